/*
 * Carries two values marked as URL parameters, a department id kept as a string and a long
 * category id; both carry UrlParamAnnotation with isCheck set, with checkSort 1 and 2.
 */
package cn.com.ralvazo.reportersreturn.bean.subject;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

public class RequestSubjectListUrlBean implements Serializable {
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private String deptId;
    @UrlParamAnnotation(checkSort = 2, isCheck = true)
    private long categoryId;

    public String getDeptId() {
        // Converts again on every read and stores the result back, so the field holds the
        // converted form after any get, not only after setDeptId.
        deptId = JsonUtil.parseLongNumberToString(deptId);
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = JsonUtil.parseLongNumberToString(deptId);
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String toString() {
        return "RequestSubjectListUrlBean{" +
                "deptId=" + deptId +
                ", categoryId=" + categoryId +
                '}';
    }
}
