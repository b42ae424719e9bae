package cn.com.ralvazo.reportersreturn.view.common.popup;

import cn.com.ralvazo.reportersreturn.bean.widget.PopupWindowItemBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * title的弹出框需要实现的view 逻辑
 */
public interface ITitlePopupView extends ICmsBaseView {

	/**
	 * 改变title
	 * 
	 * @param bean
	 *            title对应的数据bean
	 */
	void changeTitle(PopupWindowItemBean bean);
}
