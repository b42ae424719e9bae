/*
 * Groups a department lookup result as one DeptBean for the department itself plus lists of parent
 * and child DeptBeans. Each part has a plain getter and setter and carries
 * SharedPreSaveAnnotation.
 */
package cn.com.ralvazo.reportersreturn.bean.dept;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;
import java.util.List;

/**
 * 获取部门结果bean
 */
public class DeptResultBean implements Serializable {

    /**
     * Any field may be null if it was never set; the getters return it as is.
     */
    @SharedPreSaveAnnotation
    private DeptBean self; //信息
    @SharedPreSaveAnnotation
    private List<DeptBean> parents; //父
    @SharedPreSaveAnnotation
    private List<DeptBean> children; //子

    public DeptBean getSelf() {
        return self;
    }

    public void setSelf(DeptBean self) {
        this.self = self;
    }

    public List<DeptBean> getParents() {
        return parents;
    }

    public void setParents(List<DeptBean> parents) {
        this.parents = parents;
    }

    public List<DeptBean> getChildren() {
        return children;
    }

    public void setChildren(List<DeptBean> children) {
        this.children = children;
    }

    /**
     * Nested departments print through DeptBean.toString, which reads its fields directly.
     */
    @Override
    public String toString() {
        return "DeptResultBean{" +
                "self=" + self +
                ", parents=" + parents +
                ", children=" + children +
                '}';
    }
}
