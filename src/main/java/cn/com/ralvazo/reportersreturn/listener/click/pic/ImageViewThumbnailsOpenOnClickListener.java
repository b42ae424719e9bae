/*
 * On click, hands the adapter's full image list, its selected list and the clicked index to the
 * GalleryActivity, which saves them before the preview opens. The broadcast action, request code
 * and maximum selection count are stored at construction but are not read in onClick.
 */
package cn.com.ralvazo.reportersreturn.listener.click.pic;

import android.view.View;

import cn.com.ralvazo.reportersreturn.adapter.pic.ImageGridItemContainCheckAdapter;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.view.material.pic.GalleryActivity;

import java.util.ArrayList;

/**
 * 点击缩略图打开预览的监听器
 */
public class ImageViewThumbnailsOpenOnClickListener extends
		CommonOnClickListener {
	private ImageGridItemContainCheckAdapter adapter;
	/**
	 * 容器activity的引用
	 */
	private GalleryActivity activity;
	/**
	 * 为标号为checkPosition的预览图
	 */
	private int checkPosition;
	
	private String broadcastAction;
	
	/**
	 * 意图跳转时使用
	 */
	private int requestCode;
	
	/**
	 * 允许从界面最多选择的图片数量
	 */
	private int maxSelectImageCount;
	public ImageViewThumbnailsOpenOnClickListener(GalleryActivity activity,
			ImageGridItemContainCheckAdapter adapter, int checkPosition,
			String broadcastAction,int requestCode) {
		super();
		this.activity = activity;
		this.adapter = adapter;
		this.checkPosition = checkPosition;
		this.broadcastAction = broadcastAction;
		this.requestCode = requestCode;
		// Read once from the adapter when the listener is built.
		this.maxSelectImageCount = adapter.getMaxSelectedImageCount();
	}

	@Override
	public void onClick(View v) {
		// Both casts require the adapter to return ArrayList instances; any other List type throws
		// ClassCastException here.
		ArrayList<String> datas = (ArrayList<String>) adapter.getmDatas();
		ArrayList<String> checkedDatas = (ArrayList<String>) adapter
				.getmSelectedImage();
		activity.saveDataBeforePreview(datas, checkedDatas, checkPosition);
	}

}
