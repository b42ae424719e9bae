// Stand-in for AMap location (com.amap.api.location.AMapLocationClientOption): how often an AMapLocationClient locates.
package com.amap.api.location;

/**
 * 定位参数：间隔（毫秒）、是否只定位一次
 */
public class AMapLocationClientOption {

    private long interval = 2000;
    private boolean onceLocation;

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
}
