package cn.com.ralvazo.reportersreturn.bean;

import java.io.Serializable;

/**
 * 扫码得到的用户中心系统信息（融媒体应用id、系统名称、用户中心地址、应用token）
 */
public class UserCenterUrlBean implements Serializable {
    /** 融媒体应用id */
    private String fusionMediaAppId;
    /** 系统名称 */
    private String systemMainName;
    /** 用户中心地址，以"/"结尾 */
    private String userCenterUrl;
    /** 用户中心应用token */
    private String appToken;

    public String getFusionMediaAppId() {
        return fusionMediaAppId;
    }

    public String getSystemMainName() {
        return systemMainName;
    }

    public String getUserCenterUrl() {
        return userCenterUrl;
    }

    public String getAppToken() {
        return appToken;
    }

    @Override
    public String toString() {
        return "UserCenterUrlBean{" +
                "fusionMediaAppId='" + fusionMediaAppId + '\'' +
                ", systemMainName='" + systemMainName + '\'' +
                ", userCenterUrl='" + userCenterUrl + '\'' +
                '}';
    }
}
