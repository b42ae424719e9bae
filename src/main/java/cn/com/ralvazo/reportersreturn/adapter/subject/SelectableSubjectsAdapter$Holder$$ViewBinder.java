/*
 * Binds the six views of a selectable subject row into a SelectableSubjectsAdapter.Holder and
 * releases them again. ButterKnife.bind(this, view) in the holder's constructor reaches bind with
 * the row view as source. Each view is found by resource id, cast to its field's type and stored,
 * and the quoted field name labels the error raised when a view is missing. unbind nulls those six
 * fields but leaves the holder's isChecked flag alone.
 */
package cn.com.ralvazo.reportersreturn.adapter.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class SelectableSubjectsAdapter$Holder$$ViewBinder<T extends SelectableSubjectsAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id must exist in the row layout, since findRequiredView fails instead of returning
    // null.
    view = finder.findRequiredView(source, R.id.rela_selectable, "field 'mRelaSelectable'");
    target.mRelaSelectable = finder.castView(view, R.id.rela_selectable, "field 'mRelaSelectable'");
    view = finder.findRequiredView(source, R.id.tv_selectable, "field 'mTvSelectable'");
    target.mTvSelectable = finder.castView(view, R.id.tv_selectable, "field 'mTvSelectable'");
    view = finder.findRequiredView(source, R.id.line_subject_params, "field 'mLineSubjectParams'");
    target.mLineSubjectParams = finder.castView(view, R.id.line_subject_params, "field 'mLineSubjectParams'");
    view = finder.findRequiredView(source, R.id.tv_subject_person, "field 'mTvSubjectPerson'");
    target.mTvSubjectPerson = finder.castView(view, R.id.tv_subject_person, "field 'mTvSubjectPerson'");
    view = finder.findRequiredView(source, R.id.tv_subject_date, "field 'mTvASubjectDate'");
    target.mTvASubjectDate = finder.castView(view, R.id.tv_subject_date, "field 'mTvASubjectDate'");
    view = finder.findRequiredView(source, R.id.iv_subject_checked_icon, "field 'mIvSubjectCheckedIcon'");
    target.mIvSubjectCheckedIcon = finder.castView(view, R.id.iv_subject_checked_icon, "field 'mIvSubjectCheckedIcon'");
  }

  /**
   * Must clear every field bind sets, kept in the same pairing.
   */
  @Override public void unbind(T target) {
    target.mRelaSelectable = null;
    target.mTvSelectable = null;
    target.mLineSubjectParams = null;
    target.mTvSubjectPerson = null;
    target.mTvASubjectDate = null;
    target.mIvSubjectCheckedIcon = null;
  }
}
