/*
 * Feeds the article ListView. Each row shows an article's title, id and modification time, opens
 * the article in PullableWebViewActivity when tapped, and has a check box whose state lives in
 * checkedArtIds and checkedArtBeansMap. The host IArtListView supplies the context, says whether
 * the check boxes are visible, and gets a callback on every check toggle. The one-argument
 * setItems resets the selection. The three-argument form takes on selection collections owned by
 * the caller, and clearCheckedArtIds drops the checked articles from the list.
 */
package cn.com.ralvazo.reportersreturn.adapter.art;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.ArtListBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.view.art.IArtListView;
import cn.com.ralvazo.reportersreturn.view.art.PullableWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章ListView适配器
 *
 */
public class ArtListViewAdapter extends BaseAdapter {

    // 日志TAG
    private static final String TAG = ArtListViewAdapter.class.getSimpleName();

    // 文章页面ListView数据对象的链表
    private List<ArtListBean> items;

    // 当做数据存储的map
    private Map<Long, ArtListBean> itemsMap;

    // 选中的文章id的链表
    private List<Long> checkedArtIds = new ArrayList<>();

    // 选中文章的id和对象的map组合
    private Map<Long, ArtListBean> checkedArtBeansMap = new LinkedHashMap<>();

    // 文章页面实例的listView承载页对象
    private IArtListView view;


    /**
     * Goes through setItems so that itemsMap exists before the three-argument setItems calls clear
     * on it.
     */
    public ArtListViewAdapter(List<ArtListBean> artListBeans, IArtListView view) {
        this.view = view;
        setItems(artListBeans);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ArtListBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the row id cannot be used to tell articles apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 布局文件在“文章”页面实例的listView
        Holder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.art_item, null);

            viewHolder = new Holder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }

        // Re-evaluated on every getView call, so the list has to be refreshed for a change in the
        // host's bottom-menu state to show or hide the check boxes.
        if (view.getCurIsShowBottomMenuOperateBtn()) {
            viewHolder.checkBtnLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBtnLayout.setVisibility(View.GONE);
        }

        // art实体对象
        final ArtListBean item = getItem(position);

        // 给item整个元素添加点击事件
        final Holder holder = viewHolder;
        new CommonOnClickListener(convertView, true, ColorUtil.getBgGrayPress(view.getContext())) {

            @Override
            public void onClick(View v) {

                // 跳转到网页，参数为文章的artId
                Intent intent = new Intent(ArtListViewAdapter.this.view.getContext(), PullableWebViewActivity.class);
                intent.putExtra("artId", item.getArtId());
                // Puts the int resource id of the string, not its text, into the prevActivityName
                // extra.
                intent.putExtra("prevActivityName", R.string.art);
                ArtListViewAdapter.this.view.getContext().startActivity(intent);
            }
        };

        // The Boolean tag on checkBtn is always set here before the click listener below can read
        // it, so the cast in onClick always finds a value.
        if (checkedArtIds.contains(item.getArtId())) {
            holder.checkBtn.setBackgroundResource(R.drawable.check_btn_orange);
            holder.checkBtn.setTag(true);
        } else {
            holder.checkBtn.setBackgroundResource(R.drawable.uncheck_btn);
            holder.checkBtn.setTag(false);
        }

        // “勾选框”点击事件
        new CommonOnClickListener(holder.checkBtnLayout, false, 0) {

            @Override
            public void onClick(View v) {
                // Toggles from the tag. For example, a tag of false gives isChecked true, so the
                // id is added and the orange check is shown.
                boolean isChecked = !(Boolean) holder.checkBtn.getTag();
                // The host is notified before the tag and the selection collections are updated.
                ArtListViewAdapter.this.view.checkBtnClickEvent(isChecked);
                holder.checkBtn.setTag(isChecked);

                if (isChecked) {
                    holder.checkBtn.setBackgroundResource(R.drawable.check_btn_orange);
                    getCheckedArtIds().add(item.getArtId());
                    getCheckedArtBeansMap().put(item.getArtId(), item);
                } else {
                    holder.checkBtn.setBackgroundResource(R.drawable.uncheck_btn);
                    getCheckedArtIds().remove(item.getArtId());
                    getCheckedArtBeansMap().remove(item.getArtId());
                }
            }
        };

        // 设置标题
        String title = item.getTitle();
        holder.mTvArtTitle.setText(title);

        // 设置文章id
        holder.mTvArtId.setText(String.valueOf(item.getArtId()));

        // 设置修改时间
        String modDate = TimeUtil.getStrY2MHHM(item.getModDate());
        holder.mTvModDate.setText(modDate);

        return convertView;
    }

    /**
     * 获取listView中真实的items对象
     *
     * @return
     */
    public List<ArtListBean> getItems() {
        return items;
    }

    /**
     * 设置items对象
     *
     * @param items
     */
    public void setItems(List<ArtListBean> items) {
        // Stores the caller's list directly and rebuilds the id-to-bean map from it. If two beans
        // share an id, the later one wins.
        this.items = items;
        if (itemsMap == null) {
            itemsMap = new HashMap<>();
        } else {
            itemsMap.clear();
        }

        // 更新items到itemsMap
        for (ArtListBean item : items) {
            itemsMap.put(item.getArtId(), item);
        }

        // Any new list starts with nothing checked.
        clearCheckedArt();
    }

    /**
     * 设置items
     *
     * @param items
     */
    public void setItems(List<ArtListBean> items, List<Long> checkedArtIds, Map<Long, ArtListBean> checkedArtBeansMap) {
        // Takes the caller's list and map objects as the adapter's own, so changes made through
        // either side affect both. No refresh is triggered here.
        this.items = items;
        this.checkedArtIds = checkedArtIds;
        this.checkedArtBeansMap = checkedArtBeansMap;

        // Assumes itemsMap already exists, which the constructor guarantees through the
        // one-argument setItems.
        itemsMap.clear();
        for (ArtListBean item : items) {
            itemsMap.put(item.getArtId(), item);
        }
    }

    /**
     * 获取被选中的文章id
     *
     * @return
     */
    public List<Long> getCheckedArtIds() {

        // Returns the live list, not a copy; the row click handler adds to it and removes from it
        // through this getter.
        return checkedArtIds;
    }

    /**
     * 获取选中的文章
     *
     * @return
     */
    private Map<Long, ArtListBean> getCheckedArtBeansMap() {

        return checkedArtBeansMap;
    }

    /**
     * 清除项目中选中的文章
     */
    public void clearCheckedArt() {
        checkedArtIds.clear();
        checkedArtBeansMap.clear();
    }

    /**
     * 删除选中的文章并刷新listview
     */
    public void clearCheckedArtIds() {
        // Builds a new list of the articles that are not checked and replaces items with it, so
        // the caller's original list is left unchanged.
        List<ArtListBean> result = new ArrayList<>();
        for (ArtListBean item : items) {
            if (!checkedArtIds.contains(item.getArtId())) {
                result.add(item);
            }
        }

        items = result;
        // Only the id list is cleared here. The bean map keeps its entries until clearCheckedArt
        // or setItems runs.
        checkedArtIds.clear();
        notifyDataSetChanged();
    }

    class Holder {
        @Bind(R.id.layout_art_item)
        RelativeLayout mLayoutArtItem;

        @Bind(R.id.layout_check_btn)
        LinearLayout checkBtnLayout;

        @Bind(R.id.iv_check_btn)
        ImageView checkBtn;

        @Bind(R.id.tv_art_title)
        TextView mTvArtTitle;

        @Bind(R.id.tv_art_id)
        TextView mTvArtId;

        @Bind(R.id.tv_mod_date)
        TextView mTvModDate;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
