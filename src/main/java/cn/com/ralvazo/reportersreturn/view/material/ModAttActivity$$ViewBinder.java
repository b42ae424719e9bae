/*
 * Connects ModAttActivity's fields and click handlers to its layout, and later releases the
 * fields. bind looks up each required view in the source by resource id, casts it to the field's
 * type and assigns it to the target. The title, department and subject text views also get
 * debounced click listeners, which pass the clicked view, cast to TextView, to the activity's
 * handlers. unbind clears only the field references that bind set.
 */
package cn.com.ralvazo.reportersreturn.view.material;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.ralvazo.MediaReporter.R;

public class ModAttActivity$$ViewBinder<T extends cn.com.ralvazo.reportersreturn.view.material.ModAttActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each lookup must be followed by its cast and any
    // listener before the next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the quoted text
    // names the field in that error. A missing view therefore fails here at bind time instead of
    // later as a null field.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvBack'");
    target.mTvBack = finder.castView(view, R.id.tv_title_left, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvComplete'");
    target.mTvComplete = finder.castView(view, R.id.tv_title_right, "field 'mTvComplete'");
    view = finder.findRequiredView(source, R.id.tv_add_title, "field 'mTvTitle' and method 'attTitleClick'");
    target.mTvTitle = finder.castView(view, R.id.tv_add_title, "field 'mTvTitle'");
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run the handler
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the TextView the handler expects; the extra
        // arguments only label the error if that cast fails.
        target.attTitleClick(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "attTitleClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.line_dept_search, "field 'mLineDeptSearch'");
    target.mLineDeptSearch = finder.castView(view, R.id.line_dept_search, "field 'mLineDeptSearch'");
    view = finder.findRequiredView(source, R.id.tv_dept_search, "field 'mTvDeptSearch' and method 'subjectClick'");
    target.mTvDeptSearch = finder.castView(view, R.id.tv_dept_search, "field 'mTvDeptSearch'");
    // The department view and the subject view both go to subjectClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subjectClick(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "subjectClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_category, "field 'mTvCategory'");
    target.mTvCategory = finder.castView(view, R.id.tv_category, "field 'mTvCategory'");
    view = finder.findRequiredView(source, R.id.line_subject_search, "field 'mLineSubjectSearch'");
    target.mLineSubjectSearch = finder.castView(view, R.id.line_subject_search, "field 'mLineSubjectSearch'");
    view = finder.findRequiredView(source, R.id.tv_subject_search, "field 'mTvSubjectSearch' and method 'subjectClick'");
    target.mTvSubjectSearch = finder.castView(view, R.id.tv_subject_search, "field 'mTvSubjectSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subjectClick(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "subjectClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.line_describe, "field 'mLineDescribe'");
    target.mLineDescribe = finder.castView(view, R.id.line_describe, "field 'mLineDescribe'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'mEtDescribe'");
    target.mEtDescribe = finder.castView(view, R.id.et_describe, "field 'mEtDescribe'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views
    // themselves.
    target.mTvBack = null;
    target.mTvTitleMiddle = null;
    target.mTvComplete = null;
    target.mTvTitle = null;
    target.mLineDeptSearch = null;
    target.mTvDeptSearch = null;
    target.mTvCategory = null;
    target.mLineSubjectSearch = null;
    target.mTvSubjectSearch = null;
    target.mLineDescribe = null;
    target.mEtDescribe = null;
  }
}
