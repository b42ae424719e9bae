/*
 * Callbacks through which the subject screen receives fetched subjects or one chosen subject, plus
 * a query for its temporary-storage mode.
 */
package cn.com.ralvazo.reportersreturn.view.subject;

import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;

public interface ISubjectListView extends ICmsBaseView {
    void setItem(List<SubjectResultBean> items);

    void setSelectableSubject(SubjectResultBean item);

    boolean searchIsTemp();
}
