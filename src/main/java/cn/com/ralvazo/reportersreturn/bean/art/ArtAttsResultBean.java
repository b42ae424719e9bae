package cn.com.ralvazo.reportersreturn.bean.art;

import java.io.Serializable;

/**
 * 稿件的一个附件。附件自己的id放在 artId 中（ArtAttsGridAdapter 以它为附件id）
 */
public class ArtAttsResultBean implements Serializable {
    /** 附件id */
    private long artId;
    /** 缩略图地址 */
    private String icon;

    public long getArtId() {
        return artId;
    }

    public void setArtId(long artId) {
        this.artId = artId;
    }

    public String getIcon() {
        return icon;
    }
}
