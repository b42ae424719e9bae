package cn.com.ralvazo.reportersreturn.bean.jylive;

import java.io.Serializable;

/**
 * 打开直播间（openRoom）的结果
 */
public class RoomBean implements Serializable {
    /** 聊天室服务器 */
    private OpenFireResultBean openFire;

    public OpenFireResultBean getOpenFire() {
        return openFire;
    }
}
