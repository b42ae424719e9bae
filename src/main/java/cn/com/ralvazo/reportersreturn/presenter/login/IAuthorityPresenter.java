/*
 * Declares the authority login action for a presenter.
 */
package cn.com.ralvazo.reportersreturn.presenter.login;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface IAuthorityPresenter extends IBasePresenter {
    void authorityLogin();
}
