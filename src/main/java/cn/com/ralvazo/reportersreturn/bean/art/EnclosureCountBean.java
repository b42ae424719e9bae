package cn.com.ralvazo.reportersreturn.bean.art;

import java.io.Serializable;

/**
 * 稿件的附件个数，-1 表示该类附件还没有加载过
 */
public class EnclosureCountBean implements Serializable {
    /** 图片附件个数 */
    private int picEnclosureCount;
    /** 视频附件个数 */
    private int videoEnclosureCount;

    public int getPicEnclosureCount() {
        return picEnclosureCount;
    }

    public void setPicEnclosureCount(int picEnclosureCount) {
        this.picEnclosureCount = picEnclosureCount;
    }

    public int getVideoEnclosureCount() {
        return videoEnclosureCount;
    }

    public void setVideoEnclosureCount(int videoEnclosureCount) {
        this.videoEnclosureCount = videoEnclosureCount;
    }
}
