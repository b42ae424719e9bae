/*
 * Describes one item with a key, display text, a checked flag and an int value. The key, text and
 * flag carry SharedPreSaveAnnotation, while portableDeviceValue does not. The key field has the
 * same name as the one in DeviceStateItemBean, which keeps only the key and a checked flag.
 */
package cn.com.ralvazo.reportersreturn.bean.security;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

public class PortableDeviceItemBean implements Serializable {
    @SharedPreSaveAnnotation
    private String portableDeviceKey;
    /*
    *需要保存在shared里的字段加注解@SharedPreSaveAnnotation
    */
    @SharedPreSaveAnnotation
    private String portableDeviceText;
    /**
     * Starts false, so a new item stays unchecked until setChecked(true) is called.
     */
    @SharedPreSaveAnnotation
    private boolean isChecked = false;
    /**
     * 不需要保存在shared里的值不需要加注解@SharedPreSaveAnnotation
     */
    private int portableDeviceValue;

    public String getPortableDeviceKey() {
        return portableDeviceKey;
    }

    public void setPortableDeviceKey(String portableDeviceKey) {
        this.portableDeviceKey = portableDeviceKey;
    }

    public String getPortableDeviceText() {
        return portableDeviceText;
    }

    public void setPortableDeviceText(String portableDeviceText) {
        this.portableDeviceText = portableDeviceText;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * portableDeviceValue is a primitive int and reads 0 until set.
     */
    public int getPortableDeviceValue() {
        return portableDeviceValue;
    }

    public void setPortableDeviceValue(int portableDeviceValue) {
        this.portableDeviceValue = portableDeviceValue;
    }

    /**
     * toString also prints portableDeviceValue, even though it is the one field without the
     * annotation.
     */
    @Override
    public String toString() {
        return "PortableDeviceItemBean{" +
                "portableDeviceKey='" + portableDeviceKey + '\'' +
                ", portableDeviceText='" + portableDeviceText + '\'' +
                ", isChecked=" + isChecked +
                ", portableDeviceValue=" + portableDeviceValue +
                '}';
    }
}
