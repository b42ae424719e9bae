/*
 * Binds the views of a LiveBroadcastBaseUIActivity. bind looks up each view in source by resource
 * id, casts it to the type of the matching target field and assigns it. For the record, flash,
 * camera-switch, beauty and cancel buttons, it also attaches click listeners that call the
 * activity's handler methods. findRequiredView throws when a view is missing, so every id here
 * must exist in the bound layout. unbind clears the same fields so the activity stops holding
 * those views.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

/**
 * T is bounded to LiveBroadcastBaseUIActivity so bind can write its view fields and call its click
 * methods directly; those members must therefore be visible from this package, not private.
 */
public class LiveBroadcastBaseUIActivity$$ViewBinder<T extends LiveBroadcastBaseUIActivity> implements ButterKnife.ViewBinder<T> {
  
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup; each listener captures target and finder, not
    // view, so reassigning it later does not affect earlier listeners.
    View view;
    // The description string is used only in the exception message raised when the id is missing
    // or has the wrong type.
    view = finder.findRequiredView(source, R.id.btn_connect_live , "field 'mRecorderButton' and method 'onClickStreamingButton'");
    target.mRecorderButton = finder.castView(view, R.id.btn_connect_live , "field 'mRecorderButton'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not call
    // onClickStreamingButton twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickStreamingButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pb_live , "field 'mLoadingAnimation'");
    target.mLoadingAnimation = finder.castView(view, R.id.pb_live , "field 'mLoadingAnimation'");
    view = finder.findRequiredView(source, R.id.iv_focus_live , "field 'mFocusIcon'");
    target.mFocusIcon = finder.castView(view, R.id.iv_focus_live , "field 'mFocusIcon'");
    // The flash and camera-switch buttons share onClick, which has to tell them apart by the
    // clicked view.
    view = finder.findRequiredView(source, R.id.btn_flash_live , "field 'flashOnBtn' and method 'onClick'");
    target.flashOnBtn = finder.castView(view, R.id.btn_flash_live , "field 'flashOnBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_camera_change_ive , "field 'cameraChangeBtn' and method 'onClick'");
    target.cameraChangeBtn = finder.castView(view, R.id.btn_camera_change_ive , "field 'cameraChangeBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_beauty_effect , "field 'mIvBeautyEffect' and method 'beautyEffectClick'");
    target.mIvBeautyEffect = finder.castView(view, R.id.iv_beauty_effect , "field 'mIvBeautyEffect'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // castParam converts the clicked View to ImageView for beautyEffectClick's parameter; the
        // name and index arguments only describe the call in the error raised if the cast fails.
        target.beautyEffectClick(
          finder.<android.widget.ImageView>castParam(p0, "doClick", 0, "beautyEffectClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zoom_hint , "field 'zoomHintTV'");
    target.zoomHintTV = finder.castView(view, R.id.tv_zoom_hint , "field 'zoomHintTV'");
    view = finder.findRequiredView(source, R.id.sv_camera_live , "field 'mCameraView'");
    target.mCameraView = finder.castView(view, R.id.sv_camera_live , "field 'mCameraView'");
    view = finder.findRequiredView(source, R.id.line_loading , "field 'mLineLoading'");
    target.mLineLoading = finder.castView(view, R.id.line_loading , "field 'mLineLoading'");
    view = finder.findRequiredView(source, R.id.iv_loading , "field 'mIvLoading'");
    target.mIvLoading = finder.castView(view, R.id.iv_loading , "field 'mIvLoading'");
    view = finder.findRequiredView(source, R.id.line_rec_and_upload_band , "field 'mLineRecAndUploadBand'");
    target.mLineRecAndUploadBand = finder.castView(view, R.id.line_rec_and_upload_band , "field 'mLineRecAndUploadBand'");
    view = finder.findRequiredView(source, R.id.iv_upload_band , "field 'mIvUploadBand'");
    target.mIvUploadBand = finder.castView(view, R.id.iv_upload_band , "field 'mIvUploadBand'");
    view = finder.findRequiredView(source, R.id.tv_upload_band , "field 'mTvUploadBand'");
    target.mTvUploadBand = finder.castView(view, R.id.tv_upload_band , "field 'mTvUploadBand'");
    view = finder.findRequiredView(source, R.id.tv_rec_time , "field 'mTvRecTime'");
    target.mTvRecTime = finder.castView(view, R.id.tv_rec_time , "field 'mTvRecTime'");
    view = finder.findRequiredView(source, R.id.iv_rec_time_dot , "field 'mIvRecTimeDot'");
    target.mIvRecTimeDot = finder.castView(view, R.id.iv_rec_time_dot , "field 'mIvRecTimeDot'");
    view = finder.findRequiredView(source, R.id.rela_vsb , "field 'mRelaVsb'");
    target.mRelaVsb = finder.castView(view, R.id.rela_vsb , "field 'mRelaVsb'");
    view = finder.findRequiredView(source, R.id.tv_fps , "field 'mTvFps'");
    target.mTvFps = finder.castView(view, R.id.tv_fps , "field 'mTvFps'");
    // The cancel button gets only a listener and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_cancel_live, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound; the click listeners stay attached to
    // the views themselves.
    target.mRecorderButton = null;
    target.mLoadingAnimation = null;
    target.mFocusIcon = null;
    target.flashOnBtn = null;
    target.cameraChangeBtn = null;
    target.mIvBeautyEffect = null;
    target.zoomHintTV = null;
    target.mCameraView = null;
    target.mLineLoading = null;
    target.mIvLoading = null;
    target.mLineRecAndUploadBand = null;
    target.mIvUploadBand = null;
    target.mTvUploadBand = null;
    target.mTvRecTime = null;
    target.mIvRecTimeDot = null;
    target.mRelaVsb = null;
    target.mTvFps = null;
  }
}
