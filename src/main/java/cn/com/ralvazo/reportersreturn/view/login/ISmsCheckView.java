/*
 * View contract for SMS code checking, with a success callback and resend success and failure
 * callbacks.
 */
package cn.com.ralvazo.reportersreturn.view.login;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface ISmsCheckView extends ICmsBaseView {

	void smsCodeCheckSuccess();

	void resendSuccess();

	void resendFailed(String code);
}
