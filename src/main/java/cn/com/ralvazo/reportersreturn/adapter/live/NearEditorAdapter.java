/*
 * Shows nearby editors, filling each row's labels from a NearEditorInfoResultBean and attaching up
 * to three click actions. Tapping the row opens UserDetailActivity for a result under a fixed
 * request code. Tapping the head image sends the bean back as "marker" to the previous activity
 * with a fixed result code. The phone area dials the editor and is hidden when no number exists.
 */
package cn.com.ralvazo.reportersreturn.adapter.live;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;
import cn.com.ralvazo.reportersreturn.view.live.UserDetailActivity;

import java.util.List;

/**
 * desc      ：最近的编辑列表的适配器
 */

public class NearEditorAdapter extends BaseAdapter {

    /**
     * Read without a null check in getCount and getItem, so it must hold a list before the adapter
     * is attached.
     */
    private List<NearEditorInfoResultBean> items;

    private ICmsBaseView view;

    public NearEditorAdapter(List<NearEditorInfoResultBean> items, ICmsBaseView view) {
        this.items = items;
        this.view = view;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public NearEditorInfoResultBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Fresh rows are inflated and tagged with their holder, and recycled rows reuse the tagged
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.near_editor_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Declared final so every listener created below captures the bean for this position
        // rather than one from an earlier use of the row.
        final NearEditorInfoResultBean item = getItem(position);

        new CommonOnClickListener(convertView, true, ColorUtil.getBgGrayPress(view.getContext())) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearEditorAdapter.this.view.getActivity(), UserDetailActivity.class);
                intent.putExtra("nearEditorInfoResultBean", item);
                // The request code lets the activity recognise the result that UserDetailActivity
                // returns.
                NearEditorAdapter.this.view.getActivity().startActivityForResult(intent, ParamConst.GET_NEAR_EDITOR_ACTIVITY_TO_USER_DETAIL_ACTIVITY_REQUEST_CODE);
            }
        };
        new CommonOnClickListener(holder.mLineHeadImg, false, 0) {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("marker", item);
                // The result code identifies this return path to the activity that receives the
                // "marker" extra.
                ActivityJumpUtil.takeParamsBackToPrevActivity(NearEditorAdapter.this.view.getActivity(), intent, ParamConst.GET_NEAR_EDITOR_ACTIVITY_BACK_TO_RONG_IM_LIVE_ACTIVITY_RESULT_CODE, true);
            }
        };
        holder.mTvEditorName.setText(item.getEditorName());
        holder.mTvFirendLocation.setText(item.getFriendLocation());
        // The department text is built by ParamsUtil from both the department and boundary names.
        holder.mTvDept.setText(ParamsUtil.getDeptName(item.getDeptName(), item.getBoundaryName()));
        String[] deviceArray = item.getDevice();
        // The device array is turned into one display string by ParamsUtil.initDeviceStr.
        String device = ParamsUtil.initDeviceStr(deviceArray, view.getContext());
        holder.mTvPortableDevice.setText(device);
        final String phoneNum = item.getPhoneNum();
        // Visibility is set on both branches because a recycled row may have been hidden by an
        // earlier item with no number.
        if (StringUtil.isEmpty(phoneNum)) {
            holder.mLinePhoneCall.setVisibility(View.GONE);
        } else {
            holder.mLinePhoneCall.setVisibility(View.VISIBLE);
            // The dial listener is only built when a number exists, and it captures the number of
            // the bean now shown.
            new CommonOnClickListener(holder.mLinePhoneCall, false, 0) {
                @Override
                public void onClick(View v) {
                    ActivityJumpUtil.takePhoneCall(NearEditorAdapter.this.view.getActivity(), phoneNum);
                }
            };
        }

        holder.mTvFriendTime.setText(item.getFriendTime());

        return convertView;
    }

    /**
     * The list is replaced by reference and the rows are refreshed.
     */
    public void setItems(List<NearEditorInfoResultBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    class Holder {

        @Bind(R.id.line_head_img)
        LinearLayout mLineHeadImg;
        @Bind(R.id.tv_editor_name)
        TextView mTvEditorName;
        @Bind(R.id.tv_friend_location)
        TextView mTvFirendLocation;
        @Bind(R.id.tv_dept)
        TextView mTvDept;
        @Bind(R.id.line_phone_call)
        LinearLayout mLinePhoneCall;
        @Bind(R.id.tv_portable_device)
        TextView mTvPortableDevice;
        @Bind(R.id.tv_friend_time)
        TextView mTvFriendTime;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
