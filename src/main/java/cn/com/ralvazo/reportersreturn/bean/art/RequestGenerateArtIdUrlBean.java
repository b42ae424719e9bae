package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

/**
 * 新建稿件、生成稿件id的请求（generateArtId）
 */
public class RequestGenerateArtIdUrlBean implements Serializable {
    /** 所属部门id */
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private String deptId;
    /** 栏目id */
    @UrlParamAnnotation(checkSort = 2, isCheck = true)
    private long categoryId;

    public String getDeptId() {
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
}
