/*
 * Connects the eleven view fields of the material row holder to the views with matching ids in an
 * inflated row, including the selection button and its container, and nulls them all on unbind.
 * Each field is located with findRequiredView and then cast to its declared type.
 */
package cn.com.ralvazo.reportersreturn.adapter.pic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class AttListViewAdapter$Holder$$ViewBinder<T extends AttListViewAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row root passed to the holder constructor, and finder limits every lookup to it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding with an error that quotes the field name given here, so att_item
    // must define every id used in this method.
    view = finder.findRequiredView(source, R.id.line_att_item, "field 'mLineAttItem'");
    // The cast relies on the layout's view matching the field type. A mismatch also fails with the
    // field name in the message.
    target.mLineAttItem = finder.castView(view, R.id.line_att_item, "field 'mLineAttItem'");
    view = finder.findRequiredView(source, R.id.line_check_btn, "field 'mLineCheckBtn'");
    target.mLineCheckBtn = finder.castView(view, R.id.line_check_btn, "field 'mLineCheckBtn'");
    view = finder.findRequiredView(source, R.id.iv_check_btn, "field 'mIvCheckBtn'");
    target.mIvCheckBtn = finder.castView(view, R.id.iv_check_btn, "field 'mIvCheckBtn'");
    view = finder.findRequiredView(source, R.id.frame_att_image, "field 'mFrameAttImage'");
    target.mFrameAttImage = finder.castView(view, R.id.frame_att_image, "field 'mFrameAttImage'");
    view = finder.findRequiredView(source, R.id.iv_att_image, "field 'mIvAttImage'");
    target.mIvAttImage = finder.castView(view, R.id.iv_att_image, "field 'mIvAttImage'");
    view = finder.findRequiredView(source, R.id.iv_att_item_video_shadow, "field 'mIvAttItemVideoShadow'");
    target.mIvAttItemVideoShadow = finder.castView(view, R.id.iv_att_item_video_shadow, "field 'mIvAttItemVideoShadow'");
    view = finder.findRequiredView(source, R.id.iv_video_icon, "field 'mIvVideoIcon'");
    target.mIvVideoIcon = finder.castView(view, R.id.iv_video_icon, "field 'mIvVideoIcon'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mPbProgress'");
    target.mPbProgress = finder.castView(view, R.id.progress, "field 'mPbProgress'");
    view = finder.findRequiredView(source, R.id.tv_att_title, "field 'mTvAttTitle'");
    target.mTvAttTitle = finder.castView(view, R.id.tv_att_title, "field 'mTvAttTitle'");
    view = finder.findRequiredView(source, R.id.tv_att_id, "field 'mTvAttId'");
    target.mTvAttId = finder.castView(view, R.id.tv_att_id, "field 'mTvAttId'");
    view = finder.findRequiredView(source, R.id.tv_mod_date, "field 'mTvModDate'");
    target.mTvModDate = finder.castView(view, R.id.tv_mod_date, "field 'mTvModDate'");
  }

  /**
   * Clears every field bound above, so no field keeps a row's views after unbind.
   */
  @Override public void unbind(T target) {
    target.mLineAttItem = null;
    target.mLineCheckBtn = null;
    target.mIvCheckBtn = null;
    target.mFrameAttImage = null;
    target.mIvAttImage = null;
    target.mIvAttItemVideoShadow = null;
    target.mIvVideoIcon = null;
    target.mPbProgress = null;
    target.mTvAttTitle = null;
    target.mTvAttId = null;
    target.mTvModDate = null;
  }
}
