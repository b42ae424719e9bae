/*
 * Links a user ID to a list of DeviceStateItemBean entries, each of them a key with a checked
 * flag. Both fields are marked with SharedPreSaveAnnotation.
 */
package cn.com.ralvazo.reportersreturn.bean.security;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;
import java.util.List;

public class UserPortableDeviceItemBean implements Serializable {
    //用户ID
    @SharedPreSaveAnnotation
    private int userId;
    //设备类型状态信息
    @SharedPreSaveAnnotation
    private List<DeviceStateItemBean> deviceStateItemBeanList;

    public int getUserId() {
        return userId;
    }

    /**
     * userId is a primitive int and reads 0 until set.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this bean; it is null until set.
     */
    public List<DeviceStateItemBean> getDeviceStateItemBeanList() {
        return deviceStateItemBeanList;
    }

    public void setDeviceStateItemBeanList(List<DeviceStateItemBean> deviceStateItemBeanList) {
        this.deviceStateItemBeanList = deviceStateItemBeanList;
    }

    /**
     * A null list prints as null.
     */
    @Override
    public String toString() {
        return "UserPortableDeviceItemBean{" +
                "userId=" + userId +
                ", deviceStateItemBeanList=" + deviceStateItemBeanList +
                '}';
    }
}
