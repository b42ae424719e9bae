/*
 * Holds a coordinate settings result: an interval as a long and an on/off value as an int, both
 * marked with SharedPreSaveAnnotation.
 */
package cn.com.ralvazo.reportersreturn.bean.location;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

/**
 * 获取坐标结果数据bean
 */
public class CoordinateResultBean implements Serializable {

    @SharedPreSaveAnnotation
    private long coordinateInterval; //坐标间隔
    /**
     * Stored as an int, not a boolean, so any value the source sends is kept as is.
     */
    @SharedPreSaveAnnotation
    private int locationOn; //坐标开关

    public long getCoordinateInterval() {
        return coordinateInterval;
    }

    public void setCoordinateInterval(long coordinateInterval) {
        this.coordinateInterval = coordinateInterval;
    }

    public int getLocationOn() {
        return locationOn;
    }

    public void setLocationOn(int locationOn) {
        this.locationOn = locationOn;
    }

    /**
     * Prints the raw numbers, for example coordinateInterval=0, locationOn=0 on a fresh bean.
     */
    @Override
    public String toString() {
        return "CoordinateResultBean{" +
                "coordinateInterval=" + coordinateInterval +
                ", locationOn=" + locationOn +
                '}';
    }
}
