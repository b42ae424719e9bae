package cn.com.ralvazo.reportersreturn.bean.live;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

/**
 * 直播间的基本信息，推流页面按它配置推流
 */
public class LiveRoomBaseBean implements Serializable {
    /** 直播间id */
    @SharedPreSaveAnnotation
    private String roomId;
    /** 直播间名称 */
    @SharedPreSaveAnnotation
    private String name;
    /** 推流地址 */
    @SharedPreSaveAnnotation
    private String pubUrl;
    /** 视频码率 */
    @SharedPreSaveAnnotation
    private int videoBitrate;
    /** 音频码率 */
    @SharedPreSaveAnnotation
    private int audioBitrate;
    /** 帧率 */
    @SharedPreSaveAnnotation
    private int framerate;
    /** 方向（EnumDirectionType） */
    @SharedPreSaveAnnotation
    private int directionType;
    /** 视频宽度 */
    @SharedPreSaveAnnotation
    private int videoWidth;
    /** 视频高度 */
    @SharedPreSaveAnnotation
    private int videoHeight;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public int getFramerate() {
        return framerate;
    }

    public int getDirectionType() {
        return directionType;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
