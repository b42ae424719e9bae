/*
 * Holds gesture lock settings for one user: the stored pattern string, the user ID, whether the
 * lock is on and whether its hint is shown. All four fields are marked with
 * SharedPreSaveAnnotation, and none of them has a default set here.
 */
package cn.com.ralvazo.reportersreturn.bean.security;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

public class GesturePwdBean implements Serializable {
    //手势密码
    @SharedPreSaveAnnotation
    private String gesturePwd;
    //用户ID
    @SharedPreSaveAnnotation
    private int userId;
    //手势开启关闭
    @SharedPreSaveAnnotation
    private boolean gestureIsOpen;

    //是否显示手势密码提示
    @SharedPreSaveAnnotation
    private boolean showGestureHint;

    public String getGesturePwd() {
        return gesturePwd;
    }

    public void setGesturePwd(String gesturePwd) {
        this.gesturePwd = gesturePwd;
    }

    /**
     * userId is a primitive int, so it reads 0 until setUserId is called.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Both flags are primitive booleans and read false until set.
     */
    public boolean isGestureIsOpen() {
        return gestureIsOpen;
    }

    public void setGestureIsOpen(boolean gestureIsOpen) {
        this.gestureIsOpen = gestureIsOpen;
    }

    public boolean isShowGestureHint() {
        return showGestureHint;
    }

    public void setShowGestureHint(boolean showGestureHint) {
        this.showGestureHint = showGestureHint;
    }

    /**
     * gesturePwd is printed exactly as stored, so logging this object writes the pattern string
     * into the log.
     */
    @Override
    public String toString() {
        return "GesturePwdBean{" +
                "gesturePwd='" + gesturePwd + '\'' +
                ", userId=" + userId +
                ", gestureIsOpen=" + gestureIsOpen +
                ", showGestureHint=" + showGestureHint +
                '}';
    }
}
