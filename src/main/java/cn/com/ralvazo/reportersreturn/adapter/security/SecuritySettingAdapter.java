/*
 * A list adapter for security and authorization setting rows, each described by a
 * SecuritySettingItemBean. getView reuses a tagged ViewHolder, then shows either a switch whose
 * state the item's init callback sets, or a right-side container with optional value text and a
 * "next" arrow. Each row gets a CommonOnClickListener that does nothing for disabled items. For
 * enabled items it either opens the item's target Activity for a result or runs the item's
 * callback. setItems swaps the list and redraws.
 */
package cn.com.ralvazo.reportersreturn.adapter.security;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.security.SecuritySettingItemBean;
import cn.com.ralvazo.reportersreturn.callback.view.ViewClickCallback;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;

/**
 * “安全设置+授权设置”列表适配器
 */
public class SecuritySettingAdapter extends BaseAdapter {
    private Context context;
    private ICmsBaseView view;
    private List<SecuritySettingItemBean> items;
    /**
     * Sent unchanged as the "prevActivityName" extra of every Intent started from a row.
     */
    private int curTitleName;//当前标题
    public SecuritySettingAdapter(ICmsBaseView view, List<SecuritySettingItemBean> items, int curTitleName) {
        this.view = view;
        // The context is read once here, so view must be non-null at construction.
        this.context = view.getContext();
        this.items = items;
        this.curTitleName = curTitleName;
    }

    @Override
    public int getCount() {
        // items must be non-null; a null list fails here on the first layout pass.
        return items.size();
    }

    @Override
    public SecuritySettingItemBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.security_setting_item, null);
            viewHolder = new ViewHolder(convertView);
            // The tag carries the holder so recycled rows skip the view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SecuritySettingItemBean item = getItem(position);

        viewHolder.mTvSecuritySettingName.setText(item.getName());
        //检查是否应该使用开关
        boolean useSwitch = item.isUseSwitch();

        // Each branch sets the visibilities it depends on, because a recycled row may have last
        // shown the other kind of item, for example a switch row reused for a text row.
        if(useSwitch){//如果设置为是开关
            viewHolder.mLineSecuritySetting.setVisibility(View.GONE);
            viewHolder.mIvSecuritySwitch.setVisibility(View.VISIBLE);//正常显示开关
            // Switch items must supply a non-null init callback; it receives the switch ImageView
            // to set its shown state.
            item.getInitCallback().init(viewHolder.mIvSecuritySwitch);
        }else{
            viewHolder.mLineSecuritySetting.setVisibility(View.VISIBLE);
            viewHolder.mIvSecuritySwitch.setVisibility(View.GONE);//隐藏开关
            String rightText = item.getRightText();
            // Null or empty text hides the value view, so no blank gap is left.
            if(StringUtil.isNotEmpty(rightText)){//如果右侧文字存在
                viewHolder.mTvSecuritySettingValue.setVisibility(View.VISIBLE);
                viewHolder.mTvSecuritySettingValue.setText(item.getRightText());
            }else{
                viewHolder.mTvSecuritySettingValue.setVisibility(View.GONE);
            }

            if(item.isShowNextIv()){//显示next图标
                viewHolder.mIvSecuritySettingJumpToNext.setVisibility(View.VISIBLE);
            }else{//隐藏next图标
                viewHolder.mIvSecuritySettingJumpToNext.setVisibility(View.GONE);
            }
        }

        final View finalConvertView = convertView;
        // A new listener is built on every getView with the current item captured, so a recycled
        // row acts for the item it now shows.
        new CommonOnClickListener(finalConvertView, false, 0) {
            public void onClick(View v) {
                if (item.isEnable()) {//此行可用
                    finalConvertView.setBackgroundResource(android.R.color.white);

                    //检查是否应该跳转新的Activity
                    if(item.isNeedJumpToActivity()){
                        Intent intent = new Intent(SecuritySettingAdapter.this.view.getActivity(), item.getJumpToActivity());
                        //携带上当前的标题
                        intent.putExtra("prevActivityName", SecuritySettingAdapter.this.curTitleName);
                        // Request code 191 returns to the host Activity's onActivityResult.
                        SecuritySettingAdapter.this.view.getActivity().startActivityForResult(intent, 191);
                    }else{
                        ViewClickCallback callback = item.getCallback();
                        // Items with neither a target Activity nor a callback do nothing when
                        // clicked.
                        if(callback!=null){//调用下
                            callback.callback();
                        }
                    }
                }
            }
        };
        return convertView;
    }

    /**
     * 更新item bean数据
     * @param items
     */
    public void setItems(List<SecuritySettingItemBean> items){
        // Keeps the caller's list reference, so later changes to that list appear on the next
        // redraw.
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Inner holder whose five view fields are filled by ButterKnife when it is constructed.
     */
    class ViewHolder{
        @Bind(R.id.tv_security_setting_name)TextView mTvSecuritySettingName;//设置项名称
        @Bind(R.id.iv_security_setting_jump_to_next)ImageView mIvSecuritySettingJumpToNext;//setting右边的“next”
        @Bind(R.id.line_security_setting)LinearLayout mLineSecuritySetting;//包含右边设置项参数的父容器
        @Bind(R.id.tv_security_setting_value)TextView mTvSecuritySettingValue;//右边的参数
        @Bind(R.id.iv_security_switch)ImageView mIvSecuritySwitch;//使用开关的情况下的左右状态改变标志
        public ViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }
}
