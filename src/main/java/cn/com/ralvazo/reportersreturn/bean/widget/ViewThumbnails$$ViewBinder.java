/*
 * Fills the image, selection container and selection button fields of a ViewThumbnails from a
 * source view in one pass, and sets all three to null on unbind so the holder drops those views.
 */
package cn.com.ralvazo.reportersreturn.bean.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ViewThumbnails$$ViewBinder<T extends ViewThumbnails> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required; the first one missing stops binding with that field's description, and
   * fields assigned before it keep their values.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_image, "field 'mIvItemImage'");
    target.mIvItemImage = finder.castView(view, R.id.iv_item_image, "field 'mIvItemImage'");
    view = finder.findRequiredView(source, R.id.line_item_select, "field 'mLineItemSelect'");
    target.mLineItemSelect = finder.castView(view, R.id.line_item_select, "field 'mLineItemSelect'");
    view = finder.findRequiredView(source, R.id.ib_item_select, "field 'mIbItemSelect'");
    target.mIbItemSelect = finder.castView(view, R.id.ib_item_select, "field 'mIbItemSelect'");
  }

  @Override public void unbind(T target) {
    target.mIvItemImage = null;
    target.mLineItemSelect = null;
    target.mIbItemSelect = null;
  }
}
