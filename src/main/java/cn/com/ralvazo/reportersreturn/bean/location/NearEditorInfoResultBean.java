/*
 * Holds one nearby reporter entry. It covers ids, name, the time and place of the last position,
 * longitude and latitude, device numbers, contact fields, department and circle names, distance
 * and a gather flag. Every field carries SharedPreSaveAnnotation and has a plain getter and
 * setter.
 */
package cn.com.ralvazo.reportersreturn.bean.location;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 获取附近记录员结果数据bean
 */
public class NearEditorInfoResultBean implements Serializable {

    /**
     * Ids here are kept as given, with no JsonUtil conversion as in the dept beans.
     */
    @SharedPreSaveAnnotation
    private String editorId; //记者userId
    @SharedPreSaveAnnotation
    private String callId;
    @SharedPreSaveAnnotation
    private String editorName;  //记者名称
    @SharedPreSaveAnnotation
    private String friendTime;  //坐标更新时间
    @SharedPreSaveAnnotation
    private String friendLocation;  //地点位置
    /**
     * Longitude, latitude and distance are doubles that default to 0.0, so an unset position
     * cannot be told apart from a real zero by value alone.
     */
    @SharedPreSaveAnnotation
    private double longitude;  //经度
    @SharedPreSaveAnnotation
    private double latitude; //纬度
    /**
     * The only array field in this bean.
     */
    @SharedPreSaveAnnotation
    private String[] device; //记者绑定的设备号
    @SharedPreSaveAnnotation
    private String phoneNum; //记者电话
    @SharedPreSaveAnnotation
    private String email;
    @SharedPreSaveAnnotation
    private String deptName; //部门名称
    @SharedPreSaveAnnotation
    private String boundaryName; //圈子名称
    @SharedPreSaveAnnotation
    private double distance; //距离登录用户的距离
    @SharedPreSaveAnnotation
    private int isGather; //是否聚集

    public String getEditorId() {
        return editorId;
    }

    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public String getFriendTime() {
        return friendTime;
    }

    public void setFriendTime(String friendTime) {
        this.friendTime = friendTime;
    }

    public String getFriendLocation() {
        return friendLocation;
    }

    public void setFriendLocation(String friendLocation) {
        this.friendLocation = friendLocation;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns the stored array itself, so a caller that edits an element changes this bean.
     */
    public String[] getDevice() {
        return device;
    }

    /**
     * Keeps the passed array reference without copying it.
     */
    public void setDevice(String[] device) {
        this.device = device;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getBoundaryName() {
        return boundaryName;
    }

    public void setBoundaryName(String boundaryName) {
        this.boundaryName = boundaryName;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * An int, not a boolean, so values other than 0 and 1 pass through unchanged.
     */
    public int getIsGather() {
        return isGather;
    }

    public void setIsGather(int isGather) {
        this.isGather = isGather;
    }

    /**
     * The device array is printed with Arrays.toString so its contents show, for example [a, b],
     * rather than the array's identity string.
     */
    @Override
    public String toString() {
        return "NearEditorInfoResultBean{" +
                "editorId='" + editorId + '\'' +
                ", callId='" + callId + '\'' +
                ", editorName='" + editorName + '\'' +
                ", friendTime='" + friendTime + '\'' +
                ", friendLocation='" + friendLocation + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", device=" + Arrays.toString(device) +
                ", phoneNum='" + phoneNum + '\'' +
                ", email='" + email + '\'' +
                ", deptName='" + deptName + '\'' +
                ", boundaryName='" + boundaryName + '\'' +
                ", distance=" + distance +
                ", isGather=" + isGather +
                '}';
    }
}
