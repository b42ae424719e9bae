package cn.com.ralvazo.reportersreturn.adapter.dept;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.view.dept.IDeptSearchView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 部门选择页面在根部门时的列表适配器：分组标题为根部门（或已选中的同级部门），下面是其子部门
 */
public class DeptListViewHasHeaderAdapter extends DeptSearchListViewAdapter implements StickyListHeadersAdapter {

    private DeptBean headerBean;

    public DeptListViewHasHeaderAdapter(List<DeptBean> items, IDeptSearchView view) {
        super(items, view);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.dept_search_item, parent, false);
            convertView.setBackgroundColor(ColorUtil.getBgGrayDefault(view.getContext()));
        }
        bindItem(convertView, headerBean, view, ParamConst.CUR_LIST_ENABLE_VIEW_SEARCH_ACTIVITY);
        return convertView;
    }

    /**
     * 所有子部门都在同一个分组下
     */
    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    public void setItems(List<DeptBean> items, DeptBean headerBean) {
        this.headerBean = headerBean;
        setItems(items);
    }

    public void removeAllListData() {
        setItems(new ArrayList<DeptBean>());
    }
}
