/*
 * View contract for a change-password dialog: button handlers receive the user name, plus a
 * positive-button state hook.
 */
package cn.com.ralvazo.reportersreturn.view.login;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface IChangePwdView extends ICmsBaseView {

	void positiveBtnClick(String userName);

	void negativeBtnClick(String userName);

	void changePositiveBtnState(boolean negativeTextChanged);
	
}
