package cn.com.ralvazo.reportersreturn.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewTakePhoto;
import cn.com.ralvazo.reportersreturn.bean.widget.ViewThumbnails;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择本地文件的网格适配器：第一格为拍摄，其后每格一个本地文件（数据下标为格子位置减一），右上角可选中。
 * 子类给出拍摄的动作，以及文件格的缩略图和点击
 */
public abstract class GridItemContainCheckAdapter extends BaseAdapter {

    protected Activity activity;
    /** 本地文件路径 */
    protected List<String> mDatas;
    /** 已选的文件路径 */
    protected List<String> mSelected = new ArrayList<>();
    /** 拍摄格的文字 */
    private int takeTextId;

    protected GridItemContainCheckAdapter(Activity activity, List<String> mDatas, int takeTextId) {
        this.activity = activity;
        this.mDatas = mDatas;
        this.takeTextId = takeTextId;
    }

    /**
     * 点击第一格：拍摄
     */
    protected abstract void take();

    /**
     * 显示文件格的缩略图，并设置右上角选中与点击缩略图的监听
     */
    protected abstract void bindThumbnail(ViewThumbnails viewThumbnails, int position, String path);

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

    /**
     * 拍摄格子中的按钮
     */
    protected LinearLayout takeButton(View convertView) {
        return new ViewTakePhoto(convertView).getmLineItemImage();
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
                ((TextView) convertView.findViewById(R.id.tv_take_item)).setText(takeTextId);
            }
            new CommonOnClickListener(takeButton(convertView), true, ColorUtil.getBgGrayPress(activity)) {
                @Override
                public void onClick(View v) {
                    take();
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
        bindThumbnail(viewThumbnails, position, path);
        if (mSelected.contains(path)) {
            viewThumbnails.getmIbItemSelect().setImageResource(R.drawable.pictures_selected);
            viewThumbnails.getmIvItemImage().setColorFilter(ColorUtil.getColor(activity, R.color.icon_checked_bg_color));
        } else {
            viewThumbnails.getmIbItemSelect().setImageResource(R.drawable.picture_unselected);
            viewThumbnails.getmIvItemImage().setColorFilter(null);
        }
        return convertView;
    }

    public List<String> getmDatas() {
        return mDatas;
    }
}
