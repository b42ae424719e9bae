package cn.com.ralvazo.reportersreturn.bean.jylive;

import java.io.Serializable;

/**
 * 进入直播间的用户
 */
public class JyJoinResultBean implements Serializable {
    /** 用户名 */
    private String name;

    public String getName() {
        return name;
    }
}
