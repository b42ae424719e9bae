package cn.com.ralvazo.reportersreturn.adapter.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.CommonListAdapter;
import cn.com.ralvazo.reportersreturn.bean.security.PortableDeviceItemBean;

import java.util.List;

/**
 * 便携设备列表适配器：每行的 Holder 存为行的 tag，点击时直接改选中标记
 */
public class PortableDeviceAdapter extends CommonListAdapter<PortableDeviceItemBean> {
    private Context context;

    public PortableDeviceAdapter(List<PortableDeviceItemBean> items, Context context) {
        super(items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.portable_device_item, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        PortableDeviceItemBean item = getItem(position);
        holder.mTvPortableDeviceText.setText(item.getPortableDeviceText());
        holder.mIvPortableDeviceChecked.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public static class Holder {
        public TextView mTvPortableDeviceText;
        public ImageView mIvPortableDeviceChecked;

        public Holder(View view) {
            mTvPortableDeviceText = (TextView) view.findViewById(R.id.tv_portable_device_text);
            mIvPortableDeviceChecked = (ImageView) view.findViewById(R.id.iv_portable_device_checked);
        }
    }
}
