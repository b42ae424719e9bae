/*
 * Holds one key and its checked flag, both marked with SharedPreSaveAnnotation, and
 * UserPortableDeviceItemBean keeps a list of these per user ID. It declares no serialVersionUID,
 * so Java computes one from the class structure, and changing its fields can stop older serialized
 * instances from loading.
 */
package cn.com.ralvazo.reportersreturn.bean.security;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

public class DeviceStateItemBean implements Serializable {
    @SharedPreSaveAnnotation
    private String portableDeviceKey;
    @SharedPreSaveAnnotation
    private boolean portableDeviceIsCheck;

    public String getPortableDeviceKey() {
        return portableDeviceKey;
    }

    public void setPortableDeviceKey(String portableDeviceKey) {
        this.portableDeviceKey = portableDeviceKey;
    }

    public boolean isPortableDeviceIsCheck() {
        return portableDeviceIsCheck;
    }

    public void setPortableDeviceIsCheck(boolean portableDeviceIsCheck) {
        this.portableDeviceIsCheck = portableDeviceIsCheck;
    }

    /**
     * The key is printed between single quotes; a null key prints as null.
     */
    @Override
    public String toString() {
        return "DeviceStateItemBean{" +
                "portableDeviceKey='" + portableDeviceKey + '\'' +
                ", portableDeviceIsCheck=" + portableDeviceIsCheck +
                '}';
    }
}
