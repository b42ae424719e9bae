/*
 * Carries the URL parameters for a nearby reporter query. They cover a centre point with left,
 * right, top and bottom bounds, the signed-in user's own position, a radius, a gather switch and a
 * sort type. Only longitude is marked isCheck = true.
 */
package cn.com.ralvazo.reportersreturn.bean.location;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 附近记者相应请求bean
 */
public class RequestNearEditorInfoUrlBean implements Serializable {

    /**
     * The only field with isCheck = true; latitude and the bounds have a bare UrlParamAnnotation.
     */
    @UrlParamAnnotation(isCheck = true)
    private double longitude; //经度
    /**
     * The four bound fields are doubles defaulting to 0.0 when not set.
     */
    @UrlParamAnnotation
    private double longitudeLeft; //经度：取值范围：往左
    @UrlParamAnnotation
    private double longitudeRight; //经度：取值范围：往右
    @UrlParamAnnotation
    private double latitude; //纬度
    @UrlParamAnnotation
    private double latitudeTop; //纬度：取值范围：向上
    @UrlParamAnnotation
    private double latitudeDown; //纬度：取值范围：向下
    /**
     * Defaults to -1, and Java renders the double -1 as "-1.0", which matches ignoreParam exactly.
     * Leaving it unset therefore gives a value whose string form equals that marker.
     */
    @UrlParamAnnotation(ignoreParam = "-1.0")
    private double myLongitude = -1; //当前登录用户经度
    /**
     * Same pairing as myLongitude: the default -1 prints as "-1.0", equal to ignoreParam.
     */
    @UrlParamAnnotation(ignoreParam = "-1.0")
    private double myLatitude = -1; //当前登录用户纬度
    /**
     * An int this time, so -1 prints as "-1" and ignoreParam is "-1" without a decimal part.
     */
    @UrlParamAnnotation(ignoreParam = "-1")
    private int radius = -1; //查询半径
    /**
     * Defaults to 0 and carries no ignoreParam, unlike the -1 fields above.
     */
    @UrlParamAnnotation
    private int isGather; //是否按聚集点查询
    /**
     * Defaults to 0; the meaning of each sort value is not defined here.
     */
    @UrlParamAnnotation
    private int sortType; //排序方式

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitudeLeft() {
        return longitudeLeft;
    }

    public void setLongitudeLeft(double longitudeLeft) {
        this.longitudeLeft = longitudeLeft;
    }

    public double getLongitudeRight() {
        return longitudeRight;
    }

    public void setLongitudeRight(double longitudeRight) {
        this.longitudeRight = longitudeRight;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitudeTop() {
        return latitudeTop;
    }

    public void setLatitudeTop(double latitudeTop) {
        this.latitudeTop = latitudeTop;
    }

    public double getLatitudeDown() {
        return latitudeDown;
    }

    public void setLatitudeDown(double latitudeDown) {
        this.latitudeDown = latitudeDown;
    }

    public double getMyLongitude() {
        return myLongitude;
    }

    public void setMyLongitude(double myLongitude) {
        this.myLongitude = myLongitude;
    }

    public double getMyLatitude() {
        return myLatitude;
    }

    public void setMyLatitude(double myLatitude) {
        this.myLatitude = myLatitude;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getIsGather() {
        return isGather;
    }

    public void setIsGather(int isGather) {
        this.isGather = isGather;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * All numbers print in their Java string forms, so unset own-position fields show as -1.0 and
     * an unset radius as -1.
     */
    @Override
    public String toString() {
        return "RequestNearEditorInfoUrlBean{" +
                "longitude=" + longitude +
                ", longitudeLeft=" + longitudeLeft +
                ", longitudeRight=" + longitudeRight +
                ", latitude=" + latitude +
                ", latitudeTop=" + latitudeTop +
                ", latitudeDown=" + latitudeDown +
                ", myLongitude=" + myLongitude +
                ", myLatitude=" + myLatitude +
                ", radius=" + radius +
                ", isGather=" + isGather +
                ", sortType=" + sortType +
                '}';
    }
}
