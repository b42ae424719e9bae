package cn.com.ralvazo.reportersreturn.bean.usersetting;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 添加用户设置的请求bean，未设置的值（-1）不提交
 */
public class RequestAddUserSettingUrlBean implements Serializable {
    /** ck应用id */
    @UrlParamAnnotation(isCheck = true)
    private String appId;
    /** 可用终端，如 [100,300] */
    @UrlParamAnnotation
    private String device;
    /** 定位开始时间（时） */
    @UrlParamAnnotation(ignoreParam = "-1")
    private int startTimeHour = -1;
    /** 定位开始时间（分） */
    @UrlParamAnnotation(ignoreParam = "-1")
    private int startTimeMin = -1;
    /** 定位结束时间（时） */
    @UrlParamAnnotation(ignoreParam = "-1")
    private int endTimeHour = -1;
    /** 定位结束时间（分） */
    @UrlParamAnnotation(ignoreParam = "-1")
    private int endTimeMin = -1;
    /** 是否定位 1开启 0关闭 */
    @UrlParamAnnotation(ignoreParam = "-1")
    private int isLocation = -1;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setStartTimeHour(int startTimeHour) {
        this.startTimeHour = startTimeHour;
    }

    public void setStartTimeMin(int startTimeMin) {
        this.startTimeMin = startTimeMin;
    }

    public void setEndTimeHour(int endTimeHour) {
        this.endTimeHour = endTimeHour;
    }

    public void setEndTimeMin(int endTimeMin) {
        this.endTimeMin = endTimeMin;
    }

    public void setIsLocation(int isLocation) {
        this.isLocation = isLocation;
    }

    @Override
    public String toString() {
        return "RequestAddUserSettingUrlBean{" +
                "appId='" + appId + '\'' +
                ", device='" + device + '\'' +
                ", startTimeHour=" + startTimeHour +
                ", startTimeMin=" + startTimeMin +
                ", endTimeHour=" + endTimeHour +
                ", endTimeMin=" + endTimeMin +
                ", isLocation=" + isLocation +
                '}';
    }
}
