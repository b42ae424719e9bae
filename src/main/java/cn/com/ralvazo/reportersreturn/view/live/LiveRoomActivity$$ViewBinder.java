/*
 * Looks up the six views of the live room list screen by id in the given source and stores each
 * one in the matching LiveRoomActivity field, raising an error that quotes the field description
 * when a required view is missing. Only the department subtitle also gets a click handler, which
 * forwards to deptOnClick. unbind nulls the same fields so the activity stops holding the views.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.ralvazo.MediaReporter.R;

public class LiveRoomActivity$$ViewBinder<T extends LiveRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found first and then cast to its field's type, and the description string names
    // the field in any error raised for that id.
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.tv_dept_sub_title, "field 'mTvDeptSubTitle' and method 'deptOnClick'");
    target.mTvDeptSubTitle = finder.castView(view, R.id.tv_dept_sub_title, "field 'mTvDeptSubTitle'");
    // The debouncing listener passes the clicked view on, so deptOnClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deptOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_category_sub_title, "field 'mIvCategorySubTitle'");
    target.mIvCategorySubTitle = finder.castView(view, R.id.iv_category_sub_title, "field 'mIvCategorySubTitle'");
    view = finder.findRequiredView(source, R.id.tv_category_sub_title, "field 'mTvCategorySubTitle'");
    target.mTvCategorySubTitle = finder.castView(view, R.id.tv_category_sub_title, "field 'mTvCategorySubTitle'");
    view = finder.findRequiredView(source, R.id.rela_hint, "field 'mRelaHint'");
    target.mRelaHint = finder.castView(view, R.id.rela_hint, "field 'mRelaHint'");
    view = finder.findRequiredView(source, R.id.tv_list_view_default_text, "field 'mTvListViewDefaultText'");
    target.mTvListViewDefaultText = finder.castView(view, R.id.tv_list_view_default_text, "field 'mTvListViewDefaultText'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind, in the same order.
    target.mPullRefreshListView = null;
    target.mTvDeptSubTitle = null;
    target.mIvCategorySubTitle = null;
    target.mTvCategorySubTitle = null;
    target.mRelaHint = null;
    target.mTvListViewDefaultText = null;
  }
}
