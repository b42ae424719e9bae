// Stand-in for AMap location (com.amap.api.location.AMapLocationClientOption): how often and by which means an AMapLocationClient locates.
package com.amap.api.location;

/**
 * 定位参数：间隔（毫秒）、是否只定位一次、定位模式
 */
public class AMapLocationClientOption {

    /** 定位模式：高精度（GPS和网络）、低功耗（网络）、仅设备（GPS） */
    public enum AMapLocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    private long interval = 2000;
    private boolean onceLocation;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }
}
