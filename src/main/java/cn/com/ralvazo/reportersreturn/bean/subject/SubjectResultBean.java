package cn.com.ralvazo.reportersreturn.bean.subject;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

/**
 * 一个专题。subjectType：0 延期，1 重要
 */
public class SubjectResultBean implements Serializable {
    /** 专题id */
    @SharedPreSaveAnnotation
    private int subjectId;
    /** 专题名称 */
    @SharedPreSaveAnnotation
    private String subjectName;
    /** 专题类型 */
    @SharedPreSaveAnnotation
    private int subjectType;
    /** 创建者 */
    @SharedPreSaveAnnotation
    private String subjectPerson;
    /** 创建时间（毫秒） */
    @SharedPreSaveAnnotation
    private long subjectDate;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public String getSubjectPerson() {
        return subjectPerson;
    }

    public long getSubjectDate() {
        return subjectDate;
    }
}
