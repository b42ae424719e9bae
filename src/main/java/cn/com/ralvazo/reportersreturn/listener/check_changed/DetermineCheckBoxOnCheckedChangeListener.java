/*
 * Decides whether a check-box change in the picture preview is applied, and if so updates the
 * view's selection for the current position. Changes are only handled while the view says it needs
 * the event. The view's map from position to image path and its checked-image list are kept in
 * step, so each position adds at most one entry. Checking is refused once images finished in an
 * earlier round (from StaticUtil) plus current selections reach the view's maximum. After any
 * change that passes these checks, view.initPicComplete() is called.
 */
package cn.com.ralvazo.reportersreturn.listener.check_changed;

import android.widget.CompoundButton;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.material.pic.IUploadPicPreviewView;

import java.util.Map;

/**
 * 在进入ImageViewCheckBox变动的处理，须经过本监听器决定
 */

public class DetermineCheckBoxOnCheckedChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	private IUploadPicPreviewView view;

	public DetermineCheckBoxOnCheckedChangeListener(
			IUploadPicPreviewView view) {
		this.view = view;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// 只有在界面允许时才处理复选框的变动
		if (view.isNeedUseCheckBoxChangeEvent()) {
			check(buttonView, isChecked);
		}
	}

	/**
	 * 根据复选状态更新已选图片
	 * 
	 * @param buttonView
	 * @param flag
	 */
	private void check(CompoundButton buttonView, boolean flag) {
		int curCheckPosition = view.getCurCheckPosition();
		Map<Integer, String> checkedImgsMap = view.getCheckedImgsMap();
		if (flag) {
			// 搜索并放入,如果已经包含，那么就忽略这次复选入栈的操作
			int finishCheckImgDatasSize = StaticUtil.getFinishCheckImgDatas()
					.size();
			int checkedImgDatasSize = view.getCheckedImgDatas().size();
			int totalSize = finishCheckImgDatasSize + checkedImgDatasSize;
			// Example: max 9, with 3 finished and 6 checked, gives 9 >= 9, so the box is unchecked
			// and the toast reports 9 - 3 = 6 allowed; the unchecking calls this listener again
			// with false, which removes nothing because the position was never added.
			if (totalSize >= view.getMaxSelectImageCount()) {
				Toast.makeText(
						view.getContext(),
						StringUtil.getString(view.getContext(), R.string.max_can_only_choose)
								+ (view.getMaxSelectImageCount() - finishCheckImgDatasSize)
								+ StringUtil.getString(view.getContext(), R.string.zhang), Toast.LENGTH_SHORT)
						.show();
				// 取消当前复选
				buttonView.setChecked(false);
				return;
			}
			// The position-keyed map stops the same image from being added to the list twice.
			if (!checkedImgsMap.containsKey(curCheckPosition)) {
				checkedImgsMap.put(curCheckPosition, view.getImgDatas()
						.get(curCheckPosition));
				view.getCheckedImgDatas().add(
						view.getImgDatas().get(curCheckPosition));
			}
		} else {
			// 搜索并取消,如果有，再去删除
			if (checkedImgsMap.containsKey(curCheckPosition)) {
				// Removes the path stored for this position from the list before dropping the map
				// entry, so the map and the list stay in step.
				view.getCheckedImgDatas().remove(
						checkedImgsMap.get(curCheckPosition));
				checkedImgsMap.remove(curCheckPosition);
			}
		}

		view.initPicComplete();
	}
}
