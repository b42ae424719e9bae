/*
 * Describes one row of a settings list: a name, an optional activity class to open, right-hand
 * text or object, flags for the next icon, a switch and the enabled state, and two callbacks for
 * click and view setup. Unlike the other beans here, none of its fields carries
 * SharedPreSaveAnnotation. It implements Serializable, but Java serialization only succeeds if the
 * values held in rightObj and in both callback fields are themselves serializable or null;
 * otherwise it throws NotSerializableException.
 */
package cn.com.ralvazo.reportersreturn.bean.security;

import cn.com.ralvazo.reportersreturn.callback.view.ViewClickCallback;
import cn.com.ralvazo.reportersreturn.callback.view.ViewInitCallback;

import java.io.Serializable;

public class SecuritySettingItemBean implements Serializable {
    private String name;

    /**
     * Defaults to true, so a new item counts as needing a jump even while jumpToActivity is still
     * null.
     */
    private boolean needJumpToActivity = true;
    private Class jumpToActivity;

    private String rightText;
    /**
     * rightObj is typed as Object, so a reader must cast it back to whatever type was passed to
     * setRightObj.
     */
    private Object rightObj;

    /**
     * Defaults are next icon shown, switch off and item enabled.
     */
    private boolean showNextIv = true;
    private boolean useSwitch = false;
    private boolean isEnable = true;

    /**
     * Both callbacks stay null until their setters are called.
     */
    private ViewClickCallback callback;
    private ViewInitCallback initCallback;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNeedJumpToActivity() {
        return needJumpToActivity;
    }

    public void setNeedJumpToActivity(boolean needJumpToActivity) {
        this.needJumpToActivity = needJumpToActivity;
    }

    public Class getJumpToActivity() {
        return jumpToActivity;
    }

    public void setJumpToActivity(Class jumpToActivity) {
        this.jumpToActivity = jumpToActivity;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public Object getRightObj() {
        return rightObj;
    }

    public void setRightObj(Object rightObj) {
        this.rightObj = rightObj;
    }

    public ViewClickCallback getCallback() {
        return callback;
    }

    public void setCallback(ViewClickCallback callback) {
        this.callback = callback;
    }

    public boolean isShowNextIv() {
        return showNextIv;
    }

    public void setShowNextIv(boolean showNextIv) {
        this.showNextIv = showNextIv;
    }

    public boolean isUseSwitch() {
        return useSwitch;
    }

    public void setUseSwitch(boolean useSwitch) {
        this.useSwitch = useSwitch;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public ViewInitCallback getInitCallback() {
        return initCallback;
    }

    public void setInitCallback(ViewInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    /**
     * rightObj and both callbacks are printed through their own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "SecuritySettingItemBean{" +
                "name='" + name + '\'' +
                ", needJumpToActivity=" + needJumpToActivity +
                ", jumpToActivity=" + jumpToActivity +
                ", rightText='" + rightText + '\'' +
                ", rightObj=" + rightObj +
                ", showNextIv=" + showNextIv +
                ", useSwitch=" + useSwitch +
                ", isEnable=" + isEnable +
                ", callback=" + callback +
                ", initCallback=" + initCallback +
                '}';
    }
}
