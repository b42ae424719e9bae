package cn.com.ralvazo.reportersreturn.bean.usersetting;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 获取用户设置的请求bean
 */
public class RequestGetUserSettingUrlBean implements Serializable {
    /** ck应用id */
    @UrlParamAnnotation(isCheck = true)
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return "RequestGetUserSettingUrlBean{" +
                "appId='" + appId + '\'' +
                '}';
    }
}
