/*
 * Adapts a folder's media items to list rows, each showing a thumbnail with load progress, a
 * title, a media id and a modification time. Rows are recycled through a Holder stored in the
 * row's tag. setItems keeps a parallel list of icon URLs in item order. A tap on a picture row
 * opens the image viewer over all those icons at the tapped position, while a tap on a video row
 * plays that item's URL. The view's attachment type decides which happens.
 */
package cn.com.ralvazo.reportersreturn.adapter.pic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.material.AttGroupDetailResultBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.imageload.CommonImageLoadingProgressListener;
import cn.com.ralvazo.reportersreturn.listener.imageload.CommonSimpleImageLoadingListener;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.util.UniversalImageLoaderUtil;
import cn.com.ralvazo.reportersreturn.util.VideoUtil;
import cn.com.ralvazo.reportersreturn.view.material.IAttGroupItemView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹详情页ItemView适配器
 */
public class AttGroupItemViewAdapter extends BaseAdapter {
    private static final String TAG = AttGroupItemViewAdapter.class.getSimpleName();
    private List<AttGroupDetailResultBean> items;
    private IAttGroupItemView view;
    private DisplayImageOptions options;
    /**
     * Has the same order and length as items, so a row position indexes straight into it for the
     * image viewer.
     */
    private ArrayList<String> imgDatas;

    public AttGroupItemViewAdapter(List<AttGroupDetailResultBean> items, IAttGroupItemView view) {
        this.view = view;
        // Placeholder drawables, in order: no image, loading, and load failure.
        options = UniversalImageLoaderUtil.initOption(R.drawable.pictures_no, R.drawable.picture_load, R.drawable.picture_load_fail);
        setItems(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AttGroupDetailResultBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its Holder attached once; recycled rows reuse the Holder kept
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.att_group_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        //通用的item的view的点击事件处理
        final AttGroupDetailResultBean item = getItem(position);
        // A fresh listener is created on every bind, so it captures this row's item and position
        // rather than those from the row's earlier use.
        new CommonOnClickListener(convertView, true, ColorUtil.getBgGrayPress(view.getContext())) {
            @Override
            public void onClick(View v) {
                // Attachment types other than "pic" or "video" leave the tap with no action.
                if (AttGroupItemViewAdapter.this.view.getAttType().equals("pic")){
                    ActivityJumpUtil.sendImgDatasToSimpleShowImageActivity(imgDatas, AttGroupItemViewAdapter.this.view.getActivity(), position, true);
                } else if (AttGroupItemViewAdapter.this.view.getAttType().equals("video")){
                    VideoUtil.playWebVideo(item.getUrl(), AttGroupItemViewAdapter.this.view.getActivity());
                }
            }
        };

        //视频特有的处理
        holder.mIvAttItemVideoShadow.setVisibility(View.GONE);
        holder.mIvVideoIcon.setVisibility(View.GONE);

        //icon
        String icon = item.getIcon();
        // While the icon loads, both listeners drive the row's progress bar.
        UniversalImageLoaderUtil.displayImage(icon, holder.mIvAttImage, options,
                new CommonSimpleImageLoadingListener(holder.mPbProgress),
                new CommonImageLoadingProgressListener(holder.mPbProgress), view.getContext());

        //标题
        String title = item.getTitle();
        holder.mTvAttTitle.setText(title);

        //id
        holder.mTvAttId.setText(String.valueOf(item.getMediaId()));

        //修改时间
        String modDate = TimeUtil.getStrY2MHHM(item.getModDate());
        holder.mTvModDate.setText(modDate);
        return convertView;
    }

    class Holder {
        @Bind(R.id.line_att_item)
        LinearLayout mLineAttItem;//整个item条目
        @Bind(R.id.iv_att_image)
        ImageView mIvAttImage;//素材缩略图
        @Bind(R.id.iv_att_item_video_shadow)
        ImageView mIvAttItemVideoShadow;//视频阴影图
        @Bind(R.id.iv_video_icon)
        ImageView mIvVideoIcon;//视频播放icon
        @Bind(R.id.progress)
        ProgressBar mPbProgress;//加载进度图标
        @Bind(R.id.tv_att_title)
        TextView mTvAttTitle;//素材标题
        @Bind(R.id.tv_att_id)
        TextView mTvAttId;//素材id
        @Bind(R.id.tv_mod_date)
        TextView mTvModDate;//素材修改时间

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public List<AttGroupDetailResultBean> getItems() {
        return items;
    }

    /**
     * Replaces the data and rebuilds imgDatas from each item's icon. items must not be null
     * because it is iterated. For example, three items give three icon URLs at positions 0 to 2.
     */
    public void setItems(List<AttGroupDetailResultBean> items) {
        this.items = items;
        imgDatas = new ArrayList<>();
        for (AttGroupDetailResultBean item : items) {
            imgDatas.add(item.getIcon());
        }

        // Redraws the rows for the new data.
        notifyDataSetChanged();
    }


}
