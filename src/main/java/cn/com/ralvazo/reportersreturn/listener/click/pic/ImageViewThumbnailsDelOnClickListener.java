/*
 * Click listener that asks the preview view to remove the picture at the position fixed when the
 * listener was created.
 */
package cn.com.ralvazo.reportersreturn.listener.click.pic;

import android.view.View;

import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.view.material.pic.IJumpToPicPreviewView;

/**
 * @Title: 图片预览后，删除图片的监听器实现
 */
public class ImageViewThumbnailsDelOnClickListener extends
		CommonOnClickListener {
	/**
	 * 当前预览图片的位置
	 */
	private int position;
	/**
	 * 图片预览的实现
	 */
	private IJumpToPicPreviewView view;

	public ImageViewThumbnailsDelOnClickListener(int position,
			IJumpToPicPreviewView view) {
		this.position = position;
		this.view = view;

	}

	@Override
	public void onClick(View v) {
		// The position is not updated if earlier pictures are removed.
		view.removePic(position);
	}
}
