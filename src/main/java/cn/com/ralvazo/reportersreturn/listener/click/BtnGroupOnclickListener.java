/*
 * Base click listener for a group of buttons inside a LinearLayout. On each click the subclass
 * first decides, through isExtra, whether the clicked id needs its own handling. If it does not,
 * the group is restyled around the clicked id using the common blue and white colors, and then the
 * callback receives that id.
 */
package cn.com.ralvazo.reportersreturn.listener.click;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.ralvazo.reportersreturn.callback.view.BtnGroupClickCallback;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;

/**
 * @Title: BtnGroupOnclickListener
 * @Description: 按钮组的点击监听器，负责切换选中样式并回调
 */
public abstract class BtnGroupOnclickListener extends CommonOnClickListener {
	private BtnGroupClickCallback btnGroupClickCallback;

	private LinearLayout layout;
	private Activity activity;

	public BtnGroupOnclickListener(Activity activity, LinearLayout layout,
			BtnGroupClickCallback btnGroupClickCallback) {
		this.activity = activity;
		this.layout = layout;
		this.btnGroupClickCallback = btnGroupClickCallback;
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// 针对有特殊需求的，某些btnGroup下按钮集成扩展
		boolean isExtra = isExtra(activity, layout, viewId);
		// When isExtra returns true, neither the restyle nor the callback runs, and the subclass
		// handles the whole click.
		if (!isExtra) {
			// 即时更新选中按钮的颜色，再回调点击后的处理
			ViewUtil.changeBtnGroupStyleByFocusedState(activity, layout, viewId, ColorUtil.getCommonBlueColor(activity),
					ColorUtil.getWhiteColor(activity));
			btnGroupClickCallback.afterClick(viewId);
		}

	}

	/**
	 * 对具有扩展特殊个性的点击事件，针对这一需求的实现模板
	 * @param activity
	 * @param layout
	 * @param id
	 * @return 如果有扩展，返回true，如果没有，默认返回false
	 */
	public abstract boolean isExtra(Activity activity, LinearLayout layout,
			int id);
}
