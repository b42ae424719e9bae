/*
 * Declares the two parameter-loading variants and a login check whose progress display is chosen
 * by the caller.
 */
package cn.com.ralvazo.reportersreturn.presenter.sys;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface IAfterGetParamConstPresenter extends IBasePresenter {

    void afterGetParamConst();

    void loginCheck(boolean useProgress);

    void afterGetParamConst4Login();
}
