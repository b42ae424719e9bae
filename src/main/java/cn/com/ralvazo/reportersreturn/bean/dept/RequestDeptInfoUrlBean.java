/*
 * Carries the single department id used as a URL parameter when asking for department info. The id
 * passes through JsonUtil.parseLongNumberToString in both the setter and the getter.
 */
package cn.com.ralvazo.reportersreturn.bean.dept;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

public class RequestDeptInfoUrlBean implements Serializable {
    /**
     * Marked isCheck = true with no checkSort given.
     */
    @UrlParamAnnotation(isCheck = true)
    private String deptId;

    /**
     * Converts the id and stores the result back before returning it.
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
        return "RequestDeptInfoUrlBean{" +
                "deptId=" + deptId +
                '}';
    }
}
