package cn.com.ralvazo.reportersreturn.view.material.pic;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 选好图片或视频后上传页面的View接口
 */
public interface IUploadPicFinishCheckView extends ICmsBaseView {

    /**
     * 发送上传结果的广播
     * @param msg 上传结果的提示文字
     */
    void sendBroadcast(String msg);

    /**
     * 当前上传的附件类型："pic" 或 "video"
     * @return
     */
    String getAttType();

    /**
     * 上传图片的最大宽高
     * @return
     */
    int getHeight();
}
