package cn.com.ralvazo.reportersreturn.bean.security;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 修改密码的请求bean，密码为 用户名+密码 的md5 10000次结果
 */
public class RequestChangePwdUrlBean implements Serializable {
    /** 用户名 */
    @UrlParamAnnotation(isCheck = true, checkSort = 1)
    private String userName;
    /** 旧密码 */
    @UrlParamAnnotation(isCheck = true, checkSort = 2)
    private String oldPassWord;
    /** 新密码 */
    @UrlParamAnnotation(isCheck = true, checkSort = 3)
    private String newPassWord;
    /** 用户中心的refreshToken */
    @UrlParamAnnotation(isCheck = true, checkSort = 4)
    private String apiToken;
    /** 用户中心应用id */
    @UrlParamAnnotation(isCheck = true, checkSort = 5)
    private String appId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOldPassWord() {
        return oldPassWord;
    }

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
    }

    public String getNewPassWord() {
        return newPassWord;
    }

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return "RequestChangePwdUrlBean{" +
                "userName='" + userName + '\'' +
                ", oldPassWord='" + (oldPassWord == null ? null : "******") + '\'' +
                ", newPassWord='" + (newPassWord == null ? null : "******") + '\'' +
                ", apiToken='" + (apiToken == null ? null : "******") + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
