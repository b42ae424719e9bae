/*
 * Carries the URL parameters for fetching a room's gift list. These are a room id, a last gift id
 * marker and a count, all kept as strings.
 */
package cn.com.ralvazo.reportersreturn.bean.jylive;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 金羊视频直播礼物信息列表
 */
public class RequestJyGetGiftListBean implements Serializable {

    /**
     * The three fields are marked isCheck = true with checkSort values 1, 2 and 3, in declaration
     * order.
     */
    @UrlParamAnnotation(isCheck = true, checkSort = 1)
    private String roomId;

    /**
     * Defaults to the string "0" when the caller does not set it.
     */
    @UrlParamAnnotation(isCheck = true, checkSort = 2)
    private String lastGiftId = "0"; //获取数据的最后标记id

    /**
     * The count is a string, defaulting to "32", not an int.
     */
    @UrlParamAnnotation(isCheck = true, checkSort = 3)
    private String count = "32"; //数量

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getLastGiftId() {
        return lastGiftId;
    }

    public void setLastGiftId(String lastGiftId) {
        this.lastGiftId = lastGiftId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
