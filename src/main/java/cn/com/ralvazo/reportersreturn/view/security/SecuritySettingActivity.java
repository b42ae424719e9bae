/*
 * Settings menu built from three lists of rows. The first holds the gesture password and password
 * change, the second location service and portable devices, the third the upload speed test, cache
 * clearing and update check. Setup builds items, adapters and presenters, looks up the list views
 * and attaches adapters, then asks the presenter for the cache size and starts an update check.
 * Each row either opens another activity or runs a callback: the speed test goes through a camera
 * and audio permission check that ends in afterGranted, cache clearing goes through the presenter,
 * and the update row reads update state held in ParamConst. onStart recomputes the gesture and
 * location status text, so changes made in the screens those rows open show on return.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.security.SecuritySettingAdapter;
import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.bean.security.SecuritySettingItemBean;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.callback.alert.CommonAlertCallback;
import cn.com.ralvazo.reportersreturn.callback.view.ViewClickCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.security.ISecuritySettingPresenter;
import cn.com.ralvazo.reportersreturn.presenter.security.SecuritySettingPresenter;
import cn.com.ralvazo.reportersreturn.presenter.sys.ITrainingUpdatePresenter;
import cn.com.ralvazo.reportersreturn.presenter.sys.TrainingUpdatePresenter;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全设置
 */
public class SecuritySettingActivity extends BaseFragmentActivity implements ISecuritySettingView {

    private ISecuritySettingPresenter presenter;
    private ITrainingUpdatePresenter trainingUpdatePresenter;

    // 控件
    private ListView securitySettingListView1;
    private ListView securitySettingListView2;
    private ListView securitySettingListView3;

    // listview条目
    private List<SecuritySettingItemBean> items1 = new ArrayList<>();
    private List<SecuritySettingItemBean> items2 = new ArrayList<>();
    private List<SecuritySettingItemBean> items3 = new ArrayList<>();

    // item的适配器
    private SecuritySettingAdapter adapter1;
    private SecuritySettingAdapter adapter2;
    private SecuritySettingAdapter adapter3;

    /**
     * Kept as fields so their right-hand text can change after creation: onStart updates the first
     * two and refreshCacheSize updates the cache row.
     */
    private SecuritySettingItemBean gesturePwd = null;
    private SecuritySettingItemBean locationInterval;
    private SecuritySettingItemBean clearPicCache;

    @Override public void initContentView() {
        ViewUtil.setContentViewForMenu(this, R.layout.activity_security_setting);
        ViewUtil.initMenuTitle(this, StringUtil.getString(this, R.string.security_setting));
    }

    @Override public boolean needAutoBindView() {
        return true;
    }

    /**
     * initBasicData must come before setUpListView, which needs the adapters, and before loadCache
     * and trainingUpdate, which need the presenters. initView must also precede setUpListView,
     * which uses the list views it finds.
     */
    @Override public void afterCrateLayoutId(Bundle savedInstanceState) {
        initBasicData();
        initView();
        setUpListView();
        loadCache();
        trainingUpdatePresenter.trainingUpdate();
    }

    /**
     * Both presenters are returned; each is null if this is called before initPresenter.
     */
    @Override public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        presenters.add(trainingUpdatePresenter);
        return presenters;
    }

    /**
     * 初始化相关数据
     */
    private void initBasicData() {
        // Items are built first, then each adapter is created with its list.
        initItems();
        initAdapter();
        initPresenter();
    }

    /**
     * 初始化相关presenter
     */
    private void initPresenter() {
        presenter = new SecuritySettingPresenter(this);
        trainingUpdatePresenter = new TrainingUpdatePresenter(this);
    }

    /**
     * 初始化相关adapter
     */
    private void initAdapter(){
        adapter1 = new SecuritySettingAdapter(this, items1, R.string.security_setting);
        adapter2 = new SecuritySettingAdapter(this, items2, R.string.security_setting);
        adapter3 = new SecuritySettingAdapter(this, items3, R.string.security_setting);
    }

    /**
     * 初始化View
     */
    private void initView() {
        securitySettingListView1 = (ListView) findViewById(R.id.listview_security_setting_1);
        securitySettingListView2 = (ListView) findViewById(R.id.listview_security_setting_2);
        securitySettingListView3 = (ListView) findViewById(R.id.listview_security_setting_3);
    }

    /**
     * 初始化需要显示的具体条目
     */
    public void initItems() {
        // Clearing first keeps a repeat call of this public method from duplicating rows.
        items1.clear();
        items2.clear();
        items3.clear();

        gesturePwd = new SecuritySettingItemBean();
        gesturePwd.setName(StringUtil.getString(this, R.string.gesture_pwd));
        gesturePwd.setNeedJumpToActivity(true);
        // setGestureState reads the gesturePwd field, so it has to run after the field is assigned
        // above; before that, its null check makes it do nothing.
        setGestureState();
        gesturePwd.setJumpToActivity(GesturePwdActivity.class);
        items1.add(gesturePwd);

        SecuritySettingItemBean changePwd = new SecuritySettingItemBean();
        changePwd.setName(StringUtil.getString(this, R.string.change_pwd));
        // changePwd sets no jump flag, so it relies on the bean's default for needJumpToActivity.
        changePwd.setJumpToActivity(ChangePwdActivity.class);
        items1.add(changePwd);

        SecuritySettingItemBean testUploadSpeed = new SecuritySettingItemBean();
        testUploadSpeed.setName(StringUtil.getString(this, R.string.test_upload_speed));
        testUploadSpeed.setNeedJumpToActivity(false);
        testUploadSpeed.setShowNextIv(true);
        testUploadSpeed.setCallback(new ViewClickCallback() {
            @Override public void callback() {
                ParamsUtil.getInstance().checkCameraAndAudioPermissions(SecuritySettingActivity.this, SecuritySettingActivity.this);
            }
        });
        items3.add(testUploadSpeed);

        // The cache row starts with the calculating text, which refreshCacheSize replaces with the
        // reported size.
        initClearPicCacheBean(StringUtil.getString(this, R.string.calculating));
        items3.add(clearPicCache);

        SecuritySettingItemBean checkUpdate = new SecuritySettingItemBean();
        checkUpdate.setName(StringUtil.getString(this, R.string.check_update));
        // The right text formats the value from getAppName into cur_version.
        checkUpdate.setRightText(StringUtil.getString(this, R.string.cur_version, StaticUtil.getAppName(this)));
        checkUpdate.setNeedJumpToActivity(false);
        checkUpdate.setCallback(new ViewClickCallback() {
            @Override public void callback() {
                checkUpdate();
            }
        });
        items3.add(checkUpdate);

        locationInterval = new SecuritySettingItemBean();
        locationInterval.setName(StringUtil.getString(this, R.string.location_service));
        locationInterval.setNeedJumpToActivity(true);
        // Same ordering rule as setGestureState: locationInterval must be assigned first.
        setLocationIntervalState();
        locationInterval.setJumpToActivity(LocationSettingActivity.class);
        items2.add(locationInterval);

        SecuritySettingItemBean portableDevice = new SecuritySettingItemBean();
        portableDevice.setName(StringUtil.getString(this, R.string.portable_device));
        portableDevice.setNeedJumpToActivity(true);
        portableDevice.setJumpToActivity(PortableDeviceActivity.class);
        items2.add(portableDevice);
    }

    /**
     * The gesture row shows open only when a stored gesture bean exists and is marked open; a
     * missing bean counts as closed. It uses the location open and closed strings.
     */
    private void setGestureState(){
        if(gesturePwd != null){
            GesturePwdBean gesturePwdBean = StaticUtil.getGesturePwdBean(this);
            if(gesturePwdBean != null && gesturePwdBean.isGestureIsOpen()){
                gesturePwd.setRightText(StringUtil.getString(this, R.string.location_is_open));
            } else {
                gesturePwd.setRightText(StringUtil.getString(this, R.string.location_is_closed));
            }
        }
    }

    /**
     * Open needs both the login bean's location flag equal to LOCATION_ON_YES and the
     * locationServiceState preference, which defaults to true. For example, the flag on with no
     * stored preference shows open, while the flag off shows closed whatever the preference says.
     */
    private void setLocationIntervalState(){
        if(locationInterval != null){
            LoginUserResultBean curLoginBean = StaticUtil.getCurLoginBean(this);
            int locationOn = curLoginBean.getLocationOn();
            if(locationOn == ParamConst.LOCATION_ON_YES){
                boolean locationServiceStateIsOn = SharedPreUtil.getBoolean(this, "locationServiceState", true);
                if(locationServiceStateIsOn){
                    locationInterval.setRightText(StringUtil.getString(this, R.string.location_is_open));
                } else {
                    locationInterval.setRightText(StringUtil.getString(this, R.string.location_is_closed));
                }
            } else {
                locationInterval.setRightText(StringUtil.getString(this, R.string.location_is_closed));
            }
        }
    }

    /**
     * 初始化清除缓存bean
     */
    private void initClearPicCacheBean(String rightText){
        clearPicCache = new SecuritySettingItemBean();
        clearPicCache.setName(StringUtil.getString(this, R.string.clear_pic_cache));
        clearPicCache.setNeedJumpToActivity(false);
        clearPicCache.setRightText(rightText);
        clearPicCache.setShowNextIv(false);
        // The click only asks the presenter to clear; the row text changes only when
        // refreshCacheSize is called.
        clearPicCache.setCallback(new ViewClickCallback() {
            @Override public void callback() {
                presenter.clearCache();
            }
        });
    }

    /**
     * 版本更新：进入页面时已检查过，有新版本时提示下载，否则提示已是最新或再检查一次
     */
    private void checkUpdate() {
        // Three cases. A link in ANDROID_URL brings up a new-version dialog whose confirm button
        // opens the link with ACTION_VIEW. With no link but IS_TRAINING_UPDATE set, it reports the
        // latest version. Otherwise it starts another check.
        if (ParamConst.ANDROID_URL != null) {
            ViewUtil.showNeedCallbackAlertDialog(this, R.string.has_new_version, new CommonAlertCallback() {
                @Override public int getNegativeText() {
                    return R.string.cancel;
                }

                @Override public void positiveCallback(Dialog dialog) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ParamConst.ANDROID_URL)));
                }
            });
        } else if (ParamConst.IS_TRAINING_UPDATE) {
            Toast.makeText(this, R.string.is_latest_version, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.checking_update, Toast.LENGTH_SHORT).show();
            // Nothing here waits for the result; a later tap reads ParamConst again.
            trainingUpdatePresenter.trainingUpdate();
        }
    }

    /**
     * 设置listview
     */
    public void setUpListView() {
        securitySettingListView1.setAdapter(adapter1);
        securitySettingListView2.setAdapter(adapter2);
        securitySettingListView3.setAdapter(adapter3);
    }

    /**
     * 加载缓存
     */
    private void loadCache() {
        presenter.refreshCacheSize();
    }

    /**
     * 刷新缓存大小
     * @param cacheSize 缓存大小
     */
    @Override public void refreshCacheSize(String cacheSize) {
        // All three adapters are given their lists again, not only adapter3, whose list holds the
        // cache row.
        clearPicCache.setRightText(cacheSize);
        adapter1.setItems(items1);
        adapter2.setItems(items2);
        adapter3.setItems(items3);
    }

    @Override public void afterGranted() {
        super.afterGranted();
        // Reached after the permission check started by the speed test row. prevActivityName is
        // passed as a string resource id, an int, not as text.
        Intent intent = new Intent(this, TestUploadSpeedAliActivity.class);
        intent.putExtra("prevActivityName", R.string.security_setting);
        startActivityForResult(intent, ParamConst.SECURITY_SETTING_ACTIVITY_TO_OTHER_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Runs each time the screen becomes visible, so status set in GesturePwdActivity or
     * LocationSettingActivity shows without rebuilding rows. Only adapter1 and adapter2 are
     * notified because they hold the gesture and location rows; the null checks skip adapters not
     * yet created.
     */
    @Override protected void onStart() {
        super.onStart();
        setGestureState();
        setLocationIntervalState();
        if(adapter1 != null){
            adapter1.notifyDataSetChanged();
        }
        if(adapter2 != null){
            adapter2.notifyDataSetChanged();
        }
    }
}
