/*
 * Connects DeptSearchActivity's nine view fields to the views of its layout and releases them
 * again. bind looks up each view by id in source, casts it to the field's type and stores it on
 * the target. The back-to-parent container also gets a click listener that calls
 * initBackToParentClick. unbind nulls the same nine fields, so the target no longer holds the
 * views.
 */
package cn.com.ralvazo.reportersreturn.view.dept;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.ralvazo.MediaReporter.R;

/**
 * T is bounded by DeptSearchActivity so the code can assign that activity's package-visible fields
 * directly.
 */
public class DeptSearchActivity$$ViewBinder<T extends DeptSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing one of these ids makes binding fail
   * with the quoted field name in its message rather than leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = finder.findRequiredView(source, R.id.rela_dept_search_edit, "field 'mRelaDeptSearchEdit'");
    target.mRelaDeptSearchEdit = finder.castView(view, R.id.rela_dept_search_edit, "field 'mRelaDeptSearchEdit'");
    view = finder.findRequiredView(source, R.id.rela_dept_search, "field 'mRelaDeptSearch'");
    target.mRelaDeptSearch = finder.castView(view, R.id.rela_dept_search, "field 'mRelaDeptSearch'");
    view = finder.findRequiredView(source, R.id.actv_dept_search, "field 'mActvDeptSearch'");
    target.mActvDeptSearch = finder.castView(view, R.id.actv_dept_search, "field 'mActvDeptSearch'");
    view = finder.findRequiredView(source, R.id.iv_del_search_text, "field 'mIvDelSearchText'");
    target.mIvDelSearchText = finder.castView(view, R.id.iv_del_search_text, "field 'mIvDelSearchText'");
    view = finder.findRequiredView(source, R.id.line_dept_search_content, "field 'mLineDeptSearchContent'");
    target.mLineDeptSearchContent = finder.castView(view, R.id.line_dept_search_content, "field 'mLineDeptSearchContent'");
    view = finder.findRequiredView(source, R.id.tv_dept_search_checked, "field 'mTvDeptSearchChecked'");
    target.mTvDeptSearchChecked = finder.castView(view, R.id.tv_dept_search_checked, "field 'mTvDeptSearchChecked'");
    view = finder.findRequiredView(source, R.id.line_dept_back_to_prev_search, "field 'mLineDeptBackToPrevSearch' and method 'initBackToParentClick'");
    target.mLineDeptBackToPrevSearch = finder.castView(view, R.id.line_dept_back_to_prev_search, "field 'mLineDeptBackToPrevSearch'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // initBackToParentClick once instead of moving up two levels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.initBackToParentClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleMiddle = null;
    target.mRelaDeptSearchEdit = null;
    target.mRelaDeptSearch = null;
    target.mActvDeptSearch = null;
    target.mIvDelSearchText = null;
    target.mLineDeptSearchContent = null;
    target.mTvDeptSearchChecked = null;
    target.mLineDeptBackToPrevSearch = null;
  }
}
