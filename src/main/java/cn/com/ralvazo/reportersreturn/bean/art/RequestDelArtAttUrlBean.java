package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 删除稿件附件的请求（delArtAtt）。mediaIds 写成 "[id1,id2]"
 */
public class RequestDelArtAttUrlBean implements Serializable {
    /** 稿件id */
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private long artId;
    /** 附件id列表 */
    @UrlParamAnnotation(checkSort = 2, isCheck = true)
    private String mediaIds;
    /** 附件类型：pic 或 video */
    @UrlParamAnnotation
    private String attType;

    public long getArtId() {
        return artId;
    }

    public void setArtId(long artId) {
        this.artId = artId;
    }

    public void setMediaIds(String mediaIds) {
        this.mediaIds = mediaIds;
    }

    public String getAttType() {
        return attType;
    }

    public void setAttType(String attType) {
        this.attType = attType;
    }
}
