package cn.com.ralvazo.reportersreturn.bean.jylive;

import java.io.Serializable;

/**
 * 聊天室（openfire）服务器的地址与账号
 */
public class OpenFireResultBean implements Serializable {
    /** 主机 */
    private String host;
    /** 服务名 */
    private String serverName;
    /** 端口 */
    private int port;
    /** 用户名 */
    private String username;
    /** 密码 */
    private String password;

    public String getHost() {
        return host;
    }

    public String getServerName() {
        return serverName;
    }

    public int getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
