// Stand-in for AMap location (com.amap.api.location.AMapLocation): an android.location.Location with an error code, an error text and the name of the place.
package com.amap.api.location;

import android.location.Location;

/**
 * 定位结果。错误码0为成功，12为缺少定位权限，13为没有可用的定位方式
 */
public class AMapLocation extends Location {
    static final int LOCATION_SUCCESS = 0;
    static final int ERROR_NO_PERMISSION = 12;
    static final int ERROR_NO_PROVIDER = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String poiName;

    /** 定位失败的结果 */
    public AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 系统定位得到的结果 */
    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getPoiName() {
        return poiName;
    }

    void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
