package cn.com.ralvazo.reportersreturn.adapter.live;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.live.IGetNearEditorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近编辑的便携设备分类：每页一组分类（图标+名称），点击切换当前分类，选中的分类用它的颜色显示
 */
public class PortableDeviceTypePagerAdapter extends PagerAdapter {

    private List<Map<Object, String>> portableDeviceMapList;
    private List<Map<Object, Integer>> portableDeviceImgMapList;
    private Map<Object, Integer> portableDeviceCheckedColorMap;
    private IGetNearEditorView view;
    /** 当前选中的分类 */
    private Object curKey;
    /** 已生成的分类名称，用于切换选中状态 */
    private Map<Object, TextView> typeTextViewMap = new HashMap<>();
    private boolean isHeightReset = false;

    /**
     * @param checkedPosition 默认选中的分类（第一页中的序号）
     */
    public PortableDeviceTypePagerAdapter(List<Map<Object, String>> portableDeviceMapList,
                                          List<Map<Object, Integer>> portableDeviceImgMapList,
                                          Map<Object, Integer> portableDeviceCheckedColorMap,
                                          int checkedPosition, IGetNearEditorView view) {
        this.portableDeviceMapList = portableDeviceMapList;
        this.portableDeviceImgMapList = portableDeviceImgMapList;
        this.portableDeviceCheckedColorMap = portableDeviceCheckedColorMap;
        this.view = view;
        if (!portableDeviceMapList.isEmpty()) {
            List<Object> keys = new ArrayList<>(portableDeviceMapList.get(0).keySet());
            if (checkedPosition < keys.size()) {
                curKey = keys.get(checkedPosition);
            }
        }
    }

    @Override
    public int getCount() {
        return portableDeviceMapList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(container.getContext());
        page.setOrientation(LinearLayout.HORIZONTAL);
        Map<Object, String> textMap = portableDeviceMapList.get(position);
        Map<Object, Integer> imgMap = portableDeviceImgMapList.get(position);
        for (final Object key : textMap.keySet()) {
            View item = LayoutInflater.from(container.getContext()).inflate(R.layout.portable_device_type_item, page, false);
            ImageView mIvType = (ImageView) item.findViewById(R.id.iv_portable_device_type);
            TextView mTvType = (TextView) item.findViewById(R.id.tv_portable_device_type);
            mIvType.setImageResource(imgMap.get(key));
            mTvType.setText(textMap.get(key));
            typeTextViewMap.put(key, mTvType);
            initCheckedState(key);
            new CommonOnClickListener(item, false, 0) {
                @Override
                public void onClick(View v) {
                    Object prevKey = curKey;
                    curKey = key;
                    initCheckedState(prevKey);
                    initCheckedState(key);
                    PortableDeviceTypePagerAdapter.this.view.portableDeviceTypeClickCallback(key);
                }
            };
            page.addView(item);
        }
        container.addView(page);
        // ViewPager 不按内容决定高度，由第一页的高度决定
        if (!isHeightReset) {
            isHeightReset = true;
            page.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.resetVpNearEditorTypeHeight(page.getMeasuredHeight());
        }
        return page;
    }

    /**
     * 选中的分类用该分类的颜色加粗显示，其他为黑色
     */
    private void initCheckedState(Object key) {
        TextView mTvType = typeTextViewMap.get(key);
        if (mTvType == null) {
            return;
        }
        if (key.equals(curKey)) {
            mTvType.setTextColor(ColorUtil.getColor(mTvType.getContext(), portableDeviceCheckedColorMap.get(key)));
            ViewUtil.setBold(mTvType);
        } else {
            mTvType.setTextColor(ColorUtil.getBlack(mTvType.getContext()));
            mTvType.setTypeface(null);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
