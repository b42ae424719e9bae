/*
 * Binds the eight views of GestureLockActivity's layout to its fields by resource id, and clears
 * them again on unbind. bind looks up each view with findRequiredView, which reports the quoted
 * field name if that id is missing from the source. It then casts the view to the field's declared
 * type and assigns it to the target.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class GestureLockActivity$$ViewBinder<T extends GestureLockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched and cast in two steps, and both steps carry the same id and field name,
    // so a failure names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = finder.findRequiredView(source, R.id.extra_v_gesture, "field 'mExtraVGesture'");
    target.mExtraVGesture = finder.castView(view, R.id.extra_v_gesture, "field 'mExtraVGesture'");
    view = finder.findRequiredView(source, R.id.tv_cur_user_name, "field 'mTvCurUserName'");
    target.mTvCurUserName = finder.castView(view, R.id.tv_cur_user_name, "field 'mTvCurUserName'");
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword'");
    target.mTvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'");
    view = finder.findRequiredView(source, R.id.tv_skip_gesture_setting, "field 'mTvSkipGestureSetting'");
    target.mTvSkipGestureSetting = finder.castView(view, R.id.tv_skip_gesture_setting, "field 'mTvSkipGestureSetting'");
    view = finder.findRequiredView(source, R.id.tv_toast, "field 'mTvToast'");
    target.mTvToast = finder.castView(view, R.id.tv_toast, "field 'mTvToast'");
  }

  /**
   * This must null exactly the fields that bind assigned, so the activity stops holding its views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleMiddle = null;
    target.mTvTitleRight = null;
    target.mExtraVGesture = null;
    target.mTvCurUserName = null;
    target.mTvForgetPassword = null;
    target.mTvSkipGestureSetting = null;
    target.mTvToast = null;
  }
}
