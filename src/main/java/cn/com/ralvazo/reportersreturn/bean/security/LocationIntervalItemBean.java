/*
 * Pairs an interval value with its display text and a checked flag, all three marked with
 * SharedPreSaveAnnotation, so that a list of these instances can present interval choices with one
 * of them marked as checked.
 */
package cn.com.ralvazo.reportersreturn.bean.security;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

public class LocationIntervalItemBean implements Serializable {
    @SharedPreSaveAnnotation
    private Long locationInterval;
    @SharedPreSaveAnnotation
    private String locationIntervalText;
    /**
     * Starts false, so a new item stays unchecked until setChecked(true) is called.
     */
    @SharedPreSaveAnnotation
    private boolean isChecked = false;

    /**
     * locationInterval is a boxed Long and is null until set; unboxing it into a long before then
     * throws NullPointerException.
     */
    public Long getLocationInterval() {
        return locationInterval;
    }

    public void setLocationInterval(Long locationInterval) {
        this.locationInterval = locationInterval;
    }

    public String getLocationIntervalText() {
        return locationIntervalText;
    }

    public void setLocationIntervalText(String locationIntervalText) {
        this.locationIntervalText = locationIntervalText;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * A null interval or null text prints as null.
     */
    @Override
    public String toString() {
        return "LocationIntervalItemBean{" +
                "locationInterval=" + locationInterval +
                ", locationIntervalText='" + locationIntervalText + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
