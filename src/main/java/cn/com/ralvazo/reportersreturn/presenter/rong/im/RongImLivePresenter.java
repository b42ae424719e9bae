/*
 * Fetches nearby editor info and tracks the device location for a map view. getNearEditorForJump
 * and getNearEditorInfo each pick a listener and a progress style and store the new subscriber in
 * nearEditorInfoSubscriber. They then call getNearEditor, which posts the request bean as a form
 * and subscribes whatever that field holds. The chosen listener decides whether the decoded list
 * becomes map markers or opens a screen of nearby editors. getLocation restarts a repeating
 * location session under a fixed key and reports each fix or failure to the view.
 */
package cn.com.ralvazo.reportersreturn.presenter.rong.im;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.bean.location.RequestNearEditorInfoUrlBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.live.IRongImLiveView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.FormBody;

import rx.Observable;

public class RongImLivePresenter extends BasePresenter implements IRongImLivePresenter {

    private static final String TAG = RongImLivePresenter.class.getSimpleName();
    private IRongImLiveView view;
    private SubscriberListener nearEditorInfoSubscriberListener;
    private SubscriberListener getNearEditorInfoForJumpSubscriberListener;
    /**
     * Shared by both fetch methods. Each must assign it before calling getNearEditor, since
     * getNearEditor subscribes this field.
     */
    private ProgressSubscriber nearEditorInfoSubscriber;
    /**
     * Reset on every failed fix: true only for error code 12, false for other codes and for a null
     * result. The new value is then passed to view.setNoLocationAuth.
     */
    private boolean isNoLocationAuth;
    /**
     * One builder is reused for every getLocation call, and its interval and once-only settings
     * are applied again each time.
     */
    private AmapUtil.Builder builder = new AmapUtil.Builder();
    private AmapUtil amapUtil;

    public RongImLivePresenter(IRongImLiveView view) {
        super(view);
        this.view = view;
        initListener();
    }

    private void initListener() {
        nearEditorInfoSubscriberListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                // The Gson round trip serializes the untyped result to JSON and parses it back as
                // List<NearEditorInfoResultBean>, giving the view typed beans whatever form the
                // result arrived in.
                String jsonStr = getGson().toJson(object);
                List<NearEditorInfoResultBean> nearEditorInfoResultBeanList = getGson().fromJson(jsonStr, new TypeToken<List<NearEditorInfoResultBean>>() {}.getType());
                view.addMarkers(nearEditorInfoResultBeanList);
            }
        };

        getNearEditorInfoForJumpSubscriberListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                String jsonStr = getGson().toJson(object);
                List<NearEditorInfoResultBean> nearEditorInfoResultBeanList = getGson().fromJson(jsonStr, new TypeToken<List<NearEditorInfoResultBean>>() {}.getType());
                view.showNearEditorActivity(nearEditorInfoResultBeanList);
            }
        };
    }


    @Override
    public void getNearEditorForJump(RequestNearEditorInfoUrlBean requestNearEditorInfoUrlBean) {
        // Also forces isGather to IS_GATHER_NO on the caller's bean before sending, so the bean is
        // changed in place.
        nearEditorInfoSubscriber = new ProgressSubscriber<>(getNearEditorInfoForJumpSubscriberListener, StringUtil.getString(view.getContext(), R.string.get_near_editor_info_by_click_hint), view.getActivity());
        requestNearEditorInfoUrlBean.setIsGather(ParamConst.IS_GATHER_NO);
        getNearEditor(requestNearEditorInfoUrlBean);
    }


    @Override
    public void getNearEditorInfo(RequestNearEditorInfoUrlBean requestNearEditorInfoUrlBean) {
        // A refresh click gets a subscriber with the UploadNoBgProgressDialog style. Other calls
        // use the shorter constructor with false.
        if (view.isRefreshClick()) {
            nearEditorInfoSubscriber = new ProgressSubscriber<>(nearEditorInfoSubscriberListener, null, view.getActivity(), true, null, true, R.style.UploadNoBgProgressDialog);
        } else {
            nearEditorInfoSubscriber = new ProgressSubscriber<>(nearEditorInfoSubscriberListener, null, view.getActivity(), false);
        }
        getNearEditor(requestNearEditorInfoUrlBean);
    }

    /**
     * Has no subscriber of its own: it uses the one the calling method just stored in the field.
     */
    private void getNearEditor(RequestNearEditorInfoUrlBean requestNearEditorInfoUrlBean) {
        FormBody body = BeanParamsUtil.initData(requestNearEditorInfoUrlBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getLocationService().nearEditorInfo(body)
                .map(new HttpResultApiFunc<>(view.getActivity()));
        toSubscribe(observable, nearEditorInfoSubscriber);
    }

    @Override
    public void getLocation() {
        // Called with the same key just before init, so a repeated getLocation first stops the
        // session that key names.
        AmapUtil.stop("amapKey4RongIm");
        amapUtil = AmapUtil.init("amapKey4RongIm", new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        view.resetCurLocation(aMapLocation);
                    } else {
                        String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                        // error code 12 means the app lacks location permission
                        if (aMapLocation.getErrorCode() == 12) {
                            isNoLocationAuth = true;
                        } else {
                            isNoLocationAuth = false;
                        }
                        view.setNoLocationAuth(isNoLocationAuth);
                        view.locationFailed();
                    }
                } else {
                    // A null result counts as a failure without the permission flag.
                    isNoLocationAuth = false;
                    view.setNoLocationAuth(isNoLocationAuth);
                    view.locationFailed();
                }
            }
        }, view.getActivity());
        // Repeating mode with an interval of 2000, so onLocationChanged keeps firing and every
        // good fix calls view.resetCurLocation.
        builder.setInterval(2000);
        builder.setOnceLocation(false);
        amapUtil.startLocation(builder);
    }

}
