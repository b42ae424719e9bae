/*
 * Adapts a list of materials to rows with a thumbnail, title, id and modification time, plus an
 * optional selection button. Selection state lives in two collections keyed by media id: a list of
 * checked ids and an insertion-ordered map from id to bean. The check button click updates both
 * together, and rows read them back when rebound. setItems also rebuilds an id-to-item map and a
 * list of full image URLs in item order, and row taps hand that list to the view with the row
 * position. clearCheckedAttIds drops the checked items from the data and resets the selection.
 */
package cn.com.ralvazo.reportersreturn.adapter.pic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.material.AttListResultBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.imageload.CommonImageLoadingProgressListener;
import cn.com.ralvazo.reportersreturn.listener.imageload.CommonSimpleImageLoadingListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.util.UniversalImageLoaderUtil;
import cn.com.ralvazo.reportersreturn.util.UrlUtil;
import cn.com.ralvazo.reportersreturn.view.material.IMaterialUploadView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 素材列表ListView适配器
 */
public class AttListViewAdapter extends BaseAdapter{
    private static final String TAG = AttListViewAdapter.class.getSimpleName();
    private List<AttListResultBean> items;
    /**
     * Lookup from media id to item, rebuilt on every setItems. With duplicate ids, the later item
     * wins.
     */
    private Map<Long, AttListResultBean> itemsMap = new HashMap<>();
    private List<Long> checkedAttIds = new ArrayList<>();//已经被选中的文件id列表
    /**
     * A linked map, so iteration follows the order in which items were checked.
     */
    private Map<Long, AttListResultBean> checkedAttBeansMap = new LinkedHashMap<>();//已经被选中的文件Map
    private IMaterialUploadView view;
    private DisplayImageOptions options;
    /**
     * Built from each item's url rather than its icon, in item order, so an index equals a row
     * position.
     */
    private ArrayList<String> imgDatas = new ArrayList<>();

    public AttListViewAdapter(List<AttListResultBean> items, IMaterialUploadView view){
        // Assigned first because setItems calls view.getContext().
        this.view = view;
        options = UniversalImageLoaderUtil.initOption(R.drawable.pictures_no, R.drawable.picture_load, R.drawable.picture_load_fail);
        setItems(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AttListResultBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.att_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        /**
         * 选中按钮显示处理
         */
        if (view.getCurIsShowBottomMenuOperateBtn()) {
            holder.mLineCheckBtn.setVisibility(View.VISIBLE);

        } else {
            holder.mLineCheckBtn.setVisibility(View.GONE);

        }

        /**
         * 通用的item的view的点击事件处理
         */
        final AttListResultBean item = getItem(position);
        // The tap passes the item, the full URL list and the position to the view, which decides
        // what opening the item means.
        new CommonOnClickListener(convertView, true, ColorUtil.getBgGrayPress(view.getContext())) {
            @Override
            public void onClick(View v) {
                AttListViewAdapter.this.view.itemClick(item, imgDatas, position);
            }
        };

        /**
         * 选中按钮的状态处理
         */
        if (checkedAttIds.contains(item.getMediaId())) {
            holder.mIvCheckBtn.setBackgroundResource(R.drawable.check_btn_orange);
            // The tag mirrors the drawn state and is read by the click handler below.
            holder.mIvCheckBtn.setTag(true);

        } else {
            holder.mIvCheckBtn.setBackgroundResource(R.drawable.uncheck_btn);
            holder.mIvCheckBtn.setTag(false);
        }

        /**
         * 选中按钮事件绑定
         */
        final Holder clickHolder = holder;
        new CommonOnClickListener(holder.mLineCheckBtn, false, 0) {
            @Override
            public void onClick(View v) {
                // Flips the state read from the tag: false becomes true, true becomes false.
                boolean isChecked = false;
                if (!(boolean)clickHolder.mIvCheckBtn.getTag()) {
                    isChecked = true;
                }
                // The view is told the new state before the adapter's own collections change.
                AttListViewAdapter.this.view.checkBtnClickEvent(isChecked);

                clickHolder.mIvCheckBtn.setTag(isChecked);

                if (isChecked) {
                    clickHolder.mIvCheckBtn.setBackgroundResource(R.drawable.check_btn_orange);
                    // An id is added only when the tag was false, so a single toggle cannot add it
                    // twice.
                    AttListViewAdapter.this.getCheckedAttIds().add(item.getMediaId());
                    AttListViewAdapter.this.getCheckedAttBeansMap().put(item.getMediaId(), item);
                } else {
                    clickHolder.mIvCheckBtn.setBackgroundResource(R.drawable.uncheck_btn);
                    // The id is a Long key here, so List.remove treats it as an element to remove,
                    // not as an index.
                    AttListViewAdapter.this.getCheckedAttIds().remove(item.getMediaId());
                    AttListViewAdapter.this.getCheckedAttBeansMap().remove(item.getMediaId());
                }
            }
        };

        /**
         * 使用UniversalImageLoaderUtil.displayImage方法加载相应的列表图片
         */
        //视频特有的处理
        holder.mIvAttItemVideoShadow.setVisibility(View.GONE);
        holder.mIvVideoIcon.setVisibility(View.GONE);
        // The thumbnail address is derived from the icon, while the full URLs in imgDatas come
        // from url instead.
        String icon = UrlUtil.convertImgUrl(item.getIcon(), view.getContext());
        holder.mFrameAttImage.setVisibility(View.VISIBLE);
        // With no icon, the image is cleared and a default cover background is shown instead of
        // loading from the network.
        if (StringUtil.isNotEmpty(icon)) {
            UniversalImageLoaderUtil.displayImage(icon, holder.mIvAttImage, options,
                    new CommonSimpleImageLoadingListener(holder.mPbProgress),
                    new CommonImageLoadingProgressListener(holder.mPbProgress), view.getContext());
        } else {
            // 如果icon为空，则显示默认图片
            holder.mIvAttImage.setImageDrawable(null);
            holder.mIvAttImage.setBackgroundResource(R.drawable.default_pic_cover);
        }

        /**
         * 标题
         */
        String title = item.getTitle();
        holder.mTvAttTitle.setText(title);

        /**
         * id
         */
        holder.mTvAttId.setText(String.valueOf(item.getMediaId()));

        /**
         * 修改时间
         */
        String modDate = TimeUtil.getStrY2MHHM(item.getModDate());
        holder.mTvModDate.setText(modDate);
        return convertView;
    }

    class Holder {
        @Bind(R.id.line_att_item)
        LinearLayout mLineAttItem;//整个item条目
        @Bind(R.id.line_check_btn)
        LinearLayout mLineCheckBtn;//"选择"按钮父布局
        @Bind(R.id.iv_check_btn)
        ImageView mIvCheckBtn;//"选择"按钮
        @Bind(R.id.frame_att_image)
        FrameLayout mFrameAttImage;//素材缩略图的Frame布局
        @Bind(R.id.iv_att_image)
        ImageView mIvAttImage;//素材缩略图
        @Bind(R.id.iv_att_item_video_shadow)
        ImageView mIvAttItemVideoShadow;//视频阴影图
        @Bind(R.id.iv_video_icon)
        ImageView mIvVideoIcon;//视频播放icon
        @Bind(R.id.progress)
        ProgressBar mPbProgress;//素材加载进度图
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

    public List<AttListResultBean> getItems() {
        return items;
    }

    /**
     * Replaces the data, rebuilds both derived structures, empties the selection and redraws. The
     * selection collections are cleared in place, so a list or map passed in through the
     * three-argument setItems is emptied too.
     */
    public void setItems(List<AttListResultBean> items) {
        this.items = items;
        itemsMap.clear();
        imgDatas.clear();// 这里imgDatas清空后，再重新赋值，避免重复
        for (AttListResultBean item : items) {
            itemsMap.put(item.getMediaId(), item);
            String url = UrlUtil.convertImgUrl(item.getUrl(), view.getContext());
            imgDatas.add(url);
        }

        clearCheckedAtt();

        notifyDataSetChanged();
    }

    /**
     * 设置数据集及一些原本已经被选中的数据
     * @param items 数据集合
     * @param checkedAttIds 已经被选中的文件id列表
     * @param checkedAttBeansMap 已经被选中的文件对象
     */
    public void setItems(List<AttListResultBean> items, List<Long> checkedAttIds, Map<Long, AttListResultBean> checkedAttBeansMap) {
        // Keeps the caller's list and map as the adapter's own selection, so later check clicks
        // change them directly. Unlike the one-argument form, it neither clears the selection nor
        // calls notifyDataSetChanged.
        this.items = items;
        this.checkedAttIds = checkedAttIds;
        this.checkedAttBeansMap = checkedAttBeansMap;

        itemsMap.clear();
        imgDatas.clear();// 这里imgDatas清空后，再重新赋值，避免重复
        for (AttListResultBean item : items) {
            itemsMap.put(item.getMediaId(), item);
            imgDatas.add(UrlUtil.convertImgUrl(item.getUrl(), view.getContext()));
        }
    }

    public Map<Long, AttListResultBean> getItemsMap() {
        return itemsMap;
    }

    public List<Long> getCheckedAttIds() {
        return checkedAttIds;
    }

    public Map<Long, AttListResultBean> getCheckedAttBeansMap() {
        return checkedAttBeansMap;
    }

    /**
     * 清空已选的文件
     */
    public void clearCheckedAtt() {
        // Both collections are emptied together, so ids and beans stay in step.
        checkedAttIds.clear();
        checkedAttBeansMap.clear();
    }

    /**
     * 从列表中移除已选的文件，并清空选中状态
     */
    public void clearCheckedAttIds() {
        // For example, ids 1, 2 and 3 with 2 checked leave 1 and 3. setItems then empties the
        // selection and refreshes the list.
        List<AttListResultBean> result = new ArrayList<>();
        for (AttListResultBean item : items) {
            if (!checkedAttIds.contains(item.getMediaId())) {
                result.add(item);
            }
        }
        setItems(result);
    }

}
