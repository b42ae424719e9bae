package cn.com.ralvazo.reportersreturn.bean.material;

import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 素材的文字信息（attWordDetail）。dept、category 是从根到素材所属部门、栏目的路径，subject 是素材的专题
 */
public class AttWordDetailResultBean implements Serializable {
    /** 标题 */
    private String title;
    /** 简介 */
    private String description;
    /** 所属部门的路径 */
    private List<DeptBean> dept;
    /** 所属栏目的路径 */
    private List<CategoryBean> category;
    /** 专题 */
    private List<SubjectResultBean> subject;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<DeptBean> getDept() {
        return dept;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<SubjectResultBean> getSubject() {
        return subject;
    }
}
