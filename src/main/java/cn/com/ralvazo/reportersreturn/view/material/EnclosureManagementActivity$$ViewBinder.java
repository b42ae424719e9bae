/*
 * Binds the attachment management screen's views onto the target activity's fields and routes taps
 * on the select-all and delete texts to its btnClick method. bind has to run against a source that
 * already holds the layout, and unbind clears the same six fields.
 */
package cn.com.ralvazo.reportersreturn.view.material;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.ralvazo.MediaReporter.R;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class EnclosureManagementActivity$$ViewBinder<T extends EnclosureManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error carrying the quoted description when the id is not found in
    // the source, so each of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = finder.findRequiredView(source, R.id.ptrgv_pull_refresh, "field 'mPtrgvPullRefresh'");
    target.mPtrgvPullRefresh = finder.castView(view, R.id.ptrgv_pull_refresh, "field 'mPtrgvPullRefresh'");
    view = finder.findRequiredView(source, R.id.tv_cur_checked_iv_hint, "field 'mTvCurCheckedIvHint'");
    target.mTvCurCheckedIvHint = finder.castView(view, R.id.tv_cur_checked_iv_hint, "field 'mTvCurCheckedIvHint'");
    view = finder.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'btnClick'");
    target.mTvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession. Both buttons
    // share btnClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'btnClick'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views. The click listeners set in
    // bind are left attached.
    target.mTvTitleLeft = null;
    target.mTvTitleMiddle = null;
    target.mPtrgvPullRefresh = null;
    target.mTvCurCheckedIvHint = null;
    target.mTvSelectAll = null;
    target.mTvDelete = null;
  }
}
