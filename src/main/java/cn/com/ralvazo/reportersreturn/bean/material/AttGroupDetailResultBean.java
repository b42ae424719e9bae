package cn.com.ralvazo.reportersreturn.bean.material;

import java.io.Serializable;

/**
 * 一组素材中的一条素材
 */
public class AttGroupDetailResultBean implements Serializable {
    /** 素材id */
    private long mediaId;
    /** 标题 */
    private String title;
    /** 缩略图地址 */
    private String icon;
    /** 文件地址 */
    private String url;
    /** 修改时间（毫秒） */
    private long modDate;

    public long getMediaId() {
        return mediaId;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public long getModDate() {
        return modDate;
    }
}
