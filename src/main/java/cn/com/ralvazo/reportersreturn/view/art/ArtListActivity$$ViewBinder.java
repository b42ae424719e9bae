package cn.com.ralvazo.reportersreturn.view.art;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ArtListActivity$$ViewBinder<T extends ArtListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_title_right, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.tv_dept_sub_title, "field 'mTvDeptSubTitle'");
    target.mTvDeptSubTitle = finder.castView(view, R.id.tv_dept_sub_title, "field 'mTvDeptSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_category_sub_title, "field 'mTvCategorySubTitle'");
    target.mTvCategorySubTitle = finder.castView(view, R.id.tv_category_sub_title, "field 'mTvCategorySubTitle'");
    view = finder.findRequiredView(source, R.id.tv_art_operate, "field 'mTvArtOperate'");
    target.mTvArtOperate = finder.castView(view, R.id.tv_art_operate, "field 'mTvArtOperate'");
    view = finder.findRequiredView(source, R.id.tv_art_add, "field 'mTvArtAdd'");
    target.mTvArtAdd = finder.castView(view, R.id.tv_art_add, "field 'mTvArtAdd'");
    view = finder.findRequiredView(source, R.id.pull_refresh_art_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_art_list, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.rela_art_hint, "field 'mRelaArtHint'");
    target.mRelaArtHint = finder.castView(view, R.id.rela_art_hint, "field 'mRelaArtHint'");
    view = finder.findRequiredView(source, R.id.line_art_bottom_menu, "field 'mLineArtBottomMenu'");
    target.mLineArtBottomMenu = finder.castView(view, R.id.line_art_bottom_menu, "field 'mLineArtBottomMenu'");
    view = finder.findRequiredView(source, R.id.tv_art_edit, "field 'mTvArtEdit'");
    target.mTvArtEdit = finder.castView(view, R.id.tv_art_edit, "field 'mTvArtEdit'");
    view = finder.findRequiredView(source, R.id.tv_art_move, "field 'mTvArtMove'");
    target.mTvArtMove = finder.castView(view, R.id.tv_art_move, "field 'mTvArtMove'");
    view = finder.findRequiredView(source, R.id.tv_art_return, "field 'mTvArtReturn'");
    target.mTvArtReturn = finder.castView(view, R.id.tv_art_return, "field 'mTvArtReturn'");
    view = finder.findRequiredView(source, R.id.tv_art_unshare, "field 'mTvArtUnshare'");
    target.mTvArtUnshare = finder.castView(view, R.id.tv_art_unshare, "field 'mTvArtUnshare'");
  }

  @Override public void unbind(T target) {
    target.mTvSearch = null;
    target.mTvDeptSubTitle = null;
    target.mTvCategorySubTitle = null;
    target.mTvArtOperate = null;
    target.mTvArtAdd = null;
    target.mPullRefreshListView = null;
    target.mRelaArtHint = null;
    target.mLineArtBottomMenu = null;
    target.mTvArtEdit = null;
    target.mTvArtMove = null;
    target.mTvArtReturn = null;
    target.mTvArtUnshare = null;
  }
}
