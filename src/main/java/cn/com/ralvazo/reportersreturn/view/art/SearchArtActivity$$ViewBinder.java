/*
 * Connects SearchArtActivity's annotated fields to the views of its layout and wires one click
 * handler. bind looks up each view by resource id as a required view, casts it to the field's type
 * and stores it on the target. The subject-search text view also gets a debouncing click listener
 * that forwards the click to itemClick. unbind clears the same seven fields so the target no
 * longer holds the views.
 */
package cn.com.ralvazo.reportersreturn.view.art;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.ralvazo.MediaReporter.R;

public class SearchArtActivity$$ViewBinder<T extends cn.com.ralvazo.reportersreturn.view.art.SearchArtActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvBack'");
    target.mTvBack = finder.castView(view, R.id.tv_title_left, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title_middle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_title_right, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.line_keyword, "field 'mLineKeyword'");
    target.mLineKeyword = finder.castView(view, R.id.line_keyword, "field 'mLineKeyword'");
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'mEtKeyword'");
    target.mEtKeyword = finder.castView(view, R.id.et_keyword, "field 'mEtKeyword'");
    view = finder.findRequiredView(source, R.id.line_subject_search, "field 'mLineSubjectSearch'");
    target.mLineSubjectSearch = finder.castView(view, R.id.line_subject_search, "field 'mLineSubjectSearch'");
    // This view is both a bound field and the click source, so the description names both for the
    // error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_subject_search, "field 'mTvSubjectSearch' and method 'itemClick'");
    target.mTvSubjectSearch = finder.castView(view, R.id.tv_subject_search, "field 'mTvSubjectSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is cast to TextView, the parameter type of itemClick.
        target.itemClick(finder.<TextView>castParam(p0, "doClick", 0, "itemClick", 0));
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvTitle = null;
    target.mTvSearch = null;
    target.mLineKeyword = null;
    target.mEtKeyword = null;
    target.mLineSubjectSearch = null;
    target.mTvSubjectSearch = null;
  }
}
