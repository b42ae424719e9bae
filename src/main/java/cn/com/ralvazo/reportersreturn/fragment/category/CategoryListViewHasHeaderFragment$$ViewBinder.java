/*
 * Connects CategoryListViewHasHeaderFragment to its sticky-header list. bind finds the required
 * view lv_category_headers in source, casts it and stores it in mLvCategoryHeaders, and unbind
 * clears that reference.
 */
package cn.com.ralvazo.reportersreturn.fragment.category;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class CategoryListViewHasHeaderFragment$$ViewBinder<T extends CategoryListViewHasHeaderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_category_headers, "field 'mLvCategoryHeaders'");
    target.mLvCategoryHeaders = finder.castView(view, R.id.lv_category_headers, "field 'mLvCategoryHeaders'");
  }

  @Override public void unbind(T target) {
    target.mLvCategoryHeaders = null;
  }
}
