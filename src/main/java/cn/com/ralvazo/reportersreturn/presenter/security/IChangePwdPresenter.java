/*
 * Declares changePwd, which takes a bean holding the user name and the plain old and new
 * passwords.
 */
package cn.com.ralvazo.reportersreturn.presenter.security;

import cn.com.ralvazo.reportersreturn.bean.security.RequestChangePwdUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface IChangePwdPresenter extends IBasePresenter{
    void changePwd(RequestChangePwdUrlBean requestChangePwdUrlBean);
}
