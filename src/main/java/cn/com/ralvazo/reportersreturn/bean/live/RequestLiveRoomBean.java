/*
 * Carries the URL parameters for a live room request: an app id and a department id. The
 * department id passes through JsonUtil.parseLongNumberToString on set and on get.
 */
package cn.com.ralvazo.reportersreturn.bean.live;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

/**
 * 直播房间请求数据bean
 */
public class RequestLiveRoomBean implements Serializable {

    /**
     * appId is marked isCheck = true, while deptId below has a bare UrlParamAnnotation.
     */
    @UrlParamAnnotation(isCheck = true)
    private String appId; //应用id
    @UrlParamAnnotation
    private String deptId; //部门id

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Converts the id and writes it back into the field before returning it.
     */
    public String getDeptId() {
        deptId = JsonUtil.parseLongNumberToString(deptId);
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = JsonUtil.parseLongNumberToString(deptId);
    }

    @Override
    public String toString() {
        return "RequestLiveRoomBean{" +
                "appId='" + appId + '\'' +
                ", deptId=" + deptId +
                '}';
    }
}
