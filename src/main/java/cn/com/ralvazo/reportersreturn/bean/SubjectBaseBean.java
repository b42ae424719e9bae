package cn.com.ralvazo.reportersreturn.bean;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 带专题id列表的请求bean的父类
 */
public class SubjectBaseBean implements Serializable {
    /** 主题id列表 */
    @UrlParamAnnotation
    private String subjectIds;

    public String getSubjectIds() {
        return subjectIds;
    }

    public void setSubjectIds(String subjectIds) {
        this.subjectIds = subjectIds;
    }
}
