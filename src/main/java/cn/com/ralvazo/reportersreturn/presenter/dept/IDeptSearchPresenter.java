/*
 * Contract for fetching department information from a request bean, with results returned to the
 * view.
 */
package cn.com.ralvazo.reportersreturn.presenter.dept;

import cn.com.ralvazo.reportersreturn.bean.dept.RequestDeptInfoUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface IDeptSearchPresenter extends IBasePresenter{


    /**
     * 获取部门信息
     * @param bean
     */
    void getDeptInfo(RequestDeptInfoUrlBean bean);

}
