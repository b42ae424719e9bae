package cn.com.ralvazo.reportersreturn.bean.usercenter;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 应用授权请求bean
 */
public class RequestAppAuthorityDoBean implements Serializable {
    /** 用户中心应用id */
    @UrlParamAnnotation(isCheck = true, checkSort = 1)
    private String appId;
    @UrlParamAnnotation(isCheck = true, checkSort = 2)
    private String refreshToken;
    /** 设备id */
    @UrlParamAnnotation(isCheck = true, checkSort = 3)
    private String devId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    @Override
    public String toString() {
        return "RequestAppAuthorityDoBean{" +
                "appId='" + appId + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", devId='" + devId + '\'' +
                '}';
    }
}
