/*
 * Lists live rooms with name, fps, time window and a select button, filling each row from a
 * LiveRoomBean. Only the button's text view starts the room, passing the bean to the view's
 * startLiving. setItems replaces the list and triggers a redraw, and the view interface provides
 * the context for inflating, formatting and styling.
 */
package cn.com.ralvazo.reportersreturn.adapter.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.live.LiveRoomBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.view.live.ILiveRoomView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc      ：直播间列表的适配器
 */

public class LiveRoomAdapter extends BaseAdapter {

    /**
     * Empty until setItems, so the list can be attached before data arrives.
     */
    private List<LiveRoomBean> liveRoomBeanList = new ArrayList<>();
    private ILiveRoomView view;

    public LiveRoomAdapter(ILiveRoomView view) {
        this.view = view;
    }

    @Override
    public int getCount() {
        return liveRoomBeanList.size();
    }

    @Override
    public LiveRoomBean getItem(int position) {
        return liveRoomBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LiveRoomBean listBean = getItem(position);
        final Holder holder;
        // Fresh rows are inflated and tagged with their holder, while recycled rows read the
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.live_room_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.mTvLiveRoomName.setText(listBean.getName());
        // The fps label is derived from the room's video bitrate through ParamsUtil.initFps, which
        // writes into the TextView itself.
        ParamsUtil.initFps(holder.mTvFps, listBean.getVideoBitrate(), view.getContext());

        // Start and end are each formatted by TimeUtil.getStrMHHM and then joined with "~" into a
        // single interval text.
        String startDate = TimeUtil.getStrMHHM(listBean.getStartDate());
        String endDate = TimeUtil.getStrMHHM(listBean.getEndDate());
        holder.mTvLiveRoomTimeInterval.setText(startDate + "~" + endDate);

        // The button container is restyled on every bind, so recycled rows look the same as fresh
        // ones.
        DrawableUtil.initLiveRoomContainStrokeRectShapeBean(holder.mLineLiveRoomBtnSelected, view.getContext());

        // Unlike the Jy room list, only the button text view is clickable here. The listener is
        // recreated per bind so it captures the bean now shown.
        new CommonOnClickListener(holder.mTvLiveRoomBtnSelected, true, ColorUtil.getBgGrayPress(view.getContext())) {
            @Override
            public void onClick(View v) {
                LiveRoomAdapter.this.view.startLiving(listBean);
            }
        };

        return convertView;
    }

    /**
     * The list is swapped by reference, and notifyDataSetChanged rebuilds the visible rows.
     */
    public void setItems(List<LiveRoomBean> items) {
        this.liveRoomBeanList = items;
        this.notifyDataSetChanged();
    }


    class Holder {

        @Bind(R.id.tv_live_room_name)
        TextView mTvLiveRoomName;
        @Bind(R.id.line_live_room_btn_selected)
        LinearLayout mLineLiveRoomBtnSelected;
        @Bind(R.id.tv_live_room_btn_selected)
        TextView mTvLiveRoomBtnSelected;
        @Bind(R.id.tv_fps)
        TextView mTvFps;
        @Bind(R.id.tv_live_room_time_interval)
        TextView mTvLiveRoomTimeInterval;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
