/*
 * View contract for the scan screen, with one setter that takes a UserCenterUrlBean.
 */
package cn.com.ralvazo.reportersreturn.view.login;

import cn.com.ralvazo.reportersreturn.bean.UserCenterUrlBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface IScanView extends ICmsBaseView {

	/**
	 * 保存正式环境中底层聚合接口中的信息
	 */
	void setFusionmediaAppInfo(UserCenterUrlBean fusionmediaAppInfo);

}
