package cn.com.ralvazo.reportersreturn.bean.jylive;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 聊天记录请求（getChatList）：lastContentId 之后的最多 count 条，lastContentId 为空时取最新的
 */
public class RequestJyGetChatListBean implements Serializable {
    /** 直播间id */
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private String roomId;
    /** 数量 */
    @UrlParamAnnotation(checkSort = 2, isCheck = true)
    private int count;
    /** 获取数据的最后标记id */
    @UrlParamAnnotation(checkSort = 3, isCheck = true)
    private String lastContentId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastContentId(String lastContentId) {
        this.lastContentId = lastContentId;
    }
}
