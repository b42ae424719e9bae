package cn.com.ralvazo.reportersreturn.bean.http;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

/**
 * 登录后 ck_api 会话使用的 token 与 seed
 */
public class BaseResultBean implements Serializable {
    @SharedPreSaveAnnotation
    private String token;
    @SharedPreSaveAnnotation
    private String seed;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSeed() {
        return seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }
}
