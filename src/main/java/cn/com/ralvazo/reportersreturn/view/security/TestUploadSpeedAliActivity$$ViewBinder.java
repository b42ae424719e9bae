/*
 * Connects the activity's view fields to its layout: bind looks up six views by id in the given
 * source and stores each, cast to the field's type, in the target's matching field. unbind sets
 * the same six fields back to null. The quoted field names are used only in the message raised
 * when a view is missing or has the wrong type.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class TestUploadSpeedAliActivity$$ViewBinder<T extends TestUploadSpeedAliActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when the id is absent, so once bind returns
   * all six fields are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_test_upload_speed_hint, "field 'mTvTestUploadSpeedHint'");
    target.mTvTestUploadSpeedHint = finder.castView(view, R.id.tv_test_upload_speed_hint, "field 'mTvTestUploadSpeedHint'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'mTvSpeed'");
    target.mTvSpeed = finder.castView(view, R.id.tv_speed, "field 'mTvSpeed'");
    view = finder.findRequiredView(source, R.id.btn_start_test_upload_speed, "field 'mBtnStartTestUploadSpeed'");
    target.mBtnStartTestUploadSpeed = finder.castView(view, R.id.btn_start_test_upload_speed, "field 'mBtnStartTestUploadSpeed'");
    view = finder.findRequiredView(source, R.id.tv_start_test_upload_speed, "field 'mTvStartTestUploadSpeed'");
    target.mTvStartTestUploadSpeed = finder.castView(view, R.id.tv_start_test_upload_speed, "field 'mTvStartTestUploadSpeed'");
    view = finder.findRequiredView(source, R.id.sv_camera_live, "field 'mCameraView'");
    target.mCameraView = finder.castView(view, R.id.sv_camera_live, "field 'mCameraView'");
  }

  /**
   * Clears only the six fields bound above, so the target must not touch them after this call.
   */
  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTestUploadSpeedHint = null;
    target.mTvSpeed = null;
    target.mBtnStartTestUploadSpeed = null;
    target.mTvStartTestUploadSpeed = null;
    target.mCameraView = null;
  }
}
