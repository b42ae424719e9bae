/*
 * Toggles one video cell's selection in a picker grid. On click it reads the path and mime type at
 * this cell's position from the adapter's data. If the path is already selected, it removes both
 * from the adapter's selected lists. Otherwise it appends them, unless the limit is reached. The
 * cell's select icon and image tint are then set to match.
 */
package cn.com.ralvazo.reportersreturn.listener.click.video;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.video.VideoGridItemContainCheckAdapter;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewThumbnails;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.StringUtil;

/**
 * description：视频选择，选择视频缩放框点击监听器
 */

public class VideoViewThumbnailsCheckOnClickListener extends CommonOnClickListener {
	private ViewThumbnails viewThumbnails;
	private int position;
	private VideoGridItemContainCheckAdapter adapter;
	private int maxSelectVideoCount;
	private Context context;

	public VideoViewThumbnailsCheckOnClickListener(ViewThumbnails viewThumbnails, int position, VideoGridItemContainCheckAdapter adapter, Context context) {
		this.viewThumbnails = viewThumbnails;
		this.position = position;
		this.adapter = adapter;
		// The limit is read once here, so later changes to the adapter's limit do not reach this
		// listener.
		this.maxSelectVideoCount = adapter.getMaxSelectVideoCount();
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		String file_path=  adapter.getmDatas().get(position);
		String media_format_type= adapter.getMimeTypes().get(position);
		if (adapter.getmSelectedVideo().contains(file_path)) {
			//已选中则将视频从已选列表里面移除
			int index = adapter.getmSelectedVideo().indexOf(file_path);
			// Both lists are removed by the same int index from the path list, which keeps the
			// selected mime types aligned with the selected paths.
			adapter.getmSelectedVideo().remove(index);
			adapter.getmSelectedVideoMimeType().remove(index);
			viewThumbnails.getmIbItemSelect().setImageResource(R.drawable.picture_unselected);
			viewThumbnails.getmIvItemImage().setColorFilter(null);
		} else {
			// With a limit of 3 and three videos already selected, 3 >= 3 shows the toast and
			// leaves the selection and cell unchanged.
			if (adapter.getmSelectedVideo().size() >= maxSelectVideoCount) {
				Toast.makeText(context, StringUtil.getString(context,R.string.max_can_only_choose)  + maxSelectVideoCount + StringUtil.getString(context,R.string.tiao) + StringUtil.getString(context,R.string.video), Toast.LENGTH_SHORT).show();
			} else {
				//将视频路径及其类型加入已选列表
				adapter.getmSelectedVideo().add(file_path);
				adapter.getmSelectedVideoMimeType().add(media_format_type);
				viewThumbnails.getmIbItemSelect().setImageResource(R.drawable.pictures_selected);
				// This tint is what the null filter in the removal branch clears.
				viewThumbnails.getmIvItemImage().setColorFilter(context.getResources().getColor(R.color.icon_checked_bg_color));
			}
		}
	}
}
