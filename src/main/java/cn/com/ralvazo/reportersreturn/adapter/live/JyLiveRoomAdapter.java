/*
 * Shows a list of live rooms, filling each row's four labels from a JyLiveRoomBean through
 * formatted string resources. A tap anywhere on the row passes that bean to the view's
 * startLiving. setItems swaps in a new list and refreshes the list view, and the view interface
 * supplies the context for inflating, strings and colors.
 */
package cn.com.ralvazo.reportersreturn.adapter.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.live.JyLiveRoomBean;
import cn.com.ralvazo.reportersreturn.enums.live.EnumDirectionType;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.live.IJyLiveRoomView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc      ：金云的直播间列表的适配器
 */

public class JyLiveRoomAdapter extends BaseAdapter {

    /**
     * Starts as an empty list so getCount and getItem work before setItems is first called.
     */
    private List<JyLiveRoomBean> liveRoomBeanList = new ArrayList<>();
    private IJyLiveRoomView view;

    public JyLiveRoomAdapter(IJyLiveRoomView view) {
        this.view = view;
    }

    @Override
    public int getCount() {
        return liveRoomBeanList.size();
    }

    @Override
    public JyLiveRoomBean getItem(int position) {
        return liveRoomBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final JyLiveRoomBean listBean = getItem(position);
        final Holder holder;
        // Fresh rows are inflated and tagged with their holder; recycled rows reuse the holder
        // from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.jy_live_room_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.mTvLiveRoomName.setText(StringUtil.getString(view.getContext(), R.string.jy_live_room_name, listBean.getName(), listBean.getRoomId()));
        // Width and height are joined with "X": a 1280 by 720 room shows "1280X720" inside the
        // resolution_ratio string.
        holder.mTvResolutionRatio.setText(StringUtil.getString(view.getContext(), R.string.resolution_ratio, listBean.getVideoWidth() + "X" + listBean.getVideoHeight()));
        // Only the VERTICAL value shows the vertical label; any other direction value shows the
        // horizontal label.
        String s = listBean.getDirectionType() == EnumDirectionType.VERTICAL.value() ? StringUtil.getString(view.getContext(), R.string.direction_type_vertical) : StringUtil.getString(view.getContext(), R.string.direction_type_horizontal);
        holder.mTvCurDirectionType.setText(StringUtil.getString(view.getContext(), R.string.cur_direction_type, s));
        holder.mTvIssueNo.setText(StringUtil.getString(view.getContext(), R.string.issue_no, listBean.getIssueNo()));

        // A listener is built around the whole row on every bind, capturing the current listBean,
        // so a recycled row starts the room it now displays.
        new CommonOnClickListener(convertView, true, ColorUtil.getBgGrayPress(view.getContext())) {
            @Override
            public void onClick(View v) {
                JyLiveRoomAdapter.this.view.startLiving(listBean);
            }
        };

        return convertView;
    }

    /**
     * The given list replaces the field by reference, and notifyDataSetChanged makes the list
     * redraw from it.
     */
    public void setItems(List<JyLiveRoomBean> items) {
        this.liveRoomBeanList = items;
        this.notifyDataSetChanged();
    }

    class Holder {

        @Bind(R.id.tv_live_room_name)
        TextView mTvLiveRoomName;
        @Bind(R.id.tv_resolution_ratio)
        TextView mTvResolutionRatio;
        @Bind(R.id.tv_cur_direction_type)
        TextView mTvCurDirectionType;
        @Bind(R.id.tv_issue_no)
        TextView mTvIssueNo;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
