package cn.com.ralvazo.reportersreturn.adapter.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.CommonListAdapter;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.view.category.ICategorySearchView;

import java.util.List;

/**
 * 栏目选择页面的子栏目列表适配器
 */
public class CategorySearchListViewAdapter extends CommonListAdapter<CategoryBean> {

    protected ICategorySearchView view;

    public CategorySearchListViewAdapter(List<CategoryBean> items, ICategorySearchView view) {
        super(items);
        this.view = view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.category_search_item, parent, false);
        }
        bindItem(convertView, getItem(position), view, ParamConst.CUR_LIST_ENABLE_VIEW_SEARCH_ACTIVITY);
        return convertView;
    }

    /**
     * 显示一行栏目：选中的栏目文字为蓝色；点击名称进入下一级，点击“选择”按钮选择该栏目
     */
    static void bindItem(View convertView, final CategoryBean bean, final ICategorySearchView view, final int curListEnableView) {
        TextView mTvName = (TextView) convertView.findViewById(R.id.tv_category_item_name);
        TextView mTvChoose = (TextView) convertView.findViewById(R.id.tv_category_item_choose);
        mTvName.setText(bean.getCategoryName());
        mTvName.setTextColor(bean.isChecked() ? ColorUtil.getCommonBlueColor(view.getContext()) : ColorUtil.getBlack(view.getContext()));

        new CommonOnClickListener(mTvName, true, ColorUtil.getBgGrayPress(view.getContext())) {
            @Override
            public void onClick(View v) {
                view.getNextCategory(bean, curListEnableView);
            }
        };
        new CommonOnClickListener(mTvChoose, true, ColorUtil.getBgGrayPress(view.getContext())) {
            @Override
            public void onClick(View v) {
                view.confirmCategory(bean);
            }
        };
    }
}
