package cn.com.ralvazo.reportersreturn.bean.jylive;

import java.io.Serializable;

/**
 * 离开直播间的用户
 */
public class JyExitResultBean implements Serializable {
    /** 用户名 */
    private String name;

    public String getName() {
        return name;
    }
}
