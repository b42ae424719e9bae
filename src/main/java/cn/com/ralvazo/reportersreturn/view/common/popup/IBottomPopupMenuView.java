package cn.com.ralvazo.reportersreturn.view.common.popup;

import cn.com.ralvazo.reportersreturn.bean.widget.BottomMenuBasicBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 底部弹出框需要实现的view 逻辑
 */
public interface IBottomPopupMenuView extends ICmsBaseView {

	/**
	 * 底部弹出框的每一个item的点击事件
	 * 
	 * @param bean
	 *            数据对应的bean
	 */
	void bottomPopupMenuItemOnClick(BottomMenuBasicBean bean);
}
