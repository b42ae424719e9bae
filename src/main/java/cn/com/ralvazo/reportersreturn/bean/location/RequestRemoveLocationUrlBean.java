package cn.com.ralvazo.reportersreturn.bean.location;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 关闭定位服务的请求（removeLocation）
 */
public class RequestRemoveLocationUrlBean implements Serializable {
    /** 客户端平台标识 */
    @UrlParamAnnotation(isCheck = true)
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
