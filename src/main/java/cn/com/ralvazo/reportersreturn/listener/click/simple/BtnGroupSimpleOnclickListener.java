/*
 * Button-group listener with no special buttons: isExtra always returns false, so every click
 * restyles the group and reaches the callback passed to the constructor.
 */
package cn.com.ralvazo.reportersreturn.listener.click.simple;

import android.app.Activity;
import android.widget.LinearLayout;

import cn.com.ralvazo.reportersreturn.callback.view.BtnGroupClickCallback;
import cn.com.ralvazo.reportersreturn.listener.click.BtnGroupOnclickListener;

/**
 * @Title: BtnGroupSimpleOnclickListener
 */

public class BtnGroupSimpleOnclickListener extends BtnGroupOnclickListener {

	public BtnGroupSimpleOnclickListener(Activity activity,
			LinearLayout layout, BtnGroupClickCallback btnGroupClickCallback) {
		super(activity, layout, btnGroupClickCallback);
	}

	@Override
	public boolean isExtra(Activity activity, LinearLayout layout, int viewId) {
		return false;
	}

}
