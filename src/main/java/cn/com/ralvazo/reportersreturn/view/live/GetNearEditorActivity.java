/*
 * Shows a pull-to-refresh list of nearby editors. The list can be filtered by portable-device
 * category through a two-page ViewPager and sorted by distance or by recent update. Intent extras
 * pick the mode. Without location access, only the category pager and a placeholder appear and no
 * presenter is created. Otherwise a GetNearEditorPresenter is created and asked for data, and
 * results come back through setNearEditorInfoResultBeanMap and completeLoadData as a map of editor
 * lists keyed by device category. curKey, updated by the pager's click callback, selects which
 * list from that stored map feeds the list adapter. The sort buttons change the request bean's
 * sort type and start a delayed refresh that ends in presenter.getNearEditor.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.live.NearEditorAdapter;
import cn.com.ralvazo.reportersreturn.adapter.live.PortableDeviceTypePagerAdapter;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.bean.location.RequestNearEditorInfoUrlBean;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.live.GetNearEditorPresenter;
import cn.com.ralvazo.reportersreturn.presenter.live.IGetNearEditorPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.AnimUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.LogicUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近的编辑界面
 */
public class GetNearEditorActivity extends CmsBaseActivity implements IGetNearEditorView,
        ViewPager.OnPageChangeListener, PullToRefreshBase.OnRefreshListener {

    /**
     * The title bar widgets below are bound by name through the ViewBinder. A field must keep this
     * name and type, or the binder will not compile.
     */
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_middle)
    TextView mTvTitleMiddle;
    @Bind(R.id.line_title_right)
    LinearLayout mLineTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;

    /**
     * 分类
     */
    @Bind(R.id.line_near_editor_type)
    LinearLayout mLineNearEditorType;
    /**
     * viewpager
     */
    @Bind(R.id.vp_contain_dot)
    ViewPager mVpNearEditorType;
    /**
     * viewpager下点
     */
    @Bind(R.id.line_contain_dot)
    LinearLayout mLineDotContain;
    /**
     * 点的滚动条
     */
    @Bind(R.id.iv_cur_dot)
    ImageView mIvCurDot;

    /**
     * 根据定位显示的控件
     */
    @Bind(R.id.line_show_if_has_location_auth)
    LinearLayout mLineShowIfHasLocationAuth;
    /**
     * 我的位置布局
     */
    @Bind(R.id.line_my_location)
    LinearLayout mLineMyLocation;
    /**
     * 我的位置的具体地址布局
     */
    @Bind(R.id.line_my_location_address)
    LinearLayout mLineMyLocationAddress;
    /**
     * 我的位置显示
     */
    @Bind(R.id.tv_my_location)
    TextView mTvMyLocation;
    /**
     * 我的便携设备:简洁显示
     */
    @Bind(R.id.tv_my_portable_device)
    TextView mTvMyPortableDevice;
    /**
     * 排序分类
     */
    @Bind(R.id.line_near_editor_sort)
    LinearLayout mLineNearEditorSort;
    /**
     * 从我最近的
     */
    @Bind(R.id.tv_from_me_recently)
    TextView mTvFromMeRecently;
    /**
     * 刚刚更新的
     */
    @Bind(R.id.tv_recently_updated)
    TextView mTvRecentlyUpdated;
    /**
     * 下拉刷新控件
     */
    @Bind(R.id.ptrlv_near_editor)
    PullToRefreshListView mPtrlvNearEditor;
    /**
     * 附近无编辑的提示
     */
    @Bind(R.id.rela_no_near_editor)
    RelativeLayout mRelaNoNearEditor;
    /**
     * 无地理位置
     */
    @Bind(R.id.rela_no_location_auth)
    RelativeLayout mRelaNoLocationAuth;

    /**
     * 便携设备种类的pagerAdapter
     */
    private PortableDeviceTypePagerAdapter portableDeviceTypePagerAdapter;
    /**
     * 文字种类的列表
     */
    private List<Map<Object, String>> portableDeviceMapList = new ArrayList<>();
    /**
     * First pager page holds three categories: all, mobile control room and unmanned plane.
     * LinkedHashMap keeps the keys in the order they are put in initPortableDeviceData.
     */
    private Map<Object, String> portableDeviceMap1 = new LinkedHashMap<>();
    /**
     * Second pager page holds HD camera, camera and 4G package, in insertion order.
     */
    private Map<Object, String> portableDeviceMap2 = new LinkedHashMap<>();

    /**
     * 种类图片列表
     */
    private List<Map<Object, Integer>> portableDeviceImgMapList = new ArrayList<>();
    /**
     * Image ids for the first page use the same keys as portableDeviceMap1, so a category's label
     * and icon are found by one key. A HashMap gives no ordering, so order comes from the text
     * maps only.
     */
    private Map<Object, Integer> portableDeviceImgMap1 = new HashMap<>();
    /**
     * Image ids for the second page, keyed like portableDeviceMap2.
     */
    private Map<Object, Integer> portableDeviceImgMap2 = new HashMap<>();
    /**
     * 种类颜色选中色
     */
    private Map<Object, Integer> portableDeviceCheckedColorMap = new HashMap<>();

    /**
     * listView的适配器
     */
    private NearEditorAdapter nearEditorAdapter;

    /**
     * 从上一界面拿到的我的位置
     */
    private String myLocationtext;

    /**
     * 自定义的点的宽
     */
    private int offset;
    /**
     * 当前选中的项
     */
    private int currentPos = 0;
    /**
     * 当前的排序方式
     */
    private int curSortType;

    /**
     * 没有位置权限
     */
    private boolean isNoLocationAuth = false;
    /**
     * 引入presneter
     */
    private IGetNearEditorPresenter presenter;

    /**
     * 查询附近编辑的条件封装类
     */
    private RequestNearEditorInfoUrlBean requestNearEditorInfoUrlBean;
    /**
     * 回调回来的bean用List集合集合包装
     */
    private List<NearEditorInfoResultBean> nearEditorInfoResultBeanList;
    /**
     * 回调回来的bean进行分类后放到map集合中
     */
    private Map<Object, List<NearEditorInfoResultBean>> nearEditorInfoResultBeanMap;
    /**
     * 当前定位的分类key
     */
    private Object curKey = ParamConst.PORTABLE_DEVICE_ALL;

    /**
     * Supplies the layout the binder searches. It must contain every id listed in the ViewBinder.
     */
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_get_near_editor);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    /**
     * Order matters here. initBasicData reads the extras that initView and initEvent branch on:
     * isNoLocationAuth, the location text and the sort type. It also creates the presenter and
     * starts the first data load before any view is set up.
     */
    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        initBasicData();
        initView();
        initEvent();
    }

    /**
     * The list always holds exactly one entry, the presenter field. That field is assigned only
     * when the activity was opened with location access.
     */
    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ParamConst.GET_NEAR_EDITOR_ACTIVITY_TO_SEARCH_NEAR_EDITOR_SHOW_HISTORY_ACTIVITY_REQUEST_CODE:
                // Only result code 120 from the search screen is acted on. Its data intent is
                // handed to takeParamsBackToPrevActivity under this activity's own result code,
                // the same code the my-location tap uses.
                if (resultCode == 120) {
                    ActivityJumpUtil.takeParamsBackToPrevActivity(GetNearEditorActivity.this, data, ParamConst.GET_NEAR_EDITOR_ACTIVITY_BACK_TO_RONG_IM_LIVE_ACTIVITY_RESULT_CODE, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Every launch for a result goes through here, including the search screen opened from the
        // title bar. Each one is followed by stopRefresh, so an in-flight list request is
        // cancelled whenever this screen hands off.
        super.startActivityForResult(intent, requestCode);
        stopRefresh();
    }

    /**
     * 取消当前请求并结束下拉刷新
     */
    private void stopRefresh() {
        // Both steps are needed. The presenter drops the pending request, and onRefreshComplete
        // clears the list's refreshing header, which cancelling alone would leave showing.
        presenter.cancelSubscriber();
        mPtrlvNearEditor.onRefreshComplete();
    }

    /**
     * 一些基础变量的初始化
     */
    private void initBasicData() {
        Intent intent = getIntent();
        // A missing extra counts as having location access. In that mode the request bean,
        // location text and sort type below are read, and the sort buttons and pull refresh use
        // the bean from this extra.
        isNoLocationAuth = intent.getBooleanExtra("isNoLocationAuth", false);
        if (!isNoLocationAuth) {
            requestNearEditorInfoUrlBean = (RequestNearEditorInfoUrlBean) intent.getSerializableExtra("nearEditorInfoUrlBean");
            myLocationtext = intent.getStringExtra("curLocationText");
            // With no sort extra, the list starts sorted by distance from the user.
            curSortType = intent.getIntExtra("curSortType", ParamConst.SORT_FROM_ME_RECENTLY);
            // The presenter must exist before initNearEditorData calls initData on it.
            initPresenter();
            initNearEditorData();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        initTitle();
        initPortableDeviceTypePager();
        // The category pager is built in both modes. Without location access, the whole location
        // and list area and the title's search entry are hidden, and the placeholder is shown
        // instead.
        if (isNoLocationAuth) {
            mLineShowIfHasLocationAuth.setVisibility(View.GONE);
            mRelaNoLocationAuth.setVisibility(View.VISIBLE);
            mLineTitleRight.setVisibility(View.GONE);
        } else {
            initMyLocationView();
            initRefreshListView();
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        initTitleEvent();
        initSortEvent();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        mTvTitleLeft.setText(getPrevActivityName());
        mTvTitleMiddle.setText(R.string.get_near_editor);
        mIvTitleRight.setBackgroundResource(R.drawable.iconfont_sousuo);
    }

    /**
     * 标题栏的点击事件
     */
    private void initTitleEvent() {
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                // Tapping the left title text behaves like the back key.
                onBackPressed();
            }
        };
        // The search entry gets a listener only when location data can exist.
        if (!isNoLocationAuth) {
            new CommonOnClickListener(mLineTitleRight, false, 0) {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GetNearEditorActivity.this, SearchNearEditorShowHistoryActivity.class);
                    // The full all-category list is parked in StaticUtil for the search screen. It
                    // is null until the first result map has arrived.
                    StaticUtil.saveNearEditorInfoResultBeanList(nearEditorInfoResultBeanList);
                    // This call goes through the override above, so any running refresh is
                    // cancelled as the search screen opens.
                    startActivityForResult(intent, ParamConst.GET_NEAR_EDITOR_ACTIVITY_TO_SEARCH_NEAR_EDITOR_SHOW_HISTORY_ACTIVITY_REQUEST_CODE);
                }
            };
        }
    }

    /**
     * 初始化排序的点击事件
     */
    private void initSortEvent() {
        new CommonOnClickListener(mTvFromMeRecently, false, 0) {
            @Override
            public void onClick(View v) {
                // Tapping the sort that is already active does nothing. Otherwise curSortType is
                // updated before the delayed refresh is scheduled, so a second tap in the delay
                // window is ignored. The request bean carries the new sort to the next
                // getNearEditor call.
                if (curSortType != ParamConst.SORT_FROM_ME_RECENTLY) {
                    curSortType = ParamConst.SORT_FROM_ME_RECENTLY;
                    mTvRecentlyUpdated.setTextColor(ColorUtil.getBlack(GetNearEditorActivity.this));
                    mTvFromMeRecently.setTextColor(ColorUtil.getCommonBlueColor(GetNearEditorActivity.this));
                    requestNearEditorInfoUrlBean.setSortType(ParamConst.SORT_FROM_ME_RECENTLY);
                    refreshListView();
                }
            }
        };
        new CommonOnClickListener(mTvRecentlyUpdated, false, 0) {
            @Override
            public void onClick(View v) {
                // This mirrors the distance sort: it swaps which label is blue, records the new
                // sort and schedules one refresh.
                if (curSortType != ParamConst.SORT_RECENTLY_UPDATED) {
                    curSortType = ParamConst.SORT_RECENTLY_UPDATED;
                    mTvFromMeRecently.setTextColor(ColorUtil.getBlack(GetNearEditorActivity.this));
                    mTvRecentlyUpdated.setTextColor(ColorUtil.getCommonBlueColor(GetNearEditorActivity.this));
                    requestNearEditorInfoUrlBean.setSortType(ParamConst.SORT_RECENTLY_UPDATED);
                    refreshListView();
                }
            }
        };
    }

    /**
     * 初始化便携设备分类的pager
     */
    private void initPortableDeviceTypePager() {
        // The label, image and color maps must be filled before the adapter is built from them.
        // initDot also relies on portableDeviceImgMapList being filled, giving one dot per page,
        // so two dots.
        initPortableDeviceData();
        portableDeviceTypePagerAdapter = new PortableDeviceTypePagerAdapter(portableDeviceMapList, portableDeviceImgMapList, portableDeviceCheckedColorMap, 0, this);
        mVpNearEditorType.setAdapter(portableDeviceTypePagerAdapter);
        mVpNearEditorType.addOnPageChangeListener(this);
        initDot();
    }

    /**
     * 初始化我的位置布局信息
     */
    private void initMyLocationView() {
        // The location row is shown only when three conditions hold. The location text from the
        // previous screen must be non-empty, the stored locationServiceState preference must be on
        // (default true), and the logged-in user's locationOn must equal LOCATION_ON_YES. If any
        // fails, both the location row and the sort row are hidden.
        boolean locationServiceStateIsOn = SharedPreUtil.getBoolean(this, "locationServiceState", true);
        LoginUserResultBean curLoginBean = StaticUtil.getCurLoginBean(this);
        int locationOn = curLoginBean.getLocationOn();
        if (StringUtil.isEmpty(myLocationtext) || !locationServiceStateIsOn || locationOn != ParamConst.LOCATION_ON_YES.intValue()) {
            mLineMyLocation.setVisibility(View.GONE);
            mLineNearEditorSort.setVisibility(View.GONE);
        } else {
            mTvMyLocation.setText(myLocationtext);
            String devices = LogicUtil.getInstance().getDevices(this);
            // The first and last characters are stripped before splitting on commas. For example,
            // "[1,3]" becomes "1,3" and then the array {"1","3"}. The string must be at least two
            // characters long, or substring throws.
            devices = devices.substring(1, devices.length() - 1);
            String[] devicesStr = devices.split(",");
            devices = ParamsUtil.initDeviceStr(devicesStr, this);
            // When the formatted device text is empty, that line is hidden. Only when it is shown
            // is the address row's bottom margin set to 0.
            if (StringUtil.isEmpty(devices)) {
                mTvMyPortableDevice.setVisibility(View.GONE);
            } else {
                mTvMyPortableDevice.setVisibility(View.VISIBLE);
                mTvMyPortableDevice.setText(devices);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLineMyLocationAddress.getLayoutParams();
                layoutParams.bottomMargin = 0;
                mLineMyLocationAddress.setLayoutParams(layoutParams);
            }
            // Tapping the location row sends isMyLocation=true back through
            // takeParamsBackToPrevActivity, with the same result code the search path forwards.
            new CommonOnClickListener(mLineMyLocation, false, 0) {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("isMyLocation", true);
                    ActivityJumpUtil.takeParamsBackToPrevActivity(GetNearEditorActivity.this, intent, ParamConst.GET_NEAR_EDITOR_ACTIVITY_BACK_TO_RONG_IM_LIVE_ACTIVITY_RESULT_CODE, true);
                }
            };
        }
    }

    /**
     * 初始化刷新列表控件
     */
    private void initRefreshListView() {
        if (isNoLocationAuth) {
            mLineNearEditorSort.setVisibility(View.GONE);
        } else {
            (curSortType == ParamConst.SORT_RECENTLY_UPDATED ? mTvRecentlyUpdated : mTvFromMeRecently).setTextColor(ColorUtil.getCommonBlueColor(this));
            // The adapter starts empty and is filled only through setItems when data arrives.
            nearEditorAdapter = new NearEditorAdapter(new ArrayList<NearEditorInfoResultBean>(), this);
            mPtrlvNearEditor.setAdapter(nearEditorAdapter);
            // Only the pull-down gesture at the top triggers a refresh; there is no pull-up at the
            // end.
            mPtrlvNearEditor.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            mPtrlvNearEditor.setOnRefreshListener(this);
        }
    }

    /**
     * 初始化下面的点,可能直接用getViewTreeObserver监控小圆点宽度会出错
     *
     * @return 是否添加了点
     */
    private boolean initDot() {
        // One dot is added per pager page, each with weight 1.0, so the dots share the container
        // width evenly. With no pages, nothing is added, initCurDot is skipped and false is
        // returned, though the caller ignores the result.
        int length = portableDeviceImgMapList.size();
        if (length > 0) {
            ImageView dot;
            LinearLayout.LayoutParams params;
            for (int i = 0; i < length; i++) {
                dot = new ImageView(this);
                dot.setImageResource(R.drawable.dot1_w);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                dot.setLayoutParams(params);
                mLineDotContain.addView(dot);
            }
            initCurDot();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 当前显示的点初始化
     */
    private void initCurDot() {
        // The current dot's width is unknown until layout, so it is read in a pre-draw listener.
        // The listener stays registered and updates offset before every draw. Returning true lets
        // each draw go ahead. A page change before the first draw would still see offset 0.
        mIvCurDot.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                offset = mIvCurDot.getWidth();
                return true;
            }
        });
    }

    /**
     * 初始化附近的编辑的数据信息：调用P层的方法init开始请求数据
     */
    private void initNearEditorData() {
        // The first load goes through initData rather than the pull-refresh path, so no refresh
        // header is shown for it.
        presenter.initData();
    }

    /**
     * 判断附近的编辑无编辑的提示更改
     *
     * @param items 新集合
     */
    private void changeHintVisibility(List<NearEditorInfoResultBean> items) {
        // items must be non-null. A result map with no entry for curKey would make size() throw
        // here.
        if (items.size() == 0) {
            changeHintVisible(true);
        } else {
            changeHintVisible(false);
        }
    }

    /**
     * 更新显示隐藏状态
     *
     * @param isShow 如果需要显示
     */
    private void changeHintVisible(boolean isShow) {
        if (isShow) {
            mRelaNoNearEditor.setVisibility(View.VISIBLE);
        } else {
            mRelaNoNearEditor.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化便携设备的数据内容
     */
    private void initPortableDeviceData() {
        // One key ties a category's label, icon and checked color across the three maps. Six
        // categories are split into two pages of three. The all key, PORTABLE_DEVICE_ALL, is also
        // the default curKey and the key used for the search-screen list.
        portableDeviceMap1.put(ParamConst.PORTABLE_DEVICE_ALL, StringUtil.getString(this, R.string.porable_device_all));
        portableDeviceMap1.put(ParamConst.HAS_MOBILE_CONTROLL_ROOM_VALUE, StringUtil.getString(this, R.string.mobile_controll_room));
        portableDeviceMap1.put(ParamConst.HAS_UNMANNED_PLANE_VALUE, StringUtil.getString(this, R.string.unmanned_plane));
        portableDeviceMap2.put(ParamConst.HAS_HD_CAMERA_VALUE, StringUtil.getString(this, R.string.hd_camera));
        portableDeviceMap2.put(ParamConst.HAS_CAMERA_VALUE, StringUtil.getString(this, R.string.camera));
        portableDeviceMap2.put(ParamConst.HAS_4G_PACKAGE_VALUE, StringUtil.getString(this, R.string.package_4g));
        portableDeviceMapList.add(portableDeviceMap1);
        portableDeviceMapList.add(portableDeviceMap2);

        portableDeviceImgMap1.put(ParamConst.PORTABLE_DEVICE_ALL, R.drawable.portable_device_all);
        portableDeviceImgMap1.put(ParamConst.HAS_MOBILE_CONTROLL_ROOM_VALUE, R.drawable.location_mobile_controll_room);
        portableDeviceImgMap1.put(ParamConst.HAS_UNMANNED_PLANE_VALUE, R.drawable.location_unmanned_plane);
        portableDeviceImgMap2.put(ParamConst.HAS_HD_CAMERA_VALUE, R.drawable.location_hd_camera);
        portableDeviceImgMap2.put(ParamConst.HAS_CAMERA_VALUE, R.drawable.location_camera);
        portableDeviceImgMap2.put(ParamConst.HAS_4G_PACKAGE_VALUE, R.drawable.location_4g_package);
        portableDeviceImgMapList.add(portableDeviceImgMap1);
        portableDeviceImgMapList.add(portableDeviceImgMap2);

        // Checked colors are one flat map covering both pages, unlike the per-page text and image
        // maps.
        portableDeviceCheckedColorMap.put(ParamConst.PORTABLE_DEVICE_ALL, R.color.portable_device_all_color);
        portableDeviceCheckedColorMap.put(ParamConst.HAS_MOBILE_CONTROLL_ROOM_VALUE, R.color.mobile_controll_room_color);
        portableDeviceCheckedColorMap.put(ParamConst.HAS_UNMANNED_PLANE_VALUE, R.color.unmanned_plane_color);
        portableDeviceCheckedColorMap.put(ParamConst.HAS_HD_CAMERA_VALUE, R.color.hd_camera_color);
        portableDeviceCheckedColorMap.put(ParamConst.HAS_CAMERA_VALUE, R.color.camera_color);
        portableDeviceCheckedColorMap.put(ParamConst.HAS_4G_PACKAGE_VALUE, R.color.package_4g_color);
    }

    /**
     * 更新附近编辑列表的adapter，每次更换界面显示都需要更新
     *
     * @param nearEditorInfoResultBeanList 要显示的编辑列表
     */
    private void initNearEditorAdapter(List<NearEditorInfoResultBean> nearEditorInfoResultBeanList) {
        // The list adapter receives the list for the currently selected category.
        nearEditorAdapter.setItems(nearEditorInfoResultBeanList);
    }

    /**
     * 初始化presenter
     */
    private void initPresenter() {
        presenter = new GetNearEditorPresenter(this);
    }

    /**
     * 实时刷新list显示
     *
     * @param nearEditorInfoResultBeanList curViewPager的Item滚过去的时候，在这里处理，传过来编辑的list集合
     */
    private void setItems(List<NearEditorInfoResultBean> nearEditorInfoResultBeanList) {
        // The adapter and the empty-list hint are updated together. This keeps the no-editor
        // message in step with whichever category list is showing.
        initNearEditorAdapter(nearEditorInfoResultBeanList);
        changeHintVisibility(nearEditorInfoResultBeanList);
    }

    /**
     * 延迟触发下拉刷新
     */
    private void refreshListView() {
        // The refresh starts after REFRESH_VIEW_POST_DELAY_TIME. setRefreshing shows the list's
        // refreshing header and, in this PullToRefresh library, fires the refresh listener, so the
        // request runs through onRefresh just like a manual pull.
        mPtrlvNearEditor.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrlvNearEditor.setRefreshing();
            }
        }, ParamConst.REFRESH_VIEW_POST_DELAY_TIME);
    }

    /**
     * 保存分类后的数据，并显示当前分类的列表
     *
     * @param nearEditorInfoResultBeanMap 按便携设备分类的编辑集合
     */
    @Override
    public void setNearEditorInfoResultBeanMap(Map<Object, List<NearEditorInfoResultBean>> nearEditorInfoResultBeanMap) {
        // The map is kept so later category taps can switch lists without a new request. The
        // all-category list is cached for the search screen. The list for the current curKey is
        // shown, and the refresh header is cleared.
        this.nearEditorInfoResultBeanMap = nearEditorInfoResultBeanMap;
        this.nearEditorInfoResultBeanList = nearEditorInfoResultBeanMap.get(ParamConst.PORTABLE_DEVICE_ALL);
        List<NearEditorInfoResultBean> nearEditorInfoResultBeanList = nearEditorInfoResultBeanMap.get(curKey);
        setItems(nearEditorInfoResultBeanList);
        mPtrlvNearEditor.onRefreshComplete();
    }

    /**
     * 给展示设备的view的状态信息回调
     *
     * @param curKey 选中的分类key
     */
    @Override
    public void portableDeviceTypeClickCallback(Object curKey) {
        // curKey is kept even without location auth. The map lookup is skipped then because no
        // data is ever loaded, and also while no data has arrived yet.
        this.curKey = curKey;
        if (!isNoLocationAuth && nearEditorInfoResultBeanMap != null) {
            List<NearEditorInfoResultBean> nearEditorInfoResultBeanList = nearEditorInfoResultBeanMap.get(curKey);
            setItems(nearEditorInfoResultBeanList);
        }
    }

    @Override
    public void resetVpNearEditorTypeHeight(int height) {
        // The pager's height is fixed to the given value, so the caller has to measure the page
        // content and pass that height in.
        ViewGroup.LayoutParams layoutParams = mVpNearEditorType.getLayoutParams();
        layoutParams.height = height;
        mVpNearEditorType.setLayoutParams(layoutParams);
    }

    /**
     * @param errorHint 错误提示，为空时不提示
     */
    @Override
    public void completeLoadData(String errorHint) {
        // This expects a map already stored by setNearEditorInfoResultBeanMap, and redraws the
        // current category from it, so earlier data stays visible after an error. The dialog
        // appears only for a non-empty hint. The refresh header is cleared in every case.
        List<NearEditorInfoResultBean> nearEditorInfoResultBeanList = nearEditorInfoResultBeanMap.get(curKey);
        setItems(nearEditorInfoResultBeanList);
        if (StringUtil.isNotEmpty(errorHint)) {
            ViewUtil.showAlertDialog(this, errorHint);
        }
        mPtrlvNearEditor.onRefreshComplete();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // currentPos must be updated after the move, because moveCursorTo takes the previous page
        // as its starting point along with the dot width in offset.
        AnimUtil.moveCursorTo(mIvCurDot, offset, currentPos, position);
        currentPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Both a manual pull and refreshListView end here. The request bean carries whichever sort
        // type the buttons last set.
        presenter.getNearEditor(requestNearEditorInfoUrlBean);
    }
}
