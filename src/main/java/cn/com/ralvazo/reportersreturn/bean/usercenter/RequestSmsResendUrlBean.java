package cn.com.ralvazo.reportersreturn.bean.usercenter;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 重新发送登录短信验证码的请求bean
 */
public class RequestSmsResendUrlBean implements Serializable {
    /** 用户中心应用id */
    @UrlParamAnnotation(isCheck = true, checkSort = 1)
    private String appId;
    @UrlParamAnnotation(isCheck = true, checkSort = 2)
    private String refreshToken;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        return "RequestSmsResendUrlBean{" +
                "appId='" + appId + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                '}';
    }
}
