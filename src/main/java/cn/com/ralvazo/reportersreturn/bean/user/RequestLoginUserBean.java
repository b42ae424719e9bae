package cn.com.ralvazo.reportersreturn.bean.user;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * ck_api 登录用户信息的请求bean
 */
public class RequestLoginUserBean implements Serializable {
    /** 用户中心的refreshToken */
    @UrlParamAnnotation(isCheck = true)
    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        return "RequestLoginUserBean{" +
                "refreshToken='" + refreshToken + '\'' +
                '}';
    }
}
