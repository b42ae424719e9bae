/*
 * Declares two upload requests for checked material pictures, one driven by an upload bean and one
 * by an art-upload bean. Each takes a list of picture strings and a listener for reporting upload
 * progress.
 */
package cn.com.ralvazo.reportersreturn.presenter.pic;

import cn.com.ralvazo.reportersreturn.bean.material.RequestUploadArtAttUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestUploadAttUrlBean;
import cn.com.ralvazo.reportersreturn.listener.progress.ProgressListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

import java.util.List;

/**
 * 上传素材完成后检查接口
 */

public interface IUploadPicFinishCheckPresenter extends IBasePresenter {
    /**
     * The art variant below shares this signature shape but takes a RequestUploadArtAttUrlBean.
     */
    void uploadAtt(RequestUploadAttUrlBean requestUploadAttUrlBean, List<String> pictureList,
                   ProgressListener progressListener);

    void uploadArtAtt(RequestUploadArtAttUrlBean requestUploadArtAttUrlBean, List<String> pictureList,
                      ProgressListener progressListener);
}
