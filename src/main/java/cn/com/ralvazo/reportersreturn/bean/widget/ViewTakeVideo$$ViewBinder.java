/*
 * Binds the LinearLayout with id line_item_image from a source view into a ViewTakeVideo's
 * mLineItemTakeVideo field, and clears that field again on unbind.
 */
package cn.com.ralvazo.reportersreturn.bean.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ViewTakeVideo$$ViewBinder<T extends ViewTakeVideo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the id is absent, so a layout
    // without it fails to bind.
    view = finder.findRequiredView(source, R.id.line_item_image, "field 'mLineItemTakeVideo'");
    target.mLineItemTakeVideo = finder.castView(view, R.id.line_item_image, "field 'mLineItemTakeVideo'");
  }

  @Override public void unbind(T target) {
    target.mLineItemTakeVideo = null;
  }
}
