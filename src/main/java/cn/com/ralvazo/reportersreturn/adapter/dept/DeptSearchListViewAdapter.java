package cn.com.ralvazo.reportersreturn.adapter.dept;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.CommonListAdapter;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.view.dept.IDeptSearchView;

import java.util.List;

/**
 * 部门选择页面的子部门列表适配器
 */
public class DeptSearchListViewAdapter extends CommonListAdapter<DeptBean> {

    protected IDeptSearchView view;

    public DeptSearchListViewAdapter(List<DeptBean> items, IDeptSearchView view) {
        super(items);
        this.view = view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.dept_search_item, parent, false);
        }
        bindItem(convertView, getItem(position), view, ParamConst.CUR_LIST_ENABLE_VIEW_SEARCH_ACTIVITY);
        return convertView;
    }

    /**
     * 显示一行部门：选中的部门文字为蓝色；点击名称时有子部门则进入下一级，否则选择该部门；有权限的部门显示“选择”按钮
     */
    static void bindItem(View convertView, final DeptBean bean, final IDeptSearchView view, final int curListEnableView) {
        TextView mTvName = (TextView) convertView.findViewById(R.id.tv_dept_item_name);
        TextView mTvChoose = (TextView) convertView.findViewById(R.id.tv_dept_item_choose);
        mTvName.setText(bean.getDeptName());
        mTvName.setTextColor(bean.isChecked() ? ColorUtil.getCommonBlueColor(view.getContext()) : ColorUtil.getBlack(view.getContext()));
        final boolean hasPriv = bean.getHasPriv() == ParamConst.HAS_PRIV_YES;
        mTvChoose.setVisibility(hasPriv ? View.VISIBLE : View.INVISIBLE);

        new CommonOnClickListener(mTvName, true, ColorUtil.getBgGrayPress(view.getContext())) {
            @Override
            public void onClick(View v) {
                if (bean.getHasChildren() == ParamConst.HAS_CHILDREN_YES) {
                    view.getNextDept(bean, curListEnableView);
                } else if (hasPriv) {
                    view.confirmDept(bean);
                }
            }
        };
        new CommonOnClickListener(mTvChoose, true, ColorUtil.getBgGrayPress(view.getContext())) {
            @Override
            public void onClick(View v) {
                view.confirmDept(bean);
            }
        };
    }
}
