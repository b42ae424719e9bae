package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.bean.Page;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

/**
 * 搜索稿件请求（searchArt）。subjectId 为 -1 表示不限专题；deptId、categoryId 由 presenter 设为当前的部门、栏目
 */
public class RequestSearchArtUrlBean implements Serializable {
    /** 稿件状态（ArtStateEnum） */
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private int state;
    /** 部门id */
    @UrlParamAnnotation(checkSort = 2, isCheck = true)
    private String deptId;
    /** 栏目id */
    @UrlParamAnnotation(checkSort = 3, isCheck = true)
    private long categoryId;
    /** 专题id */
    @UrlParamAnnotation
    private long subjectId;
    /** 关键字 */
    @UrlParamAnnotation
    private String keywords;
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

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
