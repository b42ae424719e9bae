package cn.com.ralvazo.reportersreturn.bean.jylive;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 打开、退出直播间及聊天室登录成功的请求
 */
public class RequestJyOpenRoomBean implements Serializable {
    /** 直播间id */
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
