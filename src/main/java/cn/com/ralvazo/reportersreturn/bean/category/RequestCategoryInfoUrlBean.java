package cn.com.ralvazo.reportersreturn.bean.category;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 栏目信息请求（categoryInfo），返回该栏目及其上级、下级栏目
 */
public class RequestCategoryInfoUrlBean implements Serializable {
    /** 栏目id */
    @UrlParamAnnotation(isCheck = true)
    private long categoryId;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
