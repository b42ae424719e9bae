/*
 * ButterKnife view binder for the grid adapter's row holder: bind looks up the image view and the
 * select button in the inflated row by id, casts each one and stores it in the holder's fields.
 * unbind sets both fields back to null, which drops the holder's references to the row's views.
 */
package cn.com.ralvazo.reportersreturn.adapter.art;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ArtAttsGridAdapter$ViewHolder$$ViewBinder<T extends cn.com.ralvazo.reportersreturn.adapter.art.ArtAttsGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument names the target field, so a missing view fails with a message that says
    // which field could not be bound.
    view = finder.findRequiredView(source, R.id.iv_item_image, "field 'mIvItemImage'");
    target.mIvItemImage = finder.castView(view, R.id.iv_item_image, "field 'mIvItemImage'");
    view = finder.findRequiredView(source, R.id.ib_item_select, "field 'mIbItemSelect'");
    target.mIbItemSelect = finder.castView(view, R.id.ib_item_select, "field 'mIbItemSelect'");
  }

  @Override public void unbind(T target) {
    target.mIvItemImage = null;
    target.mIbItemSelect = null;
  }
}
