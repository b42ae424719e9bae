/*
 * Connects CategoryListViewSimpleFragment to its list. bind finds the required view
 * lv_child_list_view in source, casts it and stores it in mLvChildListView, and unbind sets that
 * field back to null.
 */
package cn.com.ralvazo.reportersreturn.fragment.category;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class CategoryListViewSimpleFragment$$ViewBinder<T extends CategoryListViewSimpleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_child_list_view, "field 'mLvChildListView'");
    target.mLvChildListView = finder.castView(view, R.id.lv_child_list_view, "field 'mLvChildListView'");
  }

  @Override public void unbind(T target) {
    target.mLvChildListView = null;
  }
}
