package cn.com.ralvazo.reportersreturn.view.material;

import cn.com.ralvazo.reportersreturn.bean.material.AttWordDetailResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 修改附件页面的View接口
 */
public interface IModAttView extends ICmsBaseView{

	/**
	 * 初始化附件数据
	 * @param attBean
	 */
	void initAttData(AttWordDetailResultBean attBean);

	/**
	 * 修改成功之后的回调操作
	 */
	void modAttSuccess();

}
