/*
 * Binds four views from the inflated layout into GestureResumeLockActivity's fields and releases
 * them again. bind looks up each id with findRequiredView, then casts it with castView to the
 * field's type. The quoted field name labels any error raised when the view is absent or of the
 * wrong type. unbind nulls the same four fields, so the activity stops referencing the views.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class GestureResumeLockActivity$$ViewBinder<T extends GestureResumeLockActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field follows the same two steps: a required lookup by id, then a checked cast to
   * CustomView or TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.extra_v_gesture, "field 'mExtraVGesture'");
    target.mExtraVGesture = (CustomView) finder.castView(view, R.id.extra_v_gesture, "field 'mExtraVGesture'");
    view = (View) finder.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPwssword'");
    target.mTvForgetPwssword = (TextView) finder.castView(view, R.id.tv_forget_password, "field 'mTvForgetPwssword'");
    view = (View) finder.findRequiredView(source, R.id.tv_cur_user_name, "field 'mTvCurUserName'");
    target.mTvCurUserName = (TextView) finder.castView(view, R.id.tv_cur_user_name, "field 'mTvCurUserName'");
    view = (View) finder.findRequiredView(source, R.id.tv_toast, "field 'mTvToast'");
    target.mTvToast = (TextView) finder.castView(view, R.id.tv_toast, "field 'mTvToast'");
  }

  /**
   * Clears exactly the fields bind set, so every bound view is dropped.
   */
  @Override public void unbind(T target) {
    target.mExtraVGesture = null;
    target.mTvForgetPwssword = null;
    target.mTvCurUserName = null;
    target.mTvToast = null;
  }
}
