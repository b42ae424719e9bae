/*
 * Shows a map of nearby editors around the device's location, with a refresh button and a button
 * that opens a list of nearby editors. initMap prepares the map view, creates the presenter and
 * installs the map listeners. Once onMapLoaded has recorded the map's size, getLocation turns the
 * visible area into a RequestNearEditorInfoUrlBean and sends it through the presenter. The
 * presenter reports back through resetCurLocation, setIsLocationSuccess, locationFailed,
 * addMarkers and showNearEditorActivity. Markers, their beans and any composed icons are tracked
 * under the snippet key "editorId+isGather", and removeMarkers clears all of them together. A
 * camera move cancels the pending request, and when the move ends the data is fetched again.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.location.AmapInfoWindowAdapter;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.bean.location.RequestNearEditorInfoUrlBean;
import cn.com.ralvazo.reportersreturn.callback.alert.AlertCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.rong.im.IRongImLivePresenter;
import cn.com.ralvazo.reportersreturn.presenter.rong.im.RongImLivePresenter;
import cn.com.ralvazo.reportersreturn.util.AlarmUtil;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.BaseFragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: RongImLiveActivity
 * @Description: 融云直播
 */
public class RongImLiveActivity extends BaseFragmentActivity implements IRongImLiveView {

    private static final String TAG = RongImLiveActivity.class.getSimpleName();

    /**
     * These fields are package-private so that RongImLiveActivity$$ViewBinder, in the same
     * package, can assign them in bind and set them to null in unbind.
     */
    @Bind(R.id.tv_title_right) TextView mTvTitleRight;
    @Bind(R.id.line_map) LinearLayout mLineMap;
    @Bind(R.id.map) MapView mMapView;
    @Bind(R.id.rela_get_near_editor) RelativeLayout mRelaGetNearEditor;

    /**
     * Taken from mMapView in initMapSettings. It stays null until initMap has run, so every method
     * that uses it depends on that call.
     */
    private AMap aMap;
    /**
     * Supplied by the map when its location layer activates. resetCurLocation pushes each fix
     * through it, so activate must have run before the presenter reports a location.
     */
    private LocationSource.OnLocationChangedListener onLocationChangedListener;

    /**
     * The map view's size in pixels, recorded once in onMapLoaded. getLocationAfterLayoutInit uses
     * it as the bottom-right screen corner and to derive the centre and the radius.
     */
    private int height, width;

    private Marker curMarker;
    /**
     * Rebuilt on every request. It is kept so that showNearEditorActivity can pass the same query
     * on to the next screen.
     */
    private RequestNearEditorInfoUrlBean requestNearEditorInfoUrlBean;

    /**
     * Stored so that initMap can forward it to MapView.onCreate.
     */
    private Bundle savedInstanceState;

    private IRongImLivePresenter rongImLivePresenter;

    private AMapLocation curLocation;

    /**
     * Keyed by the marker snippet, built as editorId + "+" + isGather. For example, an id of "7"
     * with isGather 0 gives the key "7+0".
     */
    private Map<String, NearEditorInfoResultBean> nearEditorInfoResultBeanMap = new HashMap<>();
    /**
     * Both the map and the list below are filled by saveMarker. The map allows lookup by key, and
     * the list is iterated to remove markers or hide their info windows.
     */
    private Map<String, Marker> refreshMarkerMap = new HashMap<>();
    private List<Marker> refreshMarkerList = new ArrayList<>();
    /**
     * Decoded icons cached by drawable id and reused across refreshes. removeMarkers never
     * recycles them, because many markers share each one.
     */
    private Map<Integer, Bitmap> editorIconMap = new HashMap<>();
    /**
     * Cluster bitmaps composed in addMarkers for a single refresh. removeMarkers recycles them
     * after their markers are gone.
     */
    private List<Bitmap> showBitmapList = new ArrayList<>();
    /**
     * Actually set by the first call to setIsLocationSuccess. It decides whether a failed location
     * moves the camera to the default spot (first outcome) or clears the markers (later outcomes).
     */
    private boolean isFirstInited = false; // 高德地图是否被初始化
    /**
     * The presenter reads this through isRefreshClick(). Locations triggered by the camera or by
     * initMap reset it to false.
     */
    private boolean isRefreshClick = false; // 刷新按钮是否被点击
    private boolean isLocationFailedHintShown = false;
    /**
     * When true, the next request asks for a sorted list and opens GetNearEditorActivity instead
     * of drawing markers. The flag is cleared when that screen is started.
     */
    private boolean isJumpToActivity = false;
    /**
     * Until this is true, width and height are still 0, so getLocation does nothing.
     */
    private boolean isInitAmapViewLayout = false; // 高德地图view是否初始化完毕
    /**
     * Set by onCameraChange and consumed by onCameraChangeFinish, so a refetch happens only once
     * per finished move.
     */
    private boolean isDragOrZoom = false;
    /**
     * Set after a chosen editor is placed on return from GetNearEditorActivity. The camera move
     * that centres that editor then skips the refetch it would otherwise start.
     */
    private boolean isEditorBackToShow = false;
    /**
     * Decides whether a request carries the map's own location or -1.0 for both coordinates.
     */
    private boolean isLocationSuccess = false;
    /**
     * When true, the list button opens GetNearEditorActivity without sending a query, and
     * locationFailed offers the app settings dialog.
     */
    private boolean isNoLocationAuth = false;
    /**
     * Used as the sort order in list requests and passed to the next screen. It is only assigned
     * here.
     */
    private int curSortType = ParamConst.SORT_FROM_ME_RECENTLY;

    /**
     * @描述: 初始化内容布局
     */
    @Override
    public void initContentView() {
        ViewUtil.setContentViewForMenu(this, R.layout.activity_rong_im_live);
        ViewUtil.initMenuTitle(this, StringUtil.getString(this, R.string.rong_im), false);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        initTitle();
        // This must be stored before initMap runs, because initMap hands it to MapView.onCreate.
        this.savedInstanceState = savedInstanceState;
        initMap();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        return null;
    }

    /**
     * @描述: 初始化界面标题
     */
    private void initTitle() {
        mTvTitleRight.setText(R.string.refresh);

        new CommonOnClickListener(mTvTitleRight, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                boolean isPermissionGranted = ParamsUtil.getInstance().checkLocationPermissions(RongImLiveActivity.this);

                // Without permission the refresh does nothing. With permission it clears all
                // markers first, then requests markers, not a list, for the current view.
                if (isPermissionGranted) {
                    isJumpToActivity = false;
                    isRefreshClick = true;
                    // Markers are cleared even if the request is dropped, which happens when the
                    // map has not finished its layout.
                    removeMarkers();
                    getLocation();
                }
            }
        };
    }

    /**
     * @描述: 初始化地图控件
     */
    private void initMap() {
        boolean isPermissionGranted = ParamsUtil.getInstance().checkLocationPermissions(this);

        // On a first run the map view is created before initMapSettings calls getMap. The
        // presenter is also created before the listeners that use it and before the first location
        // request.
        if (!isFirstInited) {
            mMapView.onCreate(savedInstanceState);

            initBasicData();
            initView();
            initPresenter();
            initMapSettings();
            initGetNearEditorEvent();

            // Drops any list that showNearEditorActivity cached in StaticUtil earlier.
            StaticUtil.removeNearEditorInfoResultBeanList();

            if (isPermissionGranted) {
                rongImLivePresenter.getLocation();
            } else {
                // Without permission the no-auth path runs through locationFailed, which moves the
                // camera to the default spot and offers the settings dialog.
                isNoLocationAuth = true;
                locationFailed();
            }
        } else {
            // Later runs only refetch, and only when permission is granted.
            isRefreshClick = false;

            if (isPermissionGranted) {
                getLocation();
            }
        }
    }

    /**
     * @描述: 初始化点击获取周边记者界面按钮
     */
    private void initGetNearEditorEvent() {
        new CommonOnClickListener(mRelaGetNearEditor, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                // The flag is set before getLocation so that getLocationAfterLayoutInit requests a
                // list and opens the next screen.
                isJumpToActivity = true;
                getLocation();
            }
        };
    }

    @Override
    public void afterGranted() {
        super.afterGranted();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the return from GetNearEditorActivity is handled. Results from the user detail
        // screen reach the default branch and are ignored.
        switch (requestCode) {
            case ParamConst.RONG_IM_LIVE_ACTIVITY_TO_GET_NEAR_EDITOR_ACTIVITY_REQUEST_CODE:
                if (resultCode == ParamConst.GET_NEAR_EDITOR_ACTIVITY_BACK_TO_RONG_IM_LIVE_ACTIVITY_RESULT_CODE) {
                    boolean isMyLocation = data.getBooleanExtra("isMyLocation", false);

                    // Recentres on the map's own fix, keeping the current zoom, tilt and bearing.
                    // If there is no fix, locationFailed runs instead.
                    if (isMyLocation) {
                        Location myLocation = aMap.getMyLocation();

                        if (myLocation != null) {
                            LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, aMap.getCameraPosition().zoom, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing));
                            aMap.moveCamera(cameraUpdate);
                        } else {
                            locationFailed();
                        }
                    } else {
                        NearEditorInfoResultBean bean = (NearEditorInfoResultBean)
                                data.getSerializableExtra("marker");

                        String editorId = bean.getEditorId();
                        int isGather = bean.getIsGather();
                        String key = editorId + "+" + String.valueOf(isGather);

                        // An individual marker already shown under the same key is removed first,
                        // so the one added below replaces it rather than duplicating it. A
                        // gathered marker with that key is left in place.
                        if (refreshMarkerMap.containsKey(key)) {
                            if (bean.getIsGather() == ParamConst.IS_GATHER_NO) {
                                Marker marker = refreshMarkerMap.remove(key);
                                nearEditorInfoResultBeanMap.remove(key);

                                marker.hideInfoWindow();
                                marker.remove();
                            }
                        }

                        String title = bean.getEditorName();
                        LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());

                        MarkerOptions defaultMarker = new MarkerOptions().position(latLng).title(title).snippet(key);

                        // The transparent drawable means the returned editor is shown by its info
                        // window rather than by a device icon.
                        int deviceDrawable = R.drawable.transparent;
                        Bitmap bitmap;

                        if (editorIconMap.containsKey(deviceDrawable)) {
                            bitmap = editorIconMap.get(deviceDrawable);
                        } else {
                            bitmap = BitmapFactory.decodeResource(getResources(), deviceDrawable);
                            editorIconMap.put(deviceDrawable, bitmap);
                        }

                        defaultMarker.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

                        Marker marker = aMap.addMarker(defaultMarker);

                        saveMarker(key, marker);

                        nearEditorInfoResultBeanMap.put(key, bean);

                        curMarker = marker;
                        // This is set before moveCamera so that onCameraChangeFinish skips the
                        // refetch. A refetch would redraw all markers.
                        isEditorBackToShow = true;

                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, aMap.getCameraPosition().zoom, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing));

                        aMap.moveCamera(cameraUpdate);
                        // The info window is opened after the camera move so that it appears at
                        // the new centre.
                        curMarker.showInfoWindow();
                    }
                }
                break;

            default:
        }
    }

    /**
     * @描述: 初始化基础数据
     */
    private void initBasicData() {
        locationServiceStateIsOn = (boolean)
                SharedPreUtil.getBoolean(this, "locationServiceState", true);
    }

    /**
     * @描述: 初始化界面
     */
    private void initView() {
    }

    /**
     * @描述: 初始化MVP层
     */
    private void initPresenter() {
        rongImLivePresenter = new RongImLivePresenter(this);
    }

    /**
     * @描述: 获取集团记者定位
     */
    public void getLocation() {
        // Calls made before onMapLoaded are dropped. onMapLoaded then runs
        // getLocationAfterLayoutInit itself.
        if (isInitAmapViewLayout) {
            getLocationAfterLayoutInit();
        }
    }

    /**
     * @描述: 地图view布局加载完毕后调用
     */
    private void getLocationAfterLayoutInit() {
        requestNearEditorInfoUrlBean = new RequestNearEditorInfoUrlBean();

        // Without permission, the list screen is opened with only a no-auth flag and no network
        // query is made.
        if (isNoLocationAuth && isJumpToActivity) {
            isJumpToActivity = false;
            Intent intent = new Intent(this, GetNearEditorActivity.class);
            intent.putExtra("prevActivityName", R.string.rong_im);
            intent.putExtra("isNoLocationAuth", true);
            startActivity(intent);
        } else {
            // This reads aMap.getMyLocation only after a reported success. Otherwise -1.0 is sent
            // for both coordinates.
            if (isLocationSuccess) {
                Location myLocation = aMap.getMyLocation();
                requestNearEditorInfoUrlBean.setMyLatitude(myLocation.getLatitude());
                requestNearEditorInfoUrlBean.setMyLongitude(myLocation.getLongitude());
            } else {
                requestNearEditorInfoUrlBean.setMyLatitude(-1.0);
                requestNearEditorInfoUrlBean.setMyLongitude(-1.0);
            }

            Projection projection = aMap.getProjection();

            // The screen corners and the centre are converted to coordinates. On a 1080×1920 view
            // the centre point is (540, 960).
            LatLng leftTopLatLng = projection.fromScreenLocation(new Point(0, 0));
            LatLng rightDownLatLng = projection.fromScreenLocation(new Point(width, height));
            LatLng centerLatLng = projection.fromScreenLocation(new Point(width / 2, height / 2));

            requestNearEditorInfoUrlBean.setLongitude(centerLatLng.longitude);
            requestNearEditorInfoUrlBean.setLatitude(centerLatLng.latitude);

            float scalePerPixel = aMap.getScalePerPixel();

            // The radius is half the view height converted to map distance. For example, 1920
            // pixels at 2.5 per pixel gives 2400, and the int cast drops any fraction.
            float radius = height * scalePerPixel / 2;

            requestNearEditorInfoUrlBean.setRadius((int) radius);

            // A list request sends the sort type and no bounds. A marker request sends gathered
            // results limited to the visible box.
            if (isJumpToActivity) {
                requestNearEditorInfoUrlBean.setIsGather(ParamConst.IS_GATHER_NO);
                requestNearEditorInfoUrlBean.setSortType(curSortType);
                rongImLivePresenter.getNearEditorForJump(requestNearEditorInfoUrlBean);
            } else {
                requestNearEditorInfoUrlBean.setIsGather(ParamConst.IS_GATHER_YES);
                requestNearEditorInfoUrlBean.setLatitudeTop(leftTopLatLng.latitude);
                requestNearEditorInfoUrlBean.setLatitudeDown(rightDownLatLng.latitude);
                requestNearEditorInfoUrlBean.setLongitudeLeft(leftTopLatLng.longitude);
                requestNearEditorInfoUrlBean.setLongitudeRight(rightDownLatLng.longitude);
                rongImLivePresenter.getNearEditorInfo(requestNearEditorInfoUrlBean);
            }
        }
    }

    /**
     * @描述: 初始化地图的一些参数
     */
    private void initMapSettings() {
        aMap = mMapView.getMap();
        // Zooms in six levels from the map's starting zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6.0F));

        UiSettings uiSettings = aMap.getUiSettings();
        // 显示定位按钮
        uiSettings.setMyLocationButtonEnabled(true);
        // 显示缩放比列尺
        uiSettings.setScaleControlsEnabled(true);

        // 自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));

        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

        // 将自定义的myLocationStyle对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        // 显示定位层并可触发定位，默认是flase
        aMap.setMyLocationEnabled(true);

        // 设置定位监听
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                // A null listener is ignored, so the previously stored one is kept.
                if (onLocationChangedListener != null) {
                    RongImLiveActivity.this.onLocationChangedListener = onLocationChangedListener;
                }
            }

            @Override
            public void deactivate() {
                // Stops the AmapUtil location run under the same key that showNearEditorActivity
                // and onDestroy use.
                AmapUtil.stop("amapKey4RongIm");
            }
        });
        // 是否可触发定位并显示定位层
        aMap.setMyLocationEnabled(true);

        // 自定义 InfoWindow 样式
        aMap.setInfoWindowAdapter(new AmapInfoWindowAdapter(this));

        // Clicking a gathered marker zooms in one level centred on it. Clicking any other marker
        // opens its info window. Returning true consumes the click, and false is returned only for
        // a null marker.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean result = true;

                if (marker != null) {
                    curMarker = marker;

                    String snippet = marker.getSnippet();
                    // The bean is found through the snippet key that addMarkers and
                    // onActivityResult set.
                    NearEditorInfoResultBean bean = nearEditorInfoResultBeanMap.get(snippet);

                    if (bean.getIsGather() == ParamConst.IS_GATHER_YES) {
                        LatLng position = marker.getPosition();
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(position, aMap.getCameraPosition().zoom + 1, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing));

                        aMap.moveCamera(cameraUpdate);
                    } else {
                        marker.showInfoWindow();
                    }
                } else
                    result = false;

                return result;
            }
        });

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping the map hides the info window of every tracked marker.
                for (Marker marker : refreshMarkerList) {
                    marker.hideInfoWindow();
                }
            }
        });

        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Opens the user detail screen for the bean stored under the clicked marker's
                // snippet.
                NearEditorInfoResultBean bean = nearEditorInfoResultBeanMap.get(marker.getSnippet());
                Intent intent = new Intent(RongImLiveActivity.this, UserDetailActivity.class);
                intent.putExtra("nearEditorInfoResultBean", bean);
                intent.putExtra("prevActivityName", R.string.rong_im);
                startActivityForResult(intent, ParamConst.RONG_IM_LIVE_ACTIVITY_TO_USER_DETAIL_ACTIVITY_REQUEST_CODE);
            }
        });

        // 相机位置监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Any camera movement cancels the presenter's in-flight request and marks that a
                // refetch is due.
                isDragOrZoom = true;
                rongImLivePresenter.cancelSubscriber();
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The flag set after an editor returns suppresses exactly one finish. Otherwise a
                // finished move refetches if located, or tries to locate again when permission
                // allows.
                if (isEditorBackToShow) {
                    isEditorBackToShow = false;
                } else {
                    if (isDragOrZoom) {
                        isDragOrZoom = false;

                        if (isLocationSuccess) {
                            getLocation();
                        } else {
                            isRefreshClick = false;
                            boolean isPermissionGranted = ParamsUtil.getInstance().checkLocationPermissions(RongImLiveActivity.this);

                            if (isPermissionGranted) {
                                rongImLivePresenter.getLocation();
                            }
                        }
                    }
                }
            }
        });

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The guard means the size is recorded, and the first fetch started, only once.
                if (!isInitAmapViewLayout){
                    width = mMapView.getWidth();
                    height = mMapView.getHeight();

                    isInitAmapViewLayout = true;
                    getLocationAfterLayoutInit();
                }
            }
        });
    }

    private boolean locationServiceStateIsOn;

    /**
     * 当定位失败的时候，把地图移到默认位置
     */
    public void moveToDefaultLocation() {
        // Fixed fallback coordinates used after the first failed location, zoomed in one level
        // from the current zoom.
        LatLng latLng = new LatLng(39.108236, 117.181974);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, aMap.getCameraPosition().zoom + 1, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing));

        aMap.moveCamera(cameraUpdate);
    }

    private void showGetNearEditorBtn() {
        // Made visible once any location outcome or permission state has been reported.
        mRelaGetNearEditor.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetCurLocation(AMapLocation location) {
        // The location is kept so that showNearEditorActivity can pass its POI name. It is also
        // pushed into the map's location layer, which requires activate to have stored the
        // listener.
        setIsLocationSuccess(true);
        curLocation = location;
        onLocationChangedListener.onLocationChanged(location);
    }

    @Override
    public NearEditorInfoResultBean getBeanByEditorId(String editorId) {
        // The argument is used as the key exactly as given. Entries in this map are stored under
        // editorId + "+" + isGather keys.
        return nearEditorInfoResultBeanMap.get(editorId);
    }

    @Override
    public void addMarkers(List<NearEditorInfoResultBean> nearEditorInfoResultBeanList) {
        // Each call replaces every tracked marker, bean and composed bitmap with the new list.
        removeMarkers();

        for (NearEditorInfoResultBean bean : nearEditorInfoResultBeanList) {
            String editorId = bean.getEditorId();
            int isGather = bean.getIsGather();
            String key = editorId + "+" + String.valueOf(isGather);

            nearEditorInfoResultBeanMap.put(key, bean);

            LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());

            String title = bean.getEditorName();
            MarkerOptions defaultMarker = new MarkerOptions().position(latLng).title(title).snippet(key);

            String[] device = bean.getDevice();
            // ParamsUtil chooses the drawable from the device list and the gather flag. Each
            // drawable id is decoded once and then reused from editorIconMap.
            int deviceDrawable = ParamsUtil.getDeviceDrawable(device, isGather);

            Bitmap orgBitmap;

            if (editorIconMap.containsKey(deviceDrawable)) {
                orgBitmap = editorIconMap.get(deviceDrawable);
            } else {
                orgBitmap = BitmapFactory.decodeResource(getResources(), deviceDrawable);
                editorIconMap.put(deviceDrawable, orgBitmap);
            }

            // A gathered marker gets a canvas 1.5 times larger, the icon stretched to fill it, and
            // the name centred in white. A 40×40 icon gives a 60×60 canvas with text size 20.
            if (isGather == ParamConst.IS_GATHER_YES) {
                int gatherWidth = (int) (orgBitmap.getWidth() * 1.5);
                int geterHeight = (int) (orgBitmap.getHeight() * 1.5);

                Bitmap bitmap = Bitmap.createBitmap(gatherWidth, geterHeight, Bitmap.Config.ARGB_8888);
                // The bitmap is recorded so that removeMarkers recycles it with the marker.
                showBitmapList.add(bitmap);

                bitmap.setDensity(orgBitmap.getDensity());

                Canvas canvas = new Canvas(bitmap);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG
                        | Paint.FILTER_BITMAP_FLAG);
                paint.setTextAlign(Paint.Align.CENTER);

                // These locals shadow the fields holding the map view size and refer only to the
                // canvas.
                int width = canvas.getWidth();
                int height = canvas.getHeight();

                // The int -1 is 0xFFFFFFFF, which is opaque white.
                paint.setColor(-1);
                paint.setTextSize(height / 3);

                Rect rect = new Rect();
                paint.getTextBounds(bean.getEditorName(), 0, bean.getEditorName().length(), rect);

                int textHeight = rect.height();

                Rect orgBitmapRect = new Rect(0, 0, orgBitmap.getWidth(), orgBitmap.getHeight());
                Rect bitmapRect = new Rect(0, 0, gatherWidth, geterHeight);

                canvas.drawBitmap(orgBitmap, orgBitmapRect, bitmapRect, paint);
                // The baseline sits half the text height below the middle, which centres the text
                // vertically. With a 60-pixel canvas and 14-pixel text, it lands at 30 + 7 = 37.
                canvas.drawText(bean.getEditorName(), width / 2, height / 2 + textHeight / 2, paint);

                defaultMarker.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            } else {
                defaultMarker.icon(BitmapDescriptorFactory.fromBitmap(orgBitmap));
            }

            Marker marker = aMap.addMarker(defaultMarker);
            marker.setSnippet(key);

            saveMarker(key, marker);
        }
    }

    @Override
    public void showNearEditorActivity(List<NearEditorInfoResultBean> nearEditorInfoResultBeanList) {
        // Clears the jump flag and stops location. The list goes to StaticUtil, where the next
        // initMap clears it, and the query bean, POI name and sort type travel with the intent.
        isJumpToActivity = false;
        AmapUtil.stop("amapKey4RongIm");

        StaticUtil.saveNearEditorInfoResultBeanList(nearEditorInfoResultBeanList);

        Intent intent = new Intent(this, GetNearEditorActivity.class);
        intent.putExtra("prevActivityName", R.string.rong_im);
        intent.putExtra("nearEditorInfoUrlBean", requestNearEditorInfoUrlBean);

        if (curLocation != null) {
            intent.putExtra("curLocationText", curLocation.getPoiName());
        }

        intent.putExtra("curSortType", curSortType);
        startActivityForResult(intent, ParamConst.RONG_IM_LIVE_ACTIVITY_TO_GET_NEAR_EDITOR_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void setIsLocationSuccess(boolean isLocationSuccess) {
        this.isLocationSuccess = isLocationSuccess;
        showGetNearEditorBtn();

        // After creation, the first outcome sets isFirstInited and moves the camera to the default
        // spot on failure. Later failures clear all markers instead.
        if (isFirstInited) {
            if (!isLocationSuccess) {
                removeMarkers();
            }
        } else {
            if (!isLocationSuccess) {
                moveToDefaultLocation();
            }

            isFirstInited = true;
        }
    }

    @Override
    public boolean isRefreshClick() {
        return isRefreshClick;
    }

    @Override
    public void setNoLocationAuth(boolean isNoLocationAuth) {
        this.isNoLocationAuth = isNoLocationAuth;
        showGetNearEditorBtn();
    }

    @Override
    public void locationFailed() {
        setIsLocationSuccess(false);

        // The hint is considered shown after the first failure even when permission exists and no
        // dialog appears. So the settings dialog appears at most once per activity instance.
        if (!isLocationFailedHintShown) {
            if (isNoLocationAuth) {
                // Posting to a Handler on the main looper builds the dialog on the UI thread,
                // whichever thread calls locationFailed.
                Handler handler = new Handler(getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtil.showNeedCallbackAlertDialog(RongImLiveActivity.this,
                                                             StringUtil.getString(RongImLiveActivity.this, R.string.no_location_auth_hint_title),
                                                             StringUtil.getString(RongImLiveActivity.this, R.string.no_location_auth_hint_msg),
                                                             new AlertCallback() {
                                                                 @Override
                                                                 public int getPositiveText() {
                                                                     return R.string.setting;
                                                                 }

                                                                 @Override
                                                                 public int getNegativeText() {
                                                                     return R.string.cancel;
                                                                 }

                                                                 @Override
                                                                 public void positiveCallback(Dialog dialog) {
                                                                     ParamsUtil.startAppSettings(RongImLiveActivity.this);
                                                                 }

                                                                 @Override
                                                                 public void negativeCallback(Dialog dialog) {

                                                                 }
                                                             });
                    }
                });
            }
            isLocationFailedHintShown = true;
        }
    }

    private void saveMarker(String editorId, Marker marker) {
        // The marker is stored under the given key in both collections, keeping the map and the
        // list in step.
        refreshMarkerMap.put(editorId, marker);
        refreshMarkerList.add(marker);
    }

    private void removeMarkers() {
        // Markers are removed from the map before their bitmaps are recycled. The bean map is
        // cleared as well, so a snippet lookup after this returns null.
        for (Marker marker : refreshMarkerList) {
            marker.remove();
        }

        refreshMarkerList.clear();
        refreshMarkerMap.clear();
        nearEditorInfoResultBeanMap.clear();

        for (Bitmap bitmap : showBitmapList) {
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

        }

        showBitmapList.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The map view is forwarded the lifecycle call, then permission is checked on every
        // resume. The check either clears the no-auth state and locates, or marks no-auth and
        // reports a failure.
        mMapView.onResume();

        boolean isPermissionGranted = ParamsUtil.getInstance().checkLocationPermissions(this);

        if (isPermissionGranted) {
            isNoLocationAuth = false;
            rongImLivePresenter.getLocation();
        } else {
            isNoLocationAuth = true;
            locationFailed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same bundle that initMap later passes to
        // onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The map view is destroyed, location under the shared key is stopped, and the alarm
        // registered with the given action string is cancelled.
        mMapView.onDestroy();

        AmapUtil.stop("amapKey4RongIm");
        AlarmUtil.cancelAlarm(this, "cn.com.ralvazo.reportersreturn.restart_location");
    }

    public void restartLocation() {
        // Asks the presenter to locate again. The result comes back through resetCurLocation or
        // locationFailed.
        rongImLivePresenter.getLocation();
    }
}
