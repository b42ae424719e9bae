/*
 * Connects the subject-list activity's six layout views to its fields by resource id, and clears
 * them again on unbind. bind finds each required view in the given source and casts it to the
 * field's type. Each call also passes a field description that is used in failure messages. unbind
 * nulls the same fields so that the activity no longer holds its views.
 */
package cn.com.ralvazo.reportersreturn.view.subject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class SubjectListActivity$$ViewBinder<T extends SubjectListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view has another
    // type; the quoted field name labels those errors.
    view = (View) finder.findRequiredView(source, R.id.line_subject_list, "field 'mLineSubjectList'");
    target.mLineSubjectList = (LinearLayout) finder.castView(view, R.id.line_subject_list, "field 'mLineSubjectList'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = (TextView) finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rela_no_subject, "field 'mRelaNoSubject'");
    target.mRelaNoSubject = (RelativeLayout) finder.castView(view, R.id.rela_no_subject, "field 'mRelaNoSubject'");
    view = (View) finder.findRequiredView(source, R.id.lv_selectable_subjects, "field 'mLvSelectableSubjects'");
    target.mLvSelectableSubjects = (ListView) finder.castView(view, R.id.lv_selectable_subjects, "field 'mLvSelectableSubjects'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so the activity keeps no view references once it is
    // torn down.
    target.mLineSubjectList = null;
    target.mTvTitleLeft = null;
    target.mTvTitleMiddle = null;
    target.mTvTitleRight = null;
    target.mRelaNoSubject = null;
    target.mLvSelectableSubjects = null;
  }
}
