package cn.com.ralvazo.reportersreturn.bean.usercenter;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 用户中心登录请求bean
 */
public class RequestUserCenterBean implements Serializable {
    /** 用户名 */
    @UrlParamAnnotation(isCheck = true, checkSort = 1)
    private String userName;
    /** 密码 */
    @UrlParamAnnotation(isCheck = true, checkSort = 2)
    private String passWord;
    /** 用户中心应用id */
    @UrlParamAnnotation(isCheck = true, checkSort = 3)
    private String appId;
    /** 设备id */
    @UrlParamAnnotation(isCheck = true, checkSort = 4)
    private String devId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    @Override
    public String toString() {
        return "RequestUserCenterBean{" +
                "userName='" + userName + '\'' +
                ", appId='" + appId + '\'' +
                ", devId='" + devId + '\'' +
                '}';
    }
}
