/*
 * Binds the three views of one row in the system-choice list: the clickable row layout, the name
 * text and the underline image. bind looks up each id as a required view in the source and casts
 * it into the matching holder field. unbind sets all three fields back to null. Any field read
 * after unbind is null until bind runs again on a new row view.
 */
package cn.com.ralvazo.reportersreturn.widget.dialog.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ChooseSystemProgressDialog$ChooseSystemViewHolder$$ViewBinder<T extends ChooseSystemProgressDialog.ChooseSystemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rela_item, "field 'mRelaItem'");
    target.mRelaItem = (RelativeLayout) finder.castView(view, R.id.rela_item, "field 'mRelaItem'");
    view = (View) finder.findRequiredView(source, R.id.tv_system_name, "field 'mTvSystemName'");
    target.mTvSystemName = (TextView) finder.castView(view, R.id.tv_system_name, "field 'mTvSystemName'");
    view = (View) finder.findRequiredView(source, R.id.iv_underline, "field 'mIvUnderline'");
    target.mIvUnderline = (ImageView) finder.castView(view, R.id.iv_underline, "field 'mIvUnderline'");
  }

  @Override public void unbind(T target) {
    target.mRelaItem = null;
    target.mTvSystemName = null;
    target.mIvUnderline = null;
  }
}
