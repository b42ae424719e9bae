/*
 * ButterKnife view binder for the article list row holder. bind finds six required views by id in
 * the inflated row (the item layout, the check-button layout and its image, and the title, id and
 * modified-date text views), casts each one to the field's type and assigns it. unbind nulls the
 * same six fields, so the holder no longer refers to the row's views. The ids must exist in the
 * row layout: findRequiredView fails for a missing view, and the quoted field name goes into its
 * message.
 */
package cn.com.ralvazo.reportersreturn.adapter.art;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ArtListViewAdapter$Holder$$ViewBinder<T extends cn.com.ralvazo.reportersreturn.adapter.art.ArtListViewAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_art_item, "field 'mLayoutArtItem'");
    target.mLayoutArtItem = finder.castView(view, R.id.layout_art_item, "field 'mLayoutArtItem'");
    view = finder.findRequiredView(source, R.id.layout_check_btn, "field 'checkBtnLayout'");
    target.checkBtnLayout = finder.castView(view, R.id.layout_check_btn, "field 'checkBtnLayout'");
    view = finder.findRequiredView(source, R.id.iv_check_btn, "field 'checkBtn'");
    target.checkBtn = finder.castView(view, R.id.iv_check_btn, "field 'checkBtn'");
    view = finder.findRequiredView(source, R.id.tv_art_title, "field 'mTvArtTitle'");
    target.mTvArtTitle = finder.castView(view, R.id.tv_art_title, "field 'mTvArtTitle'");
    view = finder.findRequiredView(source, R.id.tv_art_id, "field 'mTvArtId'");
    target.mTvArtId = finder.castView(view, R.id.tv_art_id, "field 'mTvArtId'");
    view = finder.findRequiredView(source, R.id.tv_mod_date, "field 'mTvModDate'");
    target.mTvModDate = finder.castView(view, R.id.tv_mod_date, "field 'mTvModDate'");
  }

  @Override public void unbind(T target) {
    target.mLayoutArtItem = null;
    target.checkBtnLayout = null;
    target.checkBtn = null;
    target.mTvArtTitle = null;
    target.mTvArtId = null;
    target.mTvModDate = null;
  }
}
