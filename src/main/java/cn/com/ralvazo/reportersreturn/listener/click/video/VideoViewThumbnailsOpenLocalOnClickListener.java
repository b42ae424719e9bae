/*
 * A click listener that ignores the clicked view and passes the path, mime type and activity
 * captured at construction to VideoUtil.playLocalVideo.
 */
package cn.com.ralvazo.reportersreturn.listener.click.video;

import android.app.Activity;
import android.view.View;

import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.VideoUtil;

/**
 * description：打开本地视频点击监听器
 */

public class VideoViewThumbnailsOpenLocalOnClickListener extends CommonOnClickListener {
	private Activity activity;
	private String path;
	private String mimeType;

	public VideoViewThumbnailsOpenLocalOnClickListener(Activity activity, String path, String mimeType) {
		this.activity = activity;
		this.path = path;
		this.mimeType = mimeType;
	}

	@Override
	public void onClick(View view) {
		// Each click repeats the same call with the same fixed arguments.
		VideoUtil.playLocalVideo(path,mimeType, activity);
	}
}
