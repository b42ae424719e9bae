package cn.com.ralvazo.reportersreturn.bean.jylive;

import java.io.Serializable;

/**
 * 直播间的一种礼物
 */
public class JyGiftCountBean implements Serializable {
    /** 礼物id */
    private String id;
    /** 礼物名称 */
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
