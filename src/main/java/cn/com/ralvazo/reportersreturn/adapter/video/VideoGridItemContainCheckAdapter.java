package cn.com.ralvazo.reportersreturn.adapter.video;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.GridItemContainCheckAdapter;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewTakeVideo;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewThumbnails;
import cn.com.ralvazo.reportersreturn.listener.click.video.VideoViewThumbnailsCheckOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.click.video.VideoViewThumbnailsOpenLocalOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.extra.OnVideoSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频的网格适配器：第一格为拍摄，其后每格一个本地视频，路径与类型两个列表按下标对应，右上角可选中
 */
public class VideoGridItemContainCheckAdapter extends GridItemContainCheckAdapter {

    /** 与 mDatas 对应的视频类型 */
    private List<String> mimeTypes;
    /** 与已选视频路径对应的视频类型 */
    private List<String> mSelectedVideoMimeType = new ArrayList<>();
    private int maxSelectVideoCount;
    private OnVideoSelectedListener onVideoSelectedListener;

    public VideoGridItemContainCheckAdapter(Activity activity, List<String> mDatas, List<String> mimeTypes,
            int maxSelectVideoCount, OnVideoSelectedListener onVideoSelectedListener) {
        super(activity, mDatas, R.string.material_take_video);
        this.mimeTypes = mimeTypes;
        this.maxSelectVideoCount = maxSelectVideoCount;
        this.onVideoSelectedListener = onVideoSelectedListener;
    }

    @Override
    protected void take() {
        onVideoSelectedListener.takeVideo();
    }

    @Override
    protected void bindThumbnail(ViewThumbnails viewThumbnails, int position, String path) {
        int index = position - 1;
        // 图片加载库不能解码视频，视频格子显示默认封面
        viewThumbnails.getmIvItemImage().setImageResource(R.drawable.default_pic_cover);
        viewThumbnails.getmLineItemSelect().setOnClickListener(
                new VideoViewThumbnailsCheckOnClickListener(viewThumbnails, index, this, activity));
        viewThumbnails.getmIvItemImage().setOnClickListener(
                new VideoViewThumbnailsOpenLocalOnClickListener(activity, path, mimeTypes.get(index)));
    }

    public int getMaxSelectVideoCount() {
        return maxSelectVideoCount;
    }

    public List<String> getMimeTypes() {
        return mimeTypes;
    }

    public List<String> getmSelectedVideo() {
        return mSelected;
    }

    public List<String> getmSelectedVideoMimeType() {
        return mSelectedVideoMimeType;
    }

    @Override
    protected LinearLayout takeButton(View convertView) {
        return new ViewTakeVideo(convertView).getmLineItemTakeVideo();
    }
}
