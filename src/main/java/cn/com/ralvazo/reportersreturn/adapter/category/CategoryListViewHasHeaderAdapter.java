package cn.com.ralvazo.reportersreturn.adapter.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.view.category.ICategorySearchView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 栏目选择页面在根栏目时的列表适配器：分组标题为根栏目（或已选中的同级栏目），下面是其子栏目
 */
public class CategoryListViewHasHeaderAdapter extends CategorySearchListViewAdapter implements StickyListHeadersAdapter {

    private CategoryBean headerBean;

    public CategoryListViewHasHeaderAdapter(List<CategoryBean> items, ICategorySearchView view) {
        super(items, view);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.category_search_item, parent, false);
            convertView.setBackgroundColor(ColorUtil.getBgGrayDefault(view.getContext()));
        }
        bindItem(convertView, headerBean, view, ParamConst.CUR_LIST_ENABLE_VIEW_SEARCH_ACTIVITY);
        return convertView;
    }

    /**
     * 所有子栏目都在同一个分组下
     */
    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    public void setItems(List<CategoryBean> items, CategoryBean headerBean) {
        this.headerBean = headerBean;
        setItems(items);
    }

    public void removeAllListData() {
        setItems(new ArrayList<CategoryBean>());
    }
}
