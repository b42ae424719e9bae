package cn.com.ralvazo.reportersreturn.adapter.pic;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.GridItemContainCheckAdapter;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewThumbnails;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.click.pic.ImageViewThumbnailsCheckOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.click.pic.ImageViewThumbnailsOpenOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.extra.OnPhotoSelectedListener;
import cn.com.ralvazo.reportersreturn.util.UniversalImageLoaderUtil;
import cn.com.ralvazo.reportersreturn.view.material.pic.GalleryActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的网格适配器：第一格为拍照，其后每格一张本地图片（数据下标为格子位置减一），右上角可选中
 */
public class ImageGridItemContainCheckAdapter extends GridItemContainCheckAdapter {

    private int maxSelectedImageCount;
    private OnPhotoSelectedListener onPhotoSelectedListener;
    private DisplayImageOptions options;

    public ImageGridItemContainCheckAdapter(GalleryActivity activity, ArrayList<String> mDatas, int maxSelectedImageCount,
            OnPhotoSelectedListener onPhotoSelectedListener) {
        super(activity, mDatas, R.string.material_take_photo);
        this.maxSelectedImageCount = maxSelectedImageCount;
        this.onPhotoSelectedListener = onPhotoSelectedListener;
        options = UniversalImageLoaderUtil.initOption(R.drawable.pictures_no, R.drawable.picture_load, R.drawable.picture_load_fail);
    }

    @Override
    protected void take() {
        onPhotoSelectedListener.takePhoto();
    }

    @Override
    protected void bindThumbnail(ViewThumbnails viewThumbnails, int position, String path) {
        UniversalImageLoaderUtil.displayImage(ParamConst.START_WITH_FILE + path, viewThumbnails.getmIvItemImage(), options, activity);
        viewThumbnails.getmLineItemSelect().setOnClickListener(
                new ImageViewThumbnailsCheckOnClickListener(viewThumbnails, position, this, activity));
        viewThumbnails.getmIvItemImage().setOnClickListener(
                new ImageViewThumbnailsOpenOnClickListener((GalleryActivity) activity, this, position - 1, null,
                        ParamConst.GALLERY_ACTIVITY_TO_UPLOAD_PIC_PREVIEW_ACTIVITY_REQUEST_CODE));
    }

    public int getMaxSelectedImageCount() {
        return maxSelectedImageCount;
    }

    public List<String> getmSelectedImage() {
        return mSelected;
    }

    public OnPhotoSelectedListener getOnPhotoSelectedListener() {
        return onPhotoSelectedListener;
    }
}
