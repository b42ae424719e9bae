package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 取消发布稿件的请求（unShare）。mediaIds 写成 "[id1,id2]"
 */
public class RequestChangeShareStateUrlBean implements Serializable {
    /** 稿件id列表 */
    @UrlParamAnnotation(isCheck = true)
    private String mediaIds;

    public void setMediaIds(String mediaIds) {
        this.mediaIds = mediaIds;
    }
}
