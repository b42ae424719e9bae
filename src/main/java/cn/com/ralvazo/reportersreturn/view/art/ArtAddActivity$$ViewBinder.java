package cn.com.ralvazo.reportersreturn.view.art;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ArtAddActivity$$ViewBinder<T extends ArtAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvBack'");
    target.mTvBack = finder.castView(view, R.id.tv_title_left, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvSave'");
    target.mTvSave = finder.castView(view, R.id.tv_title_right, "field 'mTvSave'");
    view = finder.findRequiredView(source, R.id.et_art_title, "field 'mEtArtTitle'");
    target.mEtArtTitle = finder.castView(view, R.id.et_art_title, "field 'mEtArtTitle'");
    view = finder.findRequiredView(source, R.id.tv_manuscripts, "field 'mTvManuscripts'");
    target.mTvManuscripts = finder.castView(view, R.id.tv_manuscripts, "field 'mTvManuscripts'");
    view = finder.findRequiredView(source, R.id.tv_dept_search, "field 'mTvDeptSearch'");
    target.mTvDeptSearch = finder.castView(view, R.id.tv_dept_search, "field 'mTvDeptSearch'");
    view = finder.findRequiredView(source, R.id.tv_category_search, "field 'mTvCategorySearch'");
    target.mTvCategorySearch = finder.castView(view, R.id.tv_category_search, "field 'mTvCategorySearch'");
    view = finder.findRequiredView(source, R.id.tv_subject_search, "field 'mTvSubjectSearch'");
    target.mTvSubjectSearch = finder.castView(view, R.id.tv_subject_search, "field 'mTvSubjectSearch'");
    view = finder.findRequiredView(source, R.id.tv_enclosure_count, "field 'mTvEnclosureCount'");
    target.mTvEnclosureCount = finder.castView(view, R.id.tv_enclosure_count, "field 'mTvEnclosureCount'");
    view = finder.findRequiredView(source, R.id.tv_upload_pic, "field 'mTvUploadPic'");
    target.mTvUploadPic = finder.castView(view, R.id.tv_upload_pic, "field 'mTvUploadPic'");
    view = finder.findRequiredView(source, R.id.tv_upload_video, "field 'mTvUploadVideo'");
    target.mTvUploadVideo = finder.castView(view, R.id.tv_upload_video, "field 'mTvUploadVideo'");
    view = finder.findRequiredView(source, R.id.et_art_content, "field 'mEtArtContent'");
    target.mEtArtContent = finder.castView(view, R.id.et_art_content, "field 'mEtArtContent'");
    view = finder.findRequiredView(source, R.id.tv_art_save_submit, "field 'mTvArtSaveSubmit'");
    target.mTvArtSaveSubmit = finder.castView(view, R.id.tv_art_save_submit, "field 'mTvArtSaveSubmit'");
  }

  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvTitleMiddle = null;
    target.mTvSave = null;
    target.mEtArtTitle = null;
    target.mTvManuscripts = null;
    target.mTvDeptSearch = null;
    target.mTvCategorySearch = null;
    target.mTvSubjectSearch = null;
    target.mTvEnclosureCount = null;
    target.mTvUploadPic = null;
    target.mTvUploadVideo = null;
    target.mEtArtContent = null;
    target.mTvArtSaveSubmit = null;
  }
}
