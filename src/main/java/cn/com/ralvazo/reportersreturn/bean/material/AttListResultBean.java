package cn.com.ralvazo.reportersreturn.bean.material;

import java.io.Serializable;

/**
 * 素材列表中的一条素材（单个素材或一组素材）
 */
public class AttListResultBean implements Serializable {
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
    /** 上传类型：single 单个，group 一组 */
    private String uploadType;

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

    public String getUploadType() {
        return uploadType;
    }
}
