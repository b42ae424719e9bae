package cn.com.ralvazo.reportersreturn.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.ralvazo.reportersreturn.adapter.SearchCommonFilterAdapter;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.filter.SearchCommonFilter;
import cn.com.ralvazo.reportersreturn.view.ISearchContainDelBtnView;
import cn.com.ralvazo.reportersreturn.view.category.ICategorySearchView;

import java.util.List;

/**
 * 栏目搜索输入框（AutoCompleteTextView）的适配器：按栏目名称过滤，有输入时显示删除按钮
 */
public class SearchCategoryFilterAdapter extends SearchCommonFilterAdapter<CategoryBean> {

    private ISearchContainDelBtnView view;

    public SearchCategoryFilterAdapter(Context context, ISearchContainDelBtnView view, int resource, List<CategoryBean> objects) {
        super(context, resource, objects);
        this.view = view;
    }

    @Override
    protected SearchCommonFilter<CategoryBean> newFilter() {
        return new SearchCommonFilter<CategoryBean>(context, mObjects, mLock, mOriginalValues, this) {
            @Override
            public void filterTest(CategoryBean value, List<CategoryBean> newValues, CharSequence prefix) {
                if (value.getCategoryName() != null && value.getCategoryName().contains(prefix)) {
                    newValues.add(value);
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                super.publishResults(constraint, results);
                view.changeSearchDelBtnVisibility(constraint == null || constraint.length() == 0 ? View.GONE : View.VISIBLE);
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        }
        CategorySearchListViewAdapter.bindItem(convertView, getItem(position), (ICategorySearchView) view,
                ParamConst.CUR_LIST_ENABLE_VIEW_AUTO_COMPLETE_TEXT_VIEW);
        return convertView;
    }
}
