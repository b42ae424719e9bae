/*
 * Connects DeptListViewHasHeaderFragment to its sticky-header list. bind finds the required view
 * lv_dept_headers in source, casts it and stores it in mLvDeptHeaders, and unbind clears that
 * reference.
 */
package cn.com.ralvazo.reportersreturn.fragment.dept;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class DeptListViewHasHeaderFragment$$ViewBinder<T extends DeptListViewHasHeaderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_dept_headers, "field 'mLvDeptHeaders'");
    target.mLvDeptHeaders = finder.castView(view, R.id.lv_dept_headers, "field 'mLvDeptHeaders'");
  }

  @Override public void unbind(T target) {
    target.mLvDeptHeaders = null;
  }
}
