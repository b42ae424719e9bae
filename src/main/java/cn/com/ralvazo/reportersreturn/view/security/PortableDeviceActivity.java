/*
 * Screen that lists five portable device types as toggles; each item's checked state is read from
 * and written back to a shared-preferences boolean under the item's key. afterCrateLayoutId runs
 * setup in a fixed order: load or create the user's cached device bean and the presenter, set up
 * the title bar, build the items, then attach the adapter. A tap flips the item and updates its
 * check icon through the row's holder. It then writes the preference, merges the state into the
 * cached bean, saves the bean and sends a user-setting request through the presenter. Leaving goes
 * through a location permission check, and the screen closes in afterGranted.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.security.PortableDeviceAdapter;
import cn.com.ralvazo.reportersreturn.bean.security.DeviceStateItemBean;
import cn.com.ralvazo.reportersreturn.bean.security.PortableDeviceItemBean;
import cn.com.ralvazo.reportersreturn.bean.security.UserPortableDeviceItemBean;
import cn.com.ralvazo.reportersreturn.bean.usersetting.RequestAddUserSettingUrlBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.usersetting.AddUserSettingPresenter;
import cn.com.ralvazo.reportersreturn.presenter.usersetting.IAddUserSettingPresenter;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.LogicUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能终端
 */
public class PortableDeviceActivity extends CmsBaseActivity implements IPortableDeviceView{

    /**
     * Filled by the generated binder because needAutoBindView returns true; they are
     * package-private so the binder can assign them.
     */
    @Bind(R.id.tv_title_left) TextView mTvTitleLeft;
    @Bind(R.id.tv_title_middle) TextView mTvTitleMiddle;
    @Bind(R.id.listview_portable_device) ListView mLvPortableDevice;

    private PortableDeviceAdapter adapter;
    /**
     * The click handler indexes this list by row position, so the order items are added in
     * initItems is the display order.
     */
    private List<PortableDeviceItemBean> items = new ArrayList<>();

    private IAddUserSettingPresenter presenter;
    /**
     * Per-user cache of device check states. After initBasicData it is never null: when nothing is
     * stored, an empty bean tagged with the current user id is created.
     */
    private UserPortableDeviceItemBean userPortableDeviceItemBean;

    @Override public void initContentView() {
        setContentView(R.layout.activity_portable_device);
    }

    @Override public boolean needAutoBindView() {
        return true;
    }

    /**
     * Order matters: bound views are used by initView, and items must be filled before
     * initListView hands them to the adapter; the presenter and bean from initBasicData are used
     * by the click handler.
     */
    @Override public void afterCrateLayoutId(Bundle savedInstanceState) {
        initBasicData();
        initView();
        initItems();
        initListView();
    }

    /**
     * Wraps the one add-setting presenter; the list holds null if this is called before
     * initPresenter has run.
     */
    @Override public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    /**
     * 初始化基础数据
     */
    private void initBasicData() {
        userPortableDeviceItemBean = StaticUtil.getUserPortableDeviceBean(this);
        if (null == userPortableDeviceItemBean) {
            userPortableDeviceItemBean = new UserPortableDeviceItemBean();
            userPortableDeviceItemBean.setUserId(StaticUtil.getCurUserCenterResultBean(this).getUserId());
        }

        initPresenter();
    }

    /**
     * 初始化相关presenter
     */
    private void initPresenter() {
        presenter = new AddUserSettingPresenter(this);
    }

    /**
     * 初始化相关view
     */
    private void initView() {
        mTvTitleLeft.setText(getPrevActivityName());
        // The listener is constructed with the title view and not stored. Tapping it routes
        // through onBackPressed, so leaving from the title bar also passes the location permission
        // check.
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override public void onClick(View v) {
                PortableDeviceActivity.this.onBackPressed();
            }
        };

        mTvTitleMiddle.setText(R.string.portable_device);
    }

    /**
     * 初始化需要显示的具体条目
     */
    private void initItems() {
        // 掌上机房
        PortableDeviceItemBean mobileControllRoom = new PortableDeviceItemBean();
        // The key is the preference name read just below. In the click handler it is also the name
        // written to and the id matched in the cached device list, so all three uses must stay
        // identical; the same holds for the four items below.
        mobileControllRoom.setPortableDeviceKey("hasMobileControllRoom");
        mobileControllRoom.setPortableDeviceText(StringUtil.getString(this, R.string.mobile_controll_room));
        // Defaults to false, so a device that was never toggled shows unchecked.
        boolean hasMobileControllRoom = SharedPreUtil.getBoolean(this, "hasMobileControllRoom", false);
        mobileControllRoom.setChecked(hasMobileControllRoom);
        mobileControllRoom.setPortableDeviceValue(ParamConst.HAS_MOBILE_CONTROLL_ROOM_VALUE);
        items.add(mobileControllRoom);

        // 无人机
        PortableDeviceItemBean unmannedPlane = new PortableDeviceItemBean();
        unmannedPlane.setPortableDeviceKey("hasUnmannedPlane");
        unmannedPlane.setPortableDeviceText(StringUtil.getString(this, R.string.unmanned_plane));
        boolean hasUnmannedPlane = SharedPreUtil.getBoolean(this, "hasUnmannedPlane", false);
        unmannedPlane.setChecked(hasUnmannedPlane);
        unmannedPlane.setPortableDeviceValue(ParamConst.HAS_UNMANNED_PLANE_VALUE);
        items.add(unmannedPlane);

        // 高清摄像
        PortableDeviceItemBean hdCamera = new PortableDeviceItemBean();
        hdCamera.setPortableDeviceKey("hasHdCamera");
        hdCamera.setPortableDeviceText(StringUtil.getString(this, R.string.hd_camera));
        boolean hasHdCamera = SharedPreUtil.getBoolean(this, "hasHdCamera", false);
        hdCamera.setChecked(hasHdCamera);
        hdCamera.setPortableDeviceValue(ParamConst.HAS_HD_CAMERA_VALUE);
        items.add(hdCamera);

        // 轻便摄像
        PortableDeviceItemBean camera = new PortableDeviceItemBean();
        camera.setPortableDeviceKey("hasCamera");
        camera.setPortableDeviceText(StringUtil.getString(this, R.string.camera));
        boolean hasCamera = SharedPreUtil.getBoolean(this, "hasCamera", false);
        camera.setChecked(hasCamera);
        camera.setPortableDeviceValue(ParamConst.HAS_CAMERA_VALUE);
        items.add(camera);

        // 4G上报
        PortableDeviceItemBean package4g = new PortableDeviceItemBean();
        package4g.setPortableDeviceKey("has4GPackage");
        package4g.setPortableDeviceText(StringUtil.getString(this, R.string.package_4g));
        boolean has4gPackage = SharedPreUtil.getBoolean(this, "has4GPackage", false);
        package4g.setChecked(has4gPackage);
        package4g.setPortableDeviceValue(ParamConst.HAS_4G_PACKAGE_VALUE);
        items.add(package4g);
    }

    /**
     * Back does not finish here. In this class the screen only closes in afterGranted, which runs
     * after the location permission check passes.
     */
    @Override public void onBackPressed() {
        ParamsUtil.getInstance().checkLocationPermissions(this, this);
    }

    @Override public void afterGranted() {
        super.afterGranted();
        // Location upload is started before the screen closes.
        AmapUtil.startLocationUpload(this);
        finish();
    }

    /**
     * 设置listview相关
     */
    private void initListView() {
        adapter = new PortableDeviceAdapter(items, this);
        mLvPortableDevice.setAdapter(adapter);

        mLvPortableDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes items directly because no header views are added to this
                // list.
                PortableDeviceItemBean portableDeviceItemBean = items.get(position);
                // The row's tag is cast to the adapter's Holder, and only that row's icon is
                // changed in place; the adapter is not refreshed.
                PortableDeviceAdapter.Holder holder = (PortableDeviceAdapter.Holder) view.getTag();
                // Example: an unchecked item becomes checked, its icon turns VISIBLE and true is
                // written under its key. Tapping it again gives GONE and false.
                portableDeviceItemBean.setChecked(!portableDeviceItemBean.isChecked());
                boolean checked = portableDeviceItemBean.isChecked();
                if (checked) {
                    holder.mIvPortableDeviceChecked.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvPortableDeviceChecked.setVisibility(View.GONE);
                }

                String portableDeviceKey = portableDeviceItemBean.getPortableDeviceKey();
                SharedPreUtil.put(PortableDeviceActivity.this, portableDeviceKey, checked);

                // 本地缓存所有可用终端
                List<DeviceStateItemBean> deviceStateItemBeanList = userPortableDeviceItemBean.getDeviceStateItemBeanList();
                // A stored bean may have no list yet; in that case a new list is created here and
                // set back on the bean below.
                if (null == deviceStateItemBeanList) {
                    deviceStateItemBeanList = new ArrayList<>();
                }

                // 遍历是否修改选择条目
                boolean isChangeCheckState = false;
                // Every entry with the same key is updated, not just the first. A new entry is
                // appended only when none matched, so this path adds at most one entry per key.
                for (DeviceStateItemBean bean : deviceStateItemBeanList) {
                    if (bean.getPortableDeviceKey().equals(portableDeviceKey)) {
                        bean.setPortableDeviceIsCheck(checked);
                        isChangeCheckState = true;
                    }
                }

                if (!isChangeCheckState) {
                    DeviceStateItemBean bean = new DeviceStateItemBean();
                    bean.setPortableDeviceKey(portableDeviceKey);
                    bean.setPortableDeviceIsCheck(checked);
                    deviceStateItemBeanList.add(bean);
                }

                // Needed when the list was newly created above; otherwise the bean's own list is
                // set again.
                userPortableDeviceItemBean.setDeviceStateItemBeanList(deviceStateItemBeanList);

                // Saved locally on every tap, before the server request is built.
                StaticUtil.saveUserPortableDevice(userPortableDeviceItemBean, PortableDeviceActivity.this);

                RequestAddUserSettingUrlBean requestAddUserSettingUrlBean = new RequestAddUserSettingUrlBean();
                requestAddUserSettingUrlBean.setAppId(StaticUtil.getCkAppId(view.getContext()));
                // The request carries the app id and a device value from LogicUtil. One request is
                // sent per tap, so quick repeated toggles send several.
                requestAddUserSettingUrlBean.setDevice(LogicUtil.getInstance().getDevices(PortableDeviceActivity.this));
                presenter.addUserSetting(requestAddUserSettingUrlBean);
            }
        });
    }
}
