/*
 * Feeds a GridView of attachment thumbnails and tracks which attachments the user has selected,
 * keyed by each bean's art id. The host view supplies the context, the current attachment-type
 * position (which picks the load-failure drawable) and a changeBottomState callback. Clicks in
 * getView, and the select-all, deselect-all and remove calls, all change checkedArtAtt; getView
 * redraws each row's check state from that list. The isChanged flag, set by select or deselect all
 * and reset by setItems, lets a refresh skip reloading thumbnails that a recycled row already
 * shows.
 */
package cn.com.ralvazo.reportersreturn.adapter.art;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.ArtAttsResultBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.UniversalImageLoaderUtil;
import cn.com.ralvazo.reportersreturn.view.material.IEnclosureManagementView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * gridView中网格元素的数据适配器
 *
 */
public class ArtAttsGridAdapter extends BaseAdapter {

    // 布局页面view
    private IEnclosureManagementView view;

    // 上下文参数
    private Context context;

    // 数据对象链表
    private List<ArtAttsResultBean> items;

    // 存放选中图片的id
    private List<Long> checkedArtAtt = new ArrayList<>();

    // 图片配置对象
    private DisplayImageOptions options;

    // 全选或取消全选后为true，此时刷新view不再重新加载图片
    private boolean isChanged = false;

    /**
     * The host view must be able to answer getContext and getCurCheckedAttTypePosition here,
     * because init reads both before any data arrives.
     */
    public ArtAttsGridAdapter(IEnclosureManagementView view) {
        this.view = view;
        init();
    }

    /**
     * Starts with an empty list, so getCount is 0 until setItems is called.
     */
    private void init() {
        context = view.getContext();
        items = new ArrayList<>();
        initOption();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ArtAttsResultBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the attachment's art id as the row id, the same key that checkedArtAtt holds.
        return items.get(position).getArtId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = this.context;
        final List<Long> checkedArtAtt = this.checkedArtAtt;
        final ArtAttsResultBean item = getItem(position);

        ViewHolder viewHolder = null;
        // Inflates a new row only when there is no recycled row; a recycled row brings back the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ViewHolder holder = viewHolder;
        final long attId = item.getArtId();

        // 全选或取消全选后，仅在该行尚未显示此项图片时加载图片
        if (!isChanged || holder.boundItem != item) {
            UniversalImageLoaderUtil.displayImage(item.getIcon(), holder.mIvItemImage, options, context);
            holder.boundItem = item;
        }

        // 根据是否选中来判断是否设置图片的背景色和右下角对号图标
        boolean isCheck = checkedArtAtt.contains(attId);
        // Uses the overload without an id, so redrawing a row never changes the selection list.
        changeCheckedState(isCheck, holder);

        // 设置图片的点击事件
        new CommonOnClickListener(holder.mIvItemImage, false, 0) {
            @Override
            public void onClick(View v) {
                boolean isCheck = checkedArtAtt.contains(attId);
                // Flips the state: a selected id is removed and an unselected one is added, so the
                // list never gets a duplicate from a click.
                changeCheckedState(!isCheck, holder, attId);

                // 判断是否已全部选中
                int itemsSize = items.size();
                int checkedArtAttSize = checkedArtAtt.size();
                // Compares counts only. With 5 items and 5 selected ids this is true; with 5 items
                // and 4 selected ids it is false.
                boolean isAllChecked = itemsSize == checkedArtAttSize;

                // 通知修改底部状态
                ArtAttsGridAdapter.this.view.changeBottomState(checkedArtAttSize, isAllChecked);
            }
        };
        return convertView;
    }

    /**
     * 重载：无attId参数方法改变view显示状态
     *
     *
     * @param isCheck 是否被选中
     * @param holder  viewHolder参数
     */
    private void changeCheckedState(boolean isCheck, ViewHolder holder) {
        if (isCheck) {
            // The checked look is a color filter over the thumbnail plus a check drawable on the
            // button; the unchecked branch clears both (resource 0).
            holder.mIvItemImage.setColorFilter(context.getResources().getColor(R.color.icon_checked_bg_color));
            holder.mIbItemSelect.setImageResource(R.drawable.pictures_selected);
        } else {
            holder.mIvItemImage.setColorFilter(null);
            holder.mIbItemSelect.setImageResource(0);
        }
    }

    /**
     * 重载：有attId参数方法改变view显示状态，并更新选中列表
     *
     * @param isCheck 是否被选中
     * @param holder  viewHolder参数
     * @param attId   附件id
     */
    private void changeCheckedState(boolean isCheck, ViewHolder holder, long attId) {
        // Same visual change as the two-argument overload, and it also keeps checkedArtAtt in step
        // with what the row shows.
        if (isCheck) {
            // 如果是选中，则添加对应参数到“已选中”的相关参数比如变量
            holder.mIvItemImage.setColorFilter(context.getResources().getColor(R.color.icon_checked_bg_color));
            holder.mIbItemSelect.setImageResource(R.drawable.pictures_selected);
            checkedArtAtt.add(attId);
        } else {
            // 如果是取消，则删除对应参数到“已选中”的相关参数比如变量
            holder.mIvItemImage.setColorFilter(null);
            holder.mIbItemSelect.setImageResource(0);
            // attId is a primitive long, which cannot widen to int, so it is boxed and removed by
            // value rather than used as an index.
            checkedArtAtt.remove(attId);
        }
    }

    /**
     * 全选附件
     */
    public void setectAllItems() {
        // Set before the refresh so that getView keeps the thumbnails already loaded and only
        // redraws the overlays.
        isChanged = true;
        checkedArtAtt.clear();

        // Rebuilt from the current items after the clear, so the list ends up with exactly one id
        // for each item.
        for (ArtAttsResultBean item : items) {
            long attId = item.getArtId();
            checkedArtAtt.add(attId);
        }

        notifyDataSetChanged();
    }

    /**
     * 取消全选附件
     */
    public void deselectAllItems() {
        isChanged = true;
        checkedArtAtt.clear();
        notifyDataSetChanged();

    }

    /**
     * 获取选中附件id
     */
    public List<Long> getSelectedAttIds() {
        // Returns a copy, so a caller that edits the returned list does not change the adapter's
        // selection.
        List<Long> newSelectedAttIds = new ArrayList<>();

        for (Long id : checkedArtAtt) {
            newSelectedAttIds.add(id);
        }

        return newSelectedAttIds;
    }

    /**
     * 设置初始化数据
     *
     * @param newItems
     * @param selectedAttIds
     */
    public void setItems(List<ArtAttsResultBean> newItems, List<Long> selectedAttIds) {
        // Resets the flag so the new data loads its images in full.
        isChanged = false;

        // 初始化对应的items和选中列表
        items = newItems;
        checkedArtAtt.clear();

        for (Long id : selectedAttIds) {
            checkedArtAtt.add(id);
        }

        // Rebuilds the image options here, so a change of attachment type on the host view takes
        // effect when new items are set.
        initOption();
        notifyDataSetChanged();
    }

    /**
     * 删除已选择的图片
     */
    public void removeSelectedAttIds() {
        // Keeps only the items whose id is not selected. For example, with items 1, 2 and 3 and id
        // 2 selected, items 1 and 3 remain.
        List<ArtAttsResultBean> newItems = new ArrayList<>();

        for (ArtAttsResultBean item : items) {
            if (!checkedArtAtt.contains(item.getArtId())) {
                newItems.add(item);
            }
        }

        checkedArtAtt.clear();
        // Passes the emptied selection list as the source, so after setItems clears it again there
        // is nothing to copy and the selection ends up empty.
        setItems(newItems, checkedArtAtt);
    }

    /**
     * 获取所有的图片
     *
     * @return
     */
    public List<ArtAttsResultBean> getItems() {
        return items;
    }

    /**
     * 根据当前附件类型设置图片加载配置
     */
    public void initOption() {
        // Position 0 gets the picture load-failure drawable; every other position gets the video
        // one.
        if (view.getCurCheckedAttTypePosition() == 0) {
            options = UniversalImageLoaderUtil.initOption(0, 0, R.drawable.picture_load_fail);
        } else {
            options = UniversalImageLoaderUtil.initOption(0, 0, R.drawable.video_load_fail);
        }
    }

    /**
     * gridView中的item
     */
    class ViewHolder {
        @Bind(R.id.iv_item_image)
        ImageView mIvItemImage;

        @Bind(R.id.ib_item_select)
        ImageButton mIbItemSelect;

        // 当前行已加载图片对应的数据项
        ArtAttsResultBean boundItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
