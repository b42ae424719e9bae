package cn.com.ralvazo.reportersreturn.bean.live;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 使用直播间的请求
 */
public class RequestUseLiveRoomBean implements Serializable {
    /** 直播间id */
    @UrlParamAnnotation(isCheck = true)
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
