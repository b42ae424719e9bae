/*
 * Declares getSubjectList, which loads subjects for the given request bean.
 */
package cn.com.ralvazo.reportersreturn.presenter.subject;

import cn.com.ralvazo.reportersreturn.bean.subject.RequestSubjectListUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface ISubjectListPresenter extends IBasePresenter{
    void getSubjectList(RequestSubjectListUrlBean requestSubjectListUrlBean);
}
