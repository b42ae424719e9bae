/*
 * Binds GesturePwdActivity's list view and title view to their fields by id, failing with the
 * field's name if either view is missing, and sets both fields back to null on unbind.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class GesturePwdActivity$$ViewBinder<T extends GesturePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_security_gesture_setting, "field 'mLvSecurityGestureSetting'");
    target.mLvSecurityGestureSetting = finder.castView(view, R.id.lv_security_gesture_setting, "field 'mLvSecurityGestureSetting'");
    view = finder.findRequiredView(source, R.id.extra_comments_nav, "field 'mExtraNavgitionView'");
    target.mExtraNavgitionView = finder.castView(view, R.id.extra_comments_nav, "field 'mExtraNavgitionView'");
  }

  /**
   * Clears exactly the two fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mLvSecurityGestureSetting = null;
    target.mExtraNavgitionView = null;
  }
}
