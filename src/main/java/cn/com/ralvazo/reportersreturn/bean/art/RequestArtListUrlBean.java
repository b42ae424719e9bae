package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.bean.Page;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

/**
 * 稿件列表请求（artList）
 */
public class RequestArtListUrlBean implements Serializable {
    /** 稿件状态（ArtStateEnum） */
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private int state;
    /** 部门id */
    @UrlParamAnnotation(checkSort = 2, isCheck = true)
    private String deptId;
    /** 栏目id */
    @UrlParamAnnotation(checkSort = 3, isCheck = true)
    private long categoryId;
    /** 分页 */
    @UrlParamAnnotation
    private Page page;

    public void setState(int state) {
        this.state = state;
    }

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

    public void setPage(Page page) {
        this.page = page;
    }
}
