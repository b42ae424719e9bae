/*
 * Lets the user pick a location upload interval from a list. The list is built from StaticUtil's
 * interval map, with the stored default checked. Clicking a row moves the check mark and updates
 * curLocationInterval in memory only. Back handling compares that value with the stored default.
 * If it changed, the new interval is saved and a location-and-Rong permission check starts, and
 * afterGranted then restarts location upload and returns with a result code. If it is unchanged,
 * back behaves normally.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.security.LocationIntervalAdapter;
import cn.com.ralvazo.reportersreturn.bean.security.LocationIntervalItemBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocationIntervalActivity extends CmsBaseActivity implements ILocationIntervalView {

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_middle)
    TextView mTvTitleMiddle;
    @Bind(R.id.listview_location_interval)
    ListView mLvLocationInterval;


    private LocationIntervalAdapter adapter;
    private List<LocationIntervalItemBean> items = new ArrayList<>();
    /**
     * Stored interval as a boxed Long. It is compared with keys by equals, and with
     * curLocationInterval by unboxing, so both checks compare values.
     */
    private Long defaultLocationUploadInterval;
    /**
     * Index of the row currently checked; the click handler uses it to uncheck the old row.
     */
    private int curPosition;
    /**
     * Starts equal to the stored interval and changes only when a different row is clicked.
     */
    private long curLocationInterval;


    @Override
    public void initContentView() {
        setContentView(R.layout.activity_location_interval);

    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        initBasicData();
        initView();
        initItems();
        initListView();
    }


    @Override
    public List<IBasePresenter> getPresenter() {
        return null;  //无接口
    }


    private void initBasicData() {
        // Reads the same stored value as initItems, so default and current start equal and a back
        // press without a new pick exits plainly.
        curLocationInterval = StaticUtil.getDefaultLocationUploadInterval(this);  //动态的,默认是上次的


    }

    private void initView() {
        mTvTitleLeft.setText(getPrevActivityName());
        // Routes taps on the left title through onBackPressed, so the title button follows the
        // same save-and-permission path as the system back key.
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        mTvTitleMiddle.setText(R.string.location_interval);

    }

    /**
     * Adds one row per map key, in the map's iteration order, and tracks the index in i. For
     * example, if the stored default is the third key, that row starts checked and curPosition
     * becomes 2.
     */
    private void initItems() {
        defaultLocationUploadInterval = StaticUtil.getDefaultLocationUploadInterval(this);
        Map<Long, String> locationUploadIntervalMap = StaticUtil.getLocationUploadIntervalMap();
        Set<Long> keySet = locationUploadIntervalMap.keySet();
        int i = 0;
        for (Long key : keySet) {
            LocationIntervalItemBean bean = new LocationIntervalItemBean();
            bean.setLocationInterval(key);
            bean.setLocationIntervalText(locationUploadIntervalMap.get(key));
            if (defaultLocationUploadInterval.equals(key)) {
                bean.setChecked(true);
                curPosition = i;
            }
            items.add(bean);
            i++;
        }

    }


    @Override
    public void onBackPressed() {
        // Saving happens before the permission check is started, so a changed interval is already
        // stored, whatever that check's outcome. For example, with a stored 5 and a picked 10, 10
        // is saved, and the screen stays open rather than calling super.
        if (defaultLocationUploadInterval != curLocationInterval) {  //设定间隔变化,则需要检测定位与融云的权限,再退出
            StaticUtil.saveDefaultLocationUploadInterval(curLocationInterval, this);
            ParamsUtil.getInstance().checkLocationAndRongNeedPermissions(this, this);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void afterGranted() {
        // Instead of a plain finish, location upload is started again and control returns to the
        // location settings screen with its own result code.
        super.afterGranted();
        AmapUtil.startLocationUpload(this);
        ActivityJumpUtil.backToPrevActivity(this, ParamConst.LOCATION_INTERVAL_ACTIVITY_BACK_TO_LOCATION_SETTING_ACTIVITY_RESULT_CODE, true);
    }


    private void initListView() {
        adapter = new LocationIntervalAdapter(items, this);
        mLvLocationInterval.setAdapter(adapter);

        mLvLocationInterval.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the already-checked row changes nothing. Otherwise the new row is
                // checked, the old one is unchecked, and the list is refreshed. For example, with
                // curPosition 2 and a tap on row 0, row 0 becomes checked, curLocationInterval
                // takes row 0's key, and curPosition becomes 0.
                if (curPosition != position) {               //点击了新的,先更新UI
                    items.get(position).setChecked(true);
                    items.get(curPosition).setChecked(false);
                    adapter.setItems(items);

                    LocationIntervalItemBean locationIntervalItemBean = items.get(position);
                    curLocationInterval = locationIntervalItemBean.getLocationInterval();

                    curPosition = position;

                }

            }
        });
    }
}
