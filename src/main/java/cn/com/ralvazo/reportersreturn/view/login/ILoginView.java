package cn.com.ralvazo.reportersreturn.view.login;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * Login view contract. The presenter asks it about input and progress state and reports success or
 * an error message.
 */
public interface ILoginView extends ICmsBaseView {

	  /**检查服务器信息
	 * <li>1、是否需要登录界面进行输入
	 * <li>2、是否需要加载进度对话框
	 * @return true不需要进行输入且需要加载进度对话框 false 先展示登录界面,之后根据用户名和密码是否有效是否加载登录时进度对话框
	 */
	  boolean simpleCheckUserCenter();

	  /**
	 * 是否已经显示进度对话框
	 */
	boolean isUseProgressDialog();

	  /**
	 * 展示登录时进度对话框标题
	 */
	String getLoginingTitle();

	/**
	 * 进行登录
	 */
	  void startLogin();

	  /**
	 * 登录成功后更新界面
	 */
	  void loginSuccess();

	  /**
	 * 登录失败刷新界面
	 */
	  void loginError(String errorMsg);
}
