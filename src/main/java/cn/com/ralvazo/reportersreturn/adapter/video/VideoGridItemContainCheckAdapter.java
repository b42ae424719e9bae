package cn.com.ralvazo.reportersreturn.adapter.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewTakeVideo;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewThumbnails;
import cn.com.ralvazo.reportersreturn.listener.click.video.VideoViewThumbnailsCheckOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.click.video.VideoViewThumbnailsOpenLocalOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.extra.OnVideoSelectedListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频的网格适配器：第一格为拍摄，其后每格一个本地视频，路径与类型两个列表按下标对应，右上角可选中
 */
public class VideoGridItemContainCheckAdapter extends BaseAdapter {

    private Activity activity;
    /** 本地视频路径 */
    private List<String> mDatas;
    /** 与 mDatas 对应的视频类型 */
    private List<String> mimeTypes;
    /** 已选的视频路径及其类型 */
    private List<String> mSelectedVideo = new ArrayList<>();
    private List<String> mSelectedVideoMimeType = new ArrayList<>();
    private int maxSelectVideoCount;
    private OnVideoSelectedListener onVideoSelectedListener;

    public VideoGridItemContainCheckAdapter(Activity activity, List<String> mDatas, List<String> mimeTypes,
            int maxSelectVideoCount, OnVideoSelectedListener onVideoSelectedListener) {
        this.activity = activity;
        this.mDatas = mDatas;
        this.mimeTypes = mimeTypes;
        this.maxSelectVideoCount = maxSelectVideoCount;
        this.onVideoSelectedListener = onVideoSelectedListener;
    }

    @Override
    public int getCount() {
        return mDatas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : mDatas.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.gallery_grid_take_item, parent, false);
                ((TextView) convertView.findViewById(R.id.tv_take_item)).setText(R.string.material_take_video);
            }
            ViewTakeVideo viewTakeVideo = new ViewTakeVideo(convertView);
            new CommonOnClickListener(viewTakeVideo.getmLineItemTakeVideo(), true, ColorUtil.getBgGrayPress(activity)) {
                @Override
                public void onClick(View v) {
                    onVideoSelectedListener.takeVideo();
                }
            };
            return convertView;
        }

        ViewThumbnails viewThumbnails;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.gallery_grid_item, parent, false);
            viewThumbnails = new ViewThumbnails(convertView);
            convertView.setTag(viewThumbnails);
        } else {
            viewThumbnails = (ViewThumbnails) convertView.getTag();
        }

        int index = position - 1;
        String path = mDatas.get(index);
        // 图片加载库不能解码视频，视频格子显示默认封面
        viewThumbnails.getmIvItemImage().setImageResource(R.drawable.default_pic_cover);
        if (mSelectedVideo.contains(path)) {
            viewThumbnails.getmIbItemSelect().setImageResource(R.drawable.pictures_selected);
            viewThumbnails.getmIvItemImage().setColorFilter(ColorUtil.getColor(activity, R.color.icon_checked_bg_color));
        } else {
            viewThumbnails.getmIbItemSelect().setImageResource(R.drawable.picture_unselected);
            viewThumbnails.getmIvItemImage().setColorFilter(null);
        }
        viewThumbnails.getmLineItemSelect().setOnClickListener(
                new VideoViewThumbnailsCheckOnClickListener(viewThumbnails, index, this, activity));
        viewThumbnails.getmIvItemImage().setOnClickListener(
                new VideoViewThumbnailsOpenLocalOnClickListener(activity, path, mimeTypes.get(index)));
        return convertView;
    }

    public int getMaxSelectVideoCount() {
        return maxSelectVideoCount;
    }

    public List<String> getmDatas() {
        return mDatas;
    }

    public List<String> getMimeTypes() {
        return mimeTypes;
    }

    public List<String> getmSelectedVideo() {
        return mSelectedVideo;
    }

    public List<String> getmSelectedVideoMimeType() {
        return mSelectedVideoMimeType;
    }
}
