// Stand-in for AMap location (com.amap.api.location.AMapLocationListener): receives the results of an AMapLocationClient.
package com.amap.api.location;

/**
 * 定位结果监听，回调在主线程
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
