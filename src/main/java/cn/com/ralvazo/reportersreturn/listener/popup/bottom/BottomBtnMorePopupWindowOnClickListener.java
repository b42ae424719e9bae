/*
 * Ties one bottom popup menu item to its bean. On click, the bean captured at construction goes to
 * the popup view's bottomPopupMenuItemOnClick.
 */
package cn.com.ralvazo.reportersreturn.listener.popup.bottom;

import android.view.View;

import cn.com.ralvazo.reportersreturn.bean.widget.BottomMenuBasicBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.view.common.popup.IBottomPopupMenuView;

/**
 * description：底部更多按钮弹出窗口点击事件监听器
 */

public class BottomBtnMorePopupWindowOnClickListener extends CommonOnClickListener {
	private IBottomPopupMenuView view;
	private BottomMenuBasicBean bean;

	public BottomBtnMorePopupWindowOnClickListener(IBottomPopupMenuView view, BottomMenuBasicBean bean) {
		this.view = view;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		// "this." is needed because the onClick parameter named view shadows the field.
		this.view.bottomPopupMenuItemOnClick(bean);
	}
}
