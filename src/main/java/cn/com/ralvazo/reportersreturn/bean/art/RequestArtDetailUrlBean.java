package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 稿件详情请求（artDetail）
 */
public class RequestArtDetailUrlBean implements Serializable {
    /** 稿件id */
    @UrlParamAnnotation(isCheck = true)
    private long artId;

    public long getArtId() {
        return artId;
    }

    public void setArtId(long artId) {
        this.artId = artId;
    }
}
