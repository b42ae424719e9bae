package cn.com.ralvazo.reportersreturn.adapter.live;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.SearchCommonFilterAdapter;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.filter.SearchCommonFilter;
import cn.com.ralvazo.reportersreturn.filter.live.SearchNearEditorFilter;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.ISearchContainDelBtnView;
import cn.com.ralvazo.reportersreturn.view.live.ISearchNearEditorView;

import java.util.List;

/**
 * 搜索附近编辑的结果列表：按姓名、部门、圈子过滤；点选一个编辑时保存搜索历史，并把该编辑带回地图显示
 */
public class SearchNearEditorFilterAdapter extends SearchCommonFilterAdapter<NearEditorInfoResultBean> {

    private ISearchNearEditorView view;
    /** 最近一次过滤的文字 */
    private volatile CharSequence curPrefix;

    public SearchNearEditorFilterAdapter(Context context, ISearchNearEditorView view, int resource,
                                         List<NearEditorInfoResultBean> objects) {
        super(context, resource, objects);
        this.view = view;
    }

    @Override
    protected SearchCommonFilter<NearEditorInfoResultBean> newFilter() {
        return new SearchNearEditorFilter(context, mObjects, mLock, mOriginalValues, this) {
            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                curPrefix = prefix;
                return super.performFiltering(prefix);
            }
        };
    }

    @Override
    protected void afterFilter(List<NearEditorInfoResultBean> values) {
        if (view instanceof ISearchContainDelBtnView) {
            ((ISearchContainDelBtnView) view).changeSearchDelBtnVisibility(
                    StringUtil.isEmpty(curPrefix == null ? null : curPrefix.toString()) ? View.GONE : View.VISIBLE);
        }
        view.afterSearch(values);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        }
        final NearEditorInfoResultBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_editor_name)).setText(item.getEditorName());
        ((TextView) convertView.findViewById(R.id.tv_dept)).setText(ParamsUtil.getDeptName(item.getDeptName(), item.getBoundaryName()));
        ((TextView) convertView.findViewById(R.id.tv_friend_location)).setText(item.getFriendLocation());
        ((TextView) convertView.findViewById(R.id.tv_portable_device)).setText(ParamsUtil.initDeviceStr(item.getDevice(), context));
        ((TextView) convertView.findViewById(R.id.tv_friend_time)).setText(item.getFriendTime());

        final String phoneNum = item.getPhoneNum();
        View mLinePhoneCall = convertView.findViewById(R.id.line_phone_call);
        if (StringUtil.isEmpty(phoneNum)) {
            mLinePhoneCall.setVisibility(View.GONE);
        } else {
            mLinePhoneCall.setVisibility(View.VISIBLE);
            new CommonOnClickListener(mLinePhoneCall, false, 0) {
                @Override
                public void onClick(View v) {
                    ActivityJumpUtil.takePhoneCall(view.getActivity(), phoneNum);
                }
            };
        }

        // 点选编辑：保存搜索历史，并以 120 把编辑带回（经由上一界面转回地图）
        new CommonOnClickListener(convertView, true, ColorUtil.getBgGrayPress(context)) {
            @Override
            public void onClick(View v) {
                view.saveHistory();
                Intent intent = new Intent();
                intent.putExtra("marker", item);
                ActivityJumpUtil.takeParamsBackToPrevActivity(view.getActivity(), intent, 120, true);
            }
        };
        return convertView;
    }
}
