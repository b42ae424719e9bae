package cn.com.ralvazo.reportersreturn.adapter.pic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewTakePhoto;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewThumbnails;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.click.pic.ImageViewThumbnailsCheckOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.click.pic.ImageViewThumbnailsOpenOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.extra.OnPhotoSelectedListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.UniversalImageLoaderUtil;
import cn.com.ralvazo.reportersreturn.view.material.pic.GalleryActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的网格适配器：第一格为拍照，其后每格一张本地图片（数据下标为格子位置减一），右上角可选中
 */
public class ImageGridItemContainCheckAdapter extends BaseAdapter {

    private GalleryActivity activity;
    /** 本地图片路径 */
    private ArrayList<String> mDatas;
    /** 已选的图片路径 */
    private ArrayList<String> mSelectedImage = new ArrayList<>();
    private int maxSelectedImageCount;
    private OnPhotoSelectedListener onPhotoSelectedListener;
    private DisplayImageOptions options;

    public ImageGridItemContainCheckAdapter(GalleryActivity activity, ArrayList<String> mDatas, int maxSelectedImageCount,
            OnPhotoSelectedListener onPhotoSelectedListener) {
        this.activity = activity;
        this.mDatas = mDatas;
        this.maxSelectedImageCount = maxSelectedImageCount;
        this.onPhotoSelectedListener = onPhotoSelectedListener;
        options = UniversalImageLoaderUtil.initOption(R.drawable.pictures_no, R.drawable.picture_load, R.drawable.picture_load_fail);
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
                ((TextView) convertView.findViewById(R.id.tv_take_item)).setText(R.string.material_take_photo);
            }
            ViewTakePhoto viewTakePhoto = new ViewTakePhoto(convertView);
            new CommonOnClickListener(viewTakePhoto.getmLineItemImage(), true, ColorUtil.getBgGrayPress(activity)) {
                @Override
                public void onClick(View v) {
                    onPhotoSelectedListener.takePhoto();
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

        String path = mDatas.get(position - 1);
        UniversalImageLoaderUtil.displayImage(ParamConst.START_WITH_FILE + path, viewThumbnails.getmIvItemImage(), options, activity);
        if (mSelectedImage.contains(path)) {
            viewThumbnails.getmIbItemSelect().setImageResource(R.drawable.pictures_selected);
            viewThumbnails.getmIvItemImage().setColorFilter(ColorUtil.getColor(activity, R.color.icon_checked_bg_color));
        } else {
            viewThumbnails.getmIbItemSelect().setImageResource(R.drawable.picture_unselected);
            viewThumbnails.getmIvItemImage().setColorFilter(null);
        }
        viewThumbnails.getmLineItemSelect().setOnClickListener(
                new ImageViewThumbnailsCheckOnClickListener(viewThumbnails, position, this, activity));
        viewThumbnails.getmIvItemImage().setOnClickListener(
                new ImageViewThumbnailsOpenOnClickListener(activity, this, position - 1, null,
                        ParamConst.GALLERY_ACTIVITY_TO_UPLOAD_PIC_PREVIEW_ACTIVITY_REQUEST_CODE));
        return convertView;
    }

    public int getMaxSelectedImageCount() {
        return maxSelectedImageCount;
    }

    public List<String> getmDatas() {
        return mDatas;
    }

    public List<String> getmSelectedImage() {
        return mSelectedImage;
    }

    public OnPhotoSelectedListener getOnPhotoSelectedListener() {
        return onPhotoSelectedListener;
    }
}
