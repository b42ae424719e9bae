package cn.com.ralvazo.reportersreturn.bean.usercenter;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 登录短信验证码校验的请求bean
 */
public class RequestSmsCheckUrlBean implements Serializable {
    /** 用户中心应用id */
    @UrlParamAnnotation(isCheck = true, checkSort = 1)
    private String appId;
    /** 设备id */
    @UrlParamAnnotation(isCheck = true, checkSort = 2)
    private String devId;
    /** 短信验证码 */
    @UrlParamAnnotation(isCheck = true, checkSort = 3)
    private String identifyCode;
    @UrlParamAnnotation(isCheck = true, checkSort = 4)
    private String refreshToken;
    /** 用户名 */
    @UrlParamAnnotation(isCheck = true, checkSort = 5)
    private String userName;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "RequestSmsCheckUrlBean{" +
                "appId='" + appId + '\'' +
                ", devId='" + devId + '\'' +
                ", identifyCode='" + identifyCode + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
