/*
 * Declares login with a request bean, and a reLogin that takes no arguments, on top of the base
 * presenter contract.
 */
package cn.com.ralvazo.reportersreturn.presenter.login;

import cn.com.ralvazo.reportersreturn.bean.usercenter.RequestUserCenterBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {
    void login(RequestUserCenterBean loginBean);
    void reLogin();
}
