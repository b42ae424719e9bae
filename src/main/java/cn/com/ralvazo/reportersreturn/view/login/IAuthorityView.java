/*
 * View contract for the authority screen, adding a login-success callback.
 */
package cn.com.ralvazo.reportersreturn.view.login;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface IAuthorityView extends ICmsBaseView {

	void loginSuccess();

}
