package cn.com.ralvazo.reportersreturn.bean.usercenter;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 获取可进入系统列表的请求bean
 */
public class RequestGetProgRootUrlBean implements Serializable {
    @UrlParamAnnotation(isCheck = true, checkSort = 1)
    private String refreshToken;
    /** 用户中心应用id */
    @UrlParamAnnotation(isCheck = true, checkSort = 2)
    private String appId;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return "RequestGetProgRootUrlBean{" +
                "refreshToken='" + refreshToken + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
