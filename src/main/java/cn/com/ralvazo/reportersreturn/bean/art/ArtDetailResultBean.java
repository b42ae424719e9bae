package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 稿件详情，generateArtId（新稿件，只有id等初始值）与 artDetail 都返回它。
 * dept、category 是从根到稿件所属部门、栏目的路径，subject 是稿件的专题
 */
public class ArtDetailResultBean implements Serializable {
    /** 稿件id */
    private long artId;
    /** 标题 */
    private String title;
    /** 正文 */
    private String content;
    /** 摘要 */
    private String artAbstract;
    /** 稿号 */
    private String manuscripts;
    /** 图片附件个数 */
    private int picCount;
    /** 视频附件个数 */
    private int videoCount;
    /** 所属部门的路径 */
    private List<DeptBean> dept;
    /** 所属栏目的路径 */
    private List<CategoryBean> category;
    /** 专题 */
    private List<SubjectResultBean> subject;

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

    public int getPicCount() {
        return picCount;
    }

    public int getVideoCount() {
        return videoCount;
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
