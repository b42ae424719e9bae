package cn.com.ralvazo.reportersreturn.adapter.dept;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.ralvazo.reportersreturn.adapter.SearchCommonFilterAdapter;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.filter.SearchCommonFilter;
import cn.com.ralvazo.reportersreturn.view.ISearchContainDelBtnView;
import cn.com.ralvazo.reportersreturn.view.dept.IDeptSearchView;

import java.util.List;

/**
 * 部门搜索输入框（AutoCompleteTextView）的适配器：按部门名称过滤，有输入时显示删除按钮
 */
public class SearchDeptFilterAdapter extends SearchCommonFilterAdapter<DeptBean> {

    private ISearchContainDelBtnView view;

    public SearchDeptFilterAdapter(Context context, ISearchContainDelBtnView view, int resource, List<DeptBean> objects) {
        super(context, resource, objects);
        this.view = view;
    }

    @Override
    protected SearchCommonFilter<DeptBean> newFilter() {
        return new SearchCommonFilter<DeptBean>(context, mObjects, mLock, mOriginalValues, this) {
            @Override
            public void filterTest(DeptBean value, List<DeptBean> newValues, CharSequence prefix) {
                if (value.getDeptName() != null && value.getDeptName().contains(prefix)) {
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
        DeptSearchListViewAdapter.bindItem(convertView, getItem(position), (IDeptSearchView) view,
                ParamConst.CUR_LIST_ENABLE_VIEW_AUTO_COMPLETE_TEXT_VIEW);
        return convertView;
    }
}
