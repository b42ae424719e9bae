/*
 * Looks up the room list screen's three bound views by id in the given source and stores them in
 * the activity's fields, and unbind sets each field back to null. bind must run before the
 * activity reads those fields, since they stay null until then.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class JyLiveRoomActivity$$ViewBinder<T extends JyLiveRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the exception message thrown when the id is missing
    // or the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.tv_list_view_default_text, "field 'mTvListViewDefaultText'");
    target.mTvListViewDefaultText = finder.castView(view, R.id.tv_list_view_default_text, "field 'mTvListViewDefaultText'");
    view = finder.findRequiredView(source, R.id.rela_hint, "field 'mRelaHint'");
    target.mRelaHint = finder.castView(view, R.id.rela_hint, "field 'mRelaHint'");
  }

  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
    target.mTvListViewDefaultText = null;
    target.mRelaHint = null;
  }
}
