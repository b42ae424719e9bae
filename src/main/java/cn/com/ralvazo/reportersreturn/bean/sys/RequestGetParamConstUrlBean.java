/*
 * Carries a department id and a keys string as URL parameters. Only deptId is marked isCheck, and
 * deptId passes through JsonUtil.parseLongNumberToString in both the setter and the getter.
 */
package cn.com.ralvazo.reportersreturn.bean.sys;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

public class RequestGetParamConstUrlBean implements Serializable {
    @UrlParamAnnotation(isCheck = true)
    private String deptId;
    @UrlParamAnnotation
    private String keys;

    public String getDeptId() {
        // Stores the converted id back into the field on every read, so a toString after a get
        // prints the converted value.
        deptId = JsonUtil.parseLongNumberToString(deptId);
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = JsonUtil.parseLongNumberToString(deptId);
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    @Override
    public String toString() {
        return "RequestGetParamConstUrlBean{" +
                "deptId=" + deptId +
                ", keys='" + keys + '\'' +
                '}';
    }
}
