/*
 * Holds a category lookup result as the category itself plus lists of its parents and children.
 * Each field has a plain getter and setter, and each is marked with SharedPreSaveAnnotation.
 */
package cn.com.ralvazo.reportersreturn.bean.category;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;
import java.util.List;

/**
 * The lists are stored and returned as the same references that were passed in, so changes made to
 * a list after setParents or setChildren show up here too.
 */
public class CategoryResultBean implements Serializable {

    @SharedPreSaveAnnotation
    private CategoryBean self;
    @SharedPreSaveAnnotation
    private List<CategoryBean> parents;
    @SharedPreSaveAnnotation
    private List<CategoryBean> children;

    public CategoryBean getSelf() {
        return self;
    }

    public void setSelf(CategoryBean self) {
        this.self = self;
    }

    public List<CategoryBean> getParents() {
        return parents;
    }

    public void setParents(List<CategoryBean> parents) {
        this.parents = parents;
    }

    public List<CategoryBean> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryBean> children) {
        this.children = children;
    }

    /**
     * Nested entries print through CategoryBean's own toString and the list's toString, so a null
     * list prints as "null".
     */
    @Override
    public String toString() {
        return "CategoryResultBean{" +
                "self=" + self +
                ", parents=" + parents +
                ", children=" + children +
                '}';
    }
}
