/*
 * Declares SMS code checking and code resending for a verification presenter.
 */
package cn.com.ralvazo.reportersreturn.presenter.login;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface ISmsCheckPresenter extends IBasePresenter {
    //验证码校验
    void smsCodeCheck(String code);
    void resend();
}
