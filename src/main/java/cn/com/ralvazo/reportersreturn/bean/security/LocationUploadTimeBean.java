package cn.com.ralvazo.reportersreturn.bean.security;

import java.io.Serializable;

/**
 * 用户的定位上传时间段（开始、结束时间），按用户id保存
 */
public class LocationUploadTimeBean implements Serializable {
    private int userId;
    /** 定位开始时间 */
    private String locationStartTime;
    /** 定位结束时间 */
    private String locationEndTime;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLocationStartTime() {
        return locationStartTime;
    }

    public void setLocationStartTime(String locationStartTime) {
        this.locationStartTime = locationStartTime;
    }

    public String getLocationEndTime() {
        return locationEndTime;
    }

    public void setLocationEndTime(String locationEndTime) {
        this.locationEndTime = locationEndTime;
    }

    @Override
    public String toString() {
        return "LocationUploadTimeBean{" +
                "userId=" + userId +
                ", locationStartTime='" + locationStartTime + '\'' +
                ", locationEndTime='" + locationEndTime + '\'' +
                '}';
    }
}
