package cn.com.ralvazo.reportersreturn.bean.jylive;

import java.io.Serializable;

/**
 * 聊天室消息的外层，prevent 是消息类型（EnumOpenFireType）
 */
public class JyLiveBaseParentResultBean implements Serializable {
    /** 消息类型 */
    private String prevent;

    public String getPrevent() {
        return prevent;
    }
}
