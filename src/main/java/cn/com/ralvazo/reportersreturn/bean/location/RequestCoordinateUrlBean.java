/*
 * Carries the URL parameters for reporting a position: longitude, latitude, an interval, a device
 * string and the app user id. Only longitude and rcUserId are marked isCheck = true, with
 * checkSort 1 and 2.
 */
package cn.com.ralvazo.reportersreturn.bean.location;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 请求编辑的坐标数据bean
 */
public class RequestCoordinateUrlBean implements Serializable {

    /**
     * Checked first by checkSort order, while latitude below has no isCheck.
     */
    @UrlParamAnnotation(isCheck = true, checkSort = 1)
    private double longitude; //经度
    @UrlParamAnnotation
    private double latitude; //纬度
    /**
     * The interval is a long and defaults to 0 when unset.
     */
    @UrlParamAnnotation
    private long interval; //定位间隔
    /**
     * Devices travel as one string here, while NearEditorInfoResultBean holds them as a String
     * array.
     */
    @UrlParamAnnotation
    private String devices; //设备号
    /**
     * The second checked field, with checkSort = 2.
     */
    @UrlParamAnnotation(isCheck = true, checkSort = 2)
    private String rcUserId; //app对应的userId

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public String getDevices() {
        return devices;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public String getRcUserId() {
        return rcUserId;
    }

    public void setRcUserId(String rcUserId) {
        this.rcUserId = rcUserId;
    }

    /**
     * devices is quoted by joining separate quote chars, which gives the same output as the other
     * quoted fields.
     */
    @Override
    public String toString() {
        return "RequestCoordinateUrlBean{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", interval=" + interval +
                ", devices=" + '\'' + devices + '\'' +
                ", rcUserId='" + rcUserId + '\'' +
                '}';
    }
}
