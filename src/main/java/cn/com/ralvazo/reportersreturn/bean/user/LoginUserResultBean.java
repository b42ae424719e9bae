/*
 * Holds the feature switches, nickname, department list and category list returned for a logged-in
 * user, plus a nested UserSettingResultBean. Every field except userSetting carries
 * SharedPreSaveAnnotation with no name. Values enter only through the setters and leave through
 * the getters, with no checks or conversion. The lists are kept and returned by reference, so a
 * caller that edits the list returned by getDept also edits the bean's list.
 */
package cn.com.ralvazo.reportersreturn.bean.user;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.http.BaseResultBean;

import java.util.List;

public class LoginUserResultBean extends BaseResultBean {
    @SharedPreSaveAnnotation
    private int artOn;
    @SharedPreSaveAnnotation
    private int picOn;
    @SharedPreSaveAnnotation
    private int videoOn;
    @SharedPreSaveAnnotation
    private int liveOn;//直播开关
    @SharedPreSaveAnnotation
    private int jyLiveOn;//移动街头直播开关
    @SharedPreSaveAnnotation
    private String jyLiveLink;//移动街头直播接口
    /**
     * Starts at 1, unlike the other int switches here, so a bean on which setLocationOn was never
     * called reports 1; for example, a fresh LoginUserResultBean gives getLocationOn() == 1 and
     * getArtOn() == 0.
     */
    @SharedPreSaveAnnotation
    private int locationOn = 1;
    /**
     * Set to 0 explicitly, which is the same value the int default would give.
     */
    @SharedPreSaveAnnotation
    private int beautyCameraOn = 0;
    @SharedPreSaveAnnotation
    private int saveLogin;
    @SharedPreSaveAnnotation
    private String nickName;//昵称
    @SharedPreSaveAnnotation
    private List<DeptBean> dept;
    /**
     * category is the last field with SharedPreSaveAnnotation; the userSetting field that follows
     * has none.
     */
    @SharedPreSaveAnnotation
    private List<CategoryBean> category;
    /** 用户设置 */
    private UserSettingResultBean userSetting;

    public int getArtOn() {
        return artOn;
    }

    public void setArtOn(int artOn) {
        this.artOn = artOn;
    }

    public int getPicOn() {
        return picOn;
    }

    public void setPicOn(int picOn) {
        this.picOn = picOn;
    }

    public int getVideoOn() {
        return videoOn;
    }

    public void setVideoOn(int videoOn) {
        this.videoOn = videoOn;
    }

    public int getLiveOn() {
        return liveOn;
    }

    public void setLiveOn(int liveOn) {
        this.liveOn = liveOn;
    }

    public int getJyLiveOn() {
        return jyLiveOn;
    }

    public void setJyLiveOn(int jyLiveOn) {
        this.jyLiveOn = jyLiveOn;
    }

    public String getJyLiveLink() {
        return jyLiveLink;
    }

    public void setJyLiveLink(String jyLiveLink) {
        this.jyLiveLink = jyLiveLink;
    }

    public int getLocationOn() {
        return locationOn;
    }

    public void setLocationOn(int locationOn) {
        this.locationOn = locationOn;
    }

    public int getBeautyCameraOn() {
        return beautyCameraOn;
    }

    public void setBeautyCameraOn(int beautyCameraOn) {
        this.beautyCameraOn = beautyCameraOn;
    }

    public int getSaveLogin() {
        return saveLogin;
    }

    public void setSaveLogin(int saveLogin) {
        this.saveLogin = saveLogin;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<DeptBean> getDept() {
        return dept;
    }

    public void setDept(List<DeptBean> dept) {
        this.dept = dept;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public UserSettingResultBean getUserSetting() {
        return userSetting;
    }

    /**
     * Stores the reference as given, so null is accepted and getUserSetting then returns null.
     */
    public void setUserSetting(UserSettingResultBean userSetting) {
        this.userSetting = userSetting;
    }

    @Override
    public String toString() {
        // Builds the text from the fields named below, calling toString on each list element and
        // on the nested user settings.
        return "LoginUserResultBean{" +
                "artOn=" + artOn +
                ", picOn=" + picOn +
                ", videoOn=" + videoOn +
                ", locationOn=" + locationOn +
                ", saveLogin=" + saveLogin +
                ", nickName='" + nickName + '\'' +
                ", dept=" + dept +
                ", category=" + category +
                ", userSetting=" + userSetting +
                '}';
    }
}
