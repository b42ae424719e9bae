package cn.com.ralvazo.reportersreturn.adapter.security;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.CommonListAdapter;
import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.view.security.GestureLockActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码设置列表适配器：开启（开关）、修改、清除或设置手势密码，
 * 点击后以该项文字为标题（即模式）打开 GestureLockActivity
 */
public class SecurityAdapter extends CommonListAdapter<String> {
    private Context context;

    public SecurityAdapter(Context context) {
        super(new ArrayList<String>());
        this.context = context;
    }

    public void setList(List<String> list) {
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.security_setting_item, parent, false);
        }
        final String item = getItem(position);
        TextView mTvName = (TextView) convertView.findViewById(R.id.tv_security_setting_name);
        ImageView mIvSwitch = (ImageView) convertView.findViewById(R.id.iv_security_switch);
        View mLineRight = convertView.findViewById(R.id.line_security_setting);
        convertView.findViewById(R.id.tv_security_setting_value).setVisibility(View.GONE);
        mTvName.setText(item);

        // 开启手势密码一项显示开关，其余显示进入下一页的图标
        if (item.equals(context.getString(R.string.gesture_is_on))) {
            GesturePwdBean gesturePwdBean = StaticUtil.getGesturePwdBean(context);
            boolean isOpen = gesturePwdBean != null && gesturePwdBean.isGestureIsOpen();
            mIvSwitch.setImageResource(isOpen ? R.drawable.switch_on : R.drawable.switch_off);
            mIvSwitch.setVisibility(View.VISIBLE);
            mLineRight.setVisibility(View.GONE);
        } else {
            mIvSwitch.setVisibility(View.GONE);
            mLineRight.setVisibility(View.VISIBLE);
        }

        new CommonOnClickListener(convertView, true, ColorUtil.getBgGrayPress(context)) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GestureLockActivity.class);
                intent.putExtra(ParamConst.GESTURE_TITLE_TYPE, item);
                intent.putExtra(ParamConst.IS_CAN_SKIP, false);
                intent.putExtra("prevActivityName", R.string.gesture_setting_title);
                context.startActivity(intent);
            }
        };
        return convertView;
    }
}
