/*
 * Handles clicks on popup rows whose views carry a PopupWindowItemBean tag. Every click hands the
 * bean to the subclass's checkItem. A click on an ImageView, the delete mark, also removes that
 * view's parent from the layout.
 */
package cn.com.ralvazo.reportersreturn.listener.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.ralvazo.reportersreturn.bean.widget.PopupWindowItemBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;

/**
 * description：popupWindow条目点击监听器（包含删除标记）
 */

public abstract class PopupWindowContainDelMarkOnClickListener extends CommonOnClickListener {
	protected Context context;
	private LinearLayout layout;

	public PopupWindowContainDelMarkOnClickListener(Context context, LinearLayout layout) {
		this.context = context;
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		// The tag must be a PopupWindowItemBean or the cast throws ClassCastException; a null tag
		// passes null to checkItem.
		PopupWindowItemBean itemBean = (PopupWindowItemBean) view.getTag();
		checkItem(itemBean);
		//点击的是删除标志
		if (view instanceof ImageView) {
			// checkItem has already run, so the subclass sees the bean even for the row being
			// deleted.
			layout.removeView((View) view.getParent());
		}
	}

	public abstract void checkItem(PopupWindowItemBean itemBean);
}
