package cn.com.ralvazo.reportersreturn.bean.category;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

/**
 * 一个栏目节点。除 isChecked 外的字段都由 SharedPreSaveAnnotation 保存
 */
public class CategoryBean implements Serializable {
    /** 栏目id */
    @SharedPreSaveAnnotation
    private long categoryId;
    /** 栏目名称 */
    @SharedPreSaveAnnotation
    private String categoryName;
    /** 上级栏目id */
    @SharedPreSaveAnnotation
    private long parentId;
    /** 栏目级别 */
    @SharedPreSaveAnnotation
    private int categoryLevel;
    /** 是否选中 */
    private boolean isChecked = false;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getParentId() {
        return parentId;
    }

    public int getCategoryLevel() {
        return categoryLevel;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
