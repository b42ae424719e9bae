package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.bean.SubjectBaseBean;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

/**
 * 保存稿件的请求（saveArt）。state 为 ArtStateEnum.STATE_EDIT 时只保存，STATE_SUBMIT 时保存并提交；
 * 专题id列表 subjectIds 在父类 SubjectBaseBean 中
 */
public class RequestSaveArtUrlBean extends SubjectBaseBean {
    /** 稿件id */
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private long artId;
    /** 标题 */
    @UrlParamAnnotation(checkSort = 2, isCheck = true)
    private String title;
    /** 所属部门id */
    @UrlParamAnnotation(checkSort = 3, isCheck = true)
    private String deptId;
    /** 栏目id */
    @UrlParamAnnotation
    private long categoryId;
    /** 正文 */
    @UrlParamAnnotation
    private String content;
    /** 摘要 */
    @UrlParamAnnotation
    private String artAbstract;
    /** 稿号 */
    @UrlParamAnnotation
    private String manuscripts;
    /** 保存后的稿件状态（ArtStateEnum） */
    @UrlParamAnnotation
    private int state;

    public long getArtId() {
        return artId;
    }

    public void setArtId(long artId) {
        this.artId = artId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getManuscripts() {
        return manuscripts;
    }

    public void setManuscripts(String manuscripts) {
        this.manuscripts = manuscripts;
    }

    public void setState(int state) {
        this.state = state;
    }
}
