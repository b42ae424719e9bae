/*
 * Declares a single request: downloading the previewed picture from its URL.
 */
package cn.com.ralvazo.reportersreturn.presenter.pic;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * 图片预览接口
 */

public interface ISimplePicPreviewPresenter extends IBasePresenter {

    void downloadPic(String url);

}
