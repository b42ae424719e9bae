/*
 * Wires the holder's eight view fields to the views with matching ids in an inflated attribute
 * group item, and clears them again on unbind. Each field is found and then cast in turn.
 */
package cn.com.ralvazo.reportersreturn.adapter.pic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class AttGroupItemViewAdapter$Holder$$ViewBinder<T extends AttGroupItemViewAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to the holder, and finder resolves each id within it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so the layout
    // must contain every id listed here.
    view = finder.findRequiredView(source, R.id.line_att_item, "field 'mLineAttItem'");
    // castView converts the view to the field's declared type. A view of another type fails with
    // the same field name in the message.
    target.mLineAttItem = finder.castView(view, R.id.line_att_item, "field 'mLineAttItem'");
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
   * Dropping the references means the holder no longer points at the row's views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.mLineAttItem = null;
    target.mIvAttImage = null;
    target.mIvAttItemVideoShadow = null;
    target.mIvVideoIcon = null;
    target.mPbProgress = null;
    target.mTvAttTitle = null;
    target.mTvAttId = null;
    target.mTvModDate = null;
  }
}
