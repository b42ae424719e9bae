/*
 * Toggles the selection of one grid thumbnail. The image path for this position is added to or
 * removed from the adapter's selected list, and the select icon and color filter are switched to
 * match. Adding is refused with a toast when images finished in an earlier round plus the current
 * selections already reach the maximum. After any change, the adapter's photo-selected listener
 * receives the selected list.
 */
package cn.com.ralvazo.reportersreturn.listener.click.pic;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.pic.ImageGridItemContainCheckAdapter;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewThumbnails;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;

/**
 * 对缩略图的CheckBox的点击监听
 */
public class ImageViewThumbnailsCheckOnClickListener extends
		CommonOnClickListener {
	private ViewThumbnails viewThumbnails;
	private int position;
	private ImageGridItemContainCheckAdapter adapter;
	/**
	 * Copied from the adapter at construction, so a later change to the adapter's limit is not
	 * seen by this listener.
	 */
	private int maxSelectedImageCount;
	private Context context;

	public ImageViewThumbnailsCheckOnClickListener(
			ViewThumbnails viewThumbnails, int position,
			ImageGridItemContainCheckAdapter adapter, Context context) {
		this.viewThumbnails = viewThumbnails;
		this.position = position;
		this.adapter = adapter;
		this.maxSelectedImageCount = adapter.getMaxSelectedImageCount();
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// The grid position is one ahead of the data index: position 1 reads mDatas index 0.
		String image = (String) adapter.getmDatas().get(position - 1);
		// 如果已经选择了，点击事件有两种结果
		if (adapter.getmSelectedImage().contains(image)) {
			// 1.已经存在，就移除
			adapter.getmSelectedImage().remove(image);
			viewThumbnails.getmIbItemSelect().setImageResource(
					R.drawable.picture_unselected);
			// 去除背景色
			viewThumbnails.getmIvItemImage().setColorFilter(null);
		} else {
			// 加上先前一轮已完成的上传，如果达到这个数目的最大量，不允许添加
			int curCheckedImgDatasSize = StaticUtil.getFinishCheckImgDatas()
					.size();
			int selectImageSize = adapter.getmSelectedImage().size();
			int totalSize = curCheckedImgDatasSize + selectImageSize;
			// Example: max 9, with 2 finished and 7 selected, gives 9 >= 9; the toast reports 9 -
			// 2 = 7 allowed, and the early return skips the listener call below.
			if (totalSize >= maxSelectedImageCount) {
				Toast.makeText(
						context,
						StringUtil.getString(context, R.string.max_can_only_choose)
								+ (maxSelectedImageCount - curCheckedImgDatasSize)
								+ StringUtil.getString(context, R.string.zhang), Toast.LENGTH_SHORT)
						.show();
				return;
			}

			// 2.未存在，就添加到选择集合中
			adapter.getmSelectedImage().add(image);
			viewThumbnails.getmIbItemSelect().setImageResource(
					R.drawable.pictures_selected);
			// 添加背景色
			viewThumbnails.getmIvItemImage().setColorFilter(
					context.getResources().getColor(R.color.icon_checked_bg_color));
		}
		// Runs after both an add and a remove, passing the list that getmSelectedImage returns.
		adapter.getOnPhotoSelectedListener().photoClick(
				adapter.getmSelectedImage());

	}
}
