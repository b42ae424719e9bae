package cn.com.ralvazo.reportersreturn.bean.usercenter;

import java.io.Serializable;

/**
 * 用户中心返回的可进入的系统（ck_api 根地址、应用id、应用名称、token）
 */
public class ProgRootResultBean implements Serializable {
    /** ck_api 根地址 */
    private String api_prog_root;
    private String app_id;
    private String app_name;
    /** 作为用户中心 refreshToken 使用的token */
    private String token;

    public String getApi_prog_root() {
        return api_prog_root;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ProgRootResultBean{" +
                "api_prog_root='" + api_prog_root + '\'' +
                ", app_id='" + app_id + '\'' +
                ", app_name='" + app_name + '\'' +
                '}';
    }
}
