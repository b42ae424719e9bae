package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 稿件预览请求（viewMedia），返回稿件的html
 */
public class RequestViewMediaUrlBean implements Serializable {
    /** 稿件id */
    @UrlParamAnnotation(isCheck = true)
    private long artId;

    public void setArtId(long artId) {
        this.artId = artId;
    }
}
