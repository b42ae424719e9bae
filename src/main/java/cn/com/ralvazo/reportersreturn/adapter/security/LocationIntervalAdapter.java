package cn.com.ralvazo.reportersreturn.adapter.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.CommonListAdapter;
import cn.com.ralvazo.reportersreturn.bean.security.LocationIntervalItemBean;

import java.util.List;

/**
 * 定位上传间隔列表适配器：选中的间隔显示选中标记
 */
public class LocationIntervalAdapter extends CommonListAdapter<LocationIntervalItemBean> {
    private Context context;

    public LocationIntervalAdapter(List<LocationIntervalItemBean> items, Context context) {
        super(items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.location_interval_item, parent, false);
        }
        LocationIntervalItemBean item = getItem(position);
        TextView mTvLocationIntervalText = (TextView) convertView.findViewById(R.id.tv_location_interval_text);
        ImageView mIvLocationIntervalChecked = (ImageView) convertView.findViewById(R.id.iv_location_interval_checked);
        mTvLocationIntervalText.setText(item.getLocationIntervalText());
        mIvLocationIntervalChecked.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
