/*
 * Holds three int limits, large, mid and small, each bound by SharedPreSaveAnnotation to its own
 * dotted name under att. Plain getters and setters move the values in and out, and toString prints
 * all three.
 */
package cn.com.ralvazo.reportersreturn.bean.sys.att;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

public class AttResultBean implements Serializable {
    /**
     * Each limit starts at -1 rather than the int default of 0, so a bean whose setters never ran
     * returns -1 from all three getters.
     */
    @SharedPreSaveAnnotation(name = "att.pic_large_upload_max_width_height")
    private int picLargeUploadMaxWidthHeight = -1;
    @SharedPreSaveAnnotation(name = "att.pic_mid_upload_max_width_height")
    private int picMidUploadMaxWidthHeight = -1;
    @SharedPreSaveAnnotation(name = "att.pic_small_upload_max_width_height")
    private int picSmallUploadMaxWidthHeight = -1;

    public int getPicLargeUploadMaxWidthHeight() {
        return picLargeUploadMaxWidthHeight;
    }

    public void setPicLargeUploadMaxWidthHeight(int picLargeUploadMaxWidthHeight) {
        this.picLargeUploadMaxWidthHeight = picLargeUploadMaxWidthHeight;
    }

    public int getPicMidUploadMaxWidthHeight() {
        return picMidUploadMaxWidthHeight;
    }

    public void setPicMidUploadMaxWidthHeight(int picMidUploadMaxWidthHeight) {
        this.picMidUploadMaxWidthHeight = picMidUploadMaxWidthHeight;
    }

    public int getPicSmallUploadMaxWidthHeight() {
        return picSmallUploadMaxWidthHeight;
    }

    public void setPicSmallUploadMaxWidthHeight(int picSmallUploadMaxWidthHeight) {
        this.picSmallUploadMaxWidthHeight = picSmallUploadMaxWidthHeight;
    }

    @Override
    public String toString() {
        return "AttResultBean{" +
                "picLargeUploadMaxWidthHeight=" + picLargeUploadMaxWidthHeight +
                ", picMidUploadMaxWidthHeight=" + picMidUploadMaxWidthHeight +
                ", picSmallUploadMaxWidthHeight=" + picSmallUploadMaxWidthHeight +
                '}';
    }
}
