/*
 * Holds a user's mobile settings: a device array, a gesture string with an int flag, an int
 * location flag, and a start time and an end time each split into hour and minute strings. Every
 * field carries SharedPreSaveAnnotation with no name and keeps its snake_case name, which the
 * accessor names repeat. Getters and setters pass values through unchanged, and toString prints
 * every field.
 */
package cn.com.ralvazo.reportersreturn.bean.user;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;
import java.util.Arrays;

public class UserSettingResultBean implements Serializable {
    /** 设备 */
    @SharedPreSaveAnnotation
    private String[] mobile_setting_device;
    /** 手势密码 */
    @SharedPreSaveAnnotation
    private String mobile_setting_gesture;
    /** 手势密码是否开启 */
    @SharedPreSaveAnnotation
    private int mobile_setting_gesture_on;
    /** 是否定位 */
    @SharedPreSaveAnnotation
    private int mobile_setting_islocation;
    @SharedPreSaveAnnotation
    private String mobile_setting_starttime_hour;
    @SharedPreSaveAnnotation
    private String mobile_setting_starttime_min;
    @SharedPreSaveAnnotation
    private String mobile_setting_endtime_hour;
    @SharedPreSaveAnnotation
    private String mobile_setting_endtime_min;

    /**
     * Returns the stored array itself, not a copy, so writing into the returned array changes this
     * bean's devices.
     */
    public String[] getMobile_setting_device() {
        return mobile_setting_device;
    }

    /**
     * Keeps the caller's array reference, so any later change the caller makes to that array shows
     * through the getter.
     */
    public void setMobile_setting_device(String[] mobile_setting_device) {
        this.mobile_setting_device = mobile_setting_device;
    }

    public String getMobile_setting_gesture() {
        return mobile_setting_gesture;
    }

    public void setMobile_setting_gesture(String mobile_setting_gesture) {
        this.mobile_setting_gesture = mobile_setting_gesture;
    }

    /**
     * Stored as an int with no range check, so any value the setter receives is kept as given.
     */
    public int getMobile_setting_gesture_on() {
        return mobile_setting_gesture_on;
    }

    public void setMobile_setting_gesture_on(int mobile_setting_gesture_on) {
        this.mobile_setting_gesture_on = mobile_setting_gesture_on;
    }

    public int getMobile_setting_islocation() {
        return mobile_setting_islocation;
    }

    public void setMobile_setting_islocation(int mobile_setting_islocation) {
        this.mobile_setting_islocation = mobile_setting_islocation;
    }

    /**
     * Hours and minutes are strings, so no numeric parsing or range check happens here; "09" and
     * "9" stay distinct, and an empty or null value is kept as it is.
     */
    public String getMobile_setting_starttime_hour() {
        return mobile_setting_starttime_hour;
    }

    public void setMobile_setting_starttime_hour(String mobile_setting_starttime_hour) {
        this.mobile_setting_starttime_hour = mobile_setting_starttime_hour;
    }

    public String getMobile_setting_starttime_min() {
        return mobile_setting_starttime_min;
    }

    public void setMobile_setting_starttime_min(String mobile_setting_starttime_min) {
        this.mobile_setting_starttime_min = mobile_setting_starttime_min;
    }

    public String getMobile_setting_endtime_hour() {
        return mobile_setting_endtime_hour;
    }

    public void setMobile_setting_endtime_hour(String mobile_setting_endtime_hour) {
        this.mobile_setting_endtime_hour = mobile_setting_endtime_hour;
    }

    public String getMobile_setting_endtime_min() {
        return mobile_setting_endtime_min;
    }

    public void setMobile_setting_endtime_min(String mobile_setting_endtime_min) {
        this.mobile_setting_endtime_min = mobile_setting_endtime_min;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the device elements, for example [a, b], and prints null when the
        // array was never set. String fields are quoted and int fields are not.
        return "UserSettingResultBean{" +
                "mobile_setting_device=" + Arrays.toString(mobile_setting_device) +
                ", mobile_setting_gesture='" + mobile_setting_gesture + '\'' +
                ", mobile_setting_gesture_on=" + mobile_setting_gesture_on +
                ", mobile_setting_islocation=" + mobile_setting_islocation +
                ", mobile_setting_starttime_hour='" + mobile_setting_starttime_hour + '\'' +
                ", mobile_setting_starttime_min='" + mobile_setting_starttime_min + '\'' +
                ", mobile_setting_endtime_hour='" + mobile_setting_endtime_hour + '\'' +
                ", mobile_setting_endtime_min='" + mobile_setting_endtime_min + '\'' +
                '}';
    }
}
