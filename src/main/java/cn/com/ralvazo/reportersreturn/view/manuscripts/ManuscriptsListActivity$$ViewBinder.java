/*
 * Copies the eight views of the manuscript list screen from a layout source into the matching
 * fields of a ManuscriptsListActivity, and clears those same fields again. bind receives a
 * ButterKnife Finder that searches the given source for each id, and unbind drops the references.
 * Both methods cover the same eight fields, so a field added to the activity with @Bind needs a
 * matching line in each.
 */
package cn.com.ralvazo.reportersreturn.view.manuscripts;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ManuscriptsListActivity$$ViewBinder<T extends ManuscriptsListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that names the quoted field if the id is not in the
        // source. castView then casts the view to the field's declared type and uses the same
        // description in its error message.
        view = finder.findRequiredView(source, R.id.line_manuscripts_list, "field 'mLineManuscriptsList'");
        target.mLineManuscriptsList = finder.castView(view, R.id.line_manuscripts_list, "field 'mLineManuscriptsList'");
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
        target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
        target.mTvTitleMiddle = finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
        view = finder.findRequiredView(source, R.id.et_manuscripts, "field 'mEtManuscripts'");
        target.mEtManuscripts = finder.castView(view, R.id.et_manuscripts, "field 'mEtManuscripts'");
        view = finder.findRequiredView(source, R.id.lv_selectable_manuscripts, "field 'mLvSelectableManuscripts'");
        target.mLvSelectableManuscripts = finder.castView(view, R.id.lv_selectable_manuscripts, "field 'mLvSelectableManuscripts'");
        view = finder.findRequiredView(source, R.id.rela_hint_sm, "field 'mRelaHintSm'");
        target.mRelaHintSm = finder.castView(view, R.id.rela_hint_sm, "field 'mRelaHintSm'");
        view = finder.findRequiredView(source, R.id.tv_hint_sm, "field 'mTvHintSm'");
        target.mTvHintSm = finder.castView(view, R.id.tv_hint_sm, "field 'mTvHintSm'");
    }

    @Override public void unbind(T target) {
        // Setting every bound field to null lets the views be released while the activity object
        // still exists. The fields stay null until bind runs again.
        target.mLineManuscriptsList = null;
        target.mTvTitleLeft = null;
        target.mTvTitleMiddle = null;
        target.mTvTitleRight = null;
        target.mEtManuscripts = null;
        target.mLvSelectableManuscripts = null;
        target.mRelaHintSm = null;
        target.mTvHintSm = null;
    }
}
