/*
 * Binds the six views of the nearby-editor search screen to their SearchNearEditorActivity fields
 * by id, raising an error that names the field when any view is missing. No click handlers are
 * attached here, and unbind releases all six references.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class SearchNearEditorActivity$$ViewBinder<T extends SearchNearEditorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.line_near_editor_title, "field 'mLineNearEditorTitle'");
    target.mLineNearEditorTitle = finder.castView(view, R.id.line_near_editor_title, "field 'mLineNearEditorTitle'");
    view = finder.findRequiredView(source, R.id.et_near_editor_search, "field 'mEtNearEditorSearch'");
    target.mEtNearEditorSearch = finder.castView(view, R.id.et_near_editor_search, "field 'mEtNearEditorSearch'");
    view = finder.findRequiredView(source, R.id.iv_del_search_text, "field 'mIvDelSearchText'");
    target.mIvDelSearchText = finder.castView(view, R.id.iv_del_search_text, "field 'mIvDelSearchText'");
    // The back-row field is bound to the shared title-left id rather than to an id named after the
    // field.
    view = finder.findRequiredView(source, R.id.line_title_left, "field 'mLineBack'");
    target.mLineBack = finder.castView(view, R.id.line_title_left, "field 'mLineBack'");
    view = finder.findRequiredView(source, R.id.lv_search_result, "field 'mLvSearchResult'");
    target.mLvSearchResult = finder.castView(view, R.id.lv_search_result, "field 'mLvSearchResult'");
    view = finder.findRequiredView(source, R.id.rela_no_near_editor, "field 'mRelaNoNearEditor'");
    target.mRelaNoNearEditor = finder.castView(view, R.id.rela_no_near_editor, "field 'mRelaNoNearEditor'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same fields bind set, so the activity no longer holds the views after unbinding.
    target.mLineNearEditorTitle = null;
    target.mEtNearEditorSearch = null;
    target.mIvDelSearchText = null;
    target.mLineBack = null;
    target.mLvSearchResult = null;
    target.mRelaNoNearEditor = null;
  }
}
