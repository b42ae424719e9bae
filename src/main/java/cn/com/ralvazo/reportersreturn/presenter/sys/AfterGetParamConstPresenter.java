/*
 * Loads server parameter constants for the current department and, in login-check mode, first
 * refreshes the user's settings. Three entry points set the shared keys field and start a request:
 * afterGetParamConst fetches picture size limits, afterGetParamConst4Login also fetches the lock
 * interval and image root, and loginCheck chains a user-setting request before a parameter request
 * with no keys. One listener and one error callback serve all three and pick their branch by
 * reading keys when the result arrives, so starting another request before one finishes changes
 * how the earlier result is handled.
 */
package cn.com.ralvazo.reportersreturn.presenter.sys;

import android.os.Handler;
import android.os.Looper;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.bean.sys.RequestGetParamConstUrlBean;
import cn.com.ralvazo.reportersreturn.bean.sys.att.AttResultBean;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.bean.user.UserSettingResultBean;
import cn.com.ralvazo.reportersreturn.bean.usersetting.RequestGetUserSettingUrlBean;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.lock.LockUtil;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.LogicUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.sys.IAfterGetParamConstView;

import java.util.Map;

import okhttp3.FormBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AfterGetParamConstPresenter extends BasePresenter implements IAfterGetParamConstPresenter {
    private static final String TAG = AfterGetParamConstPresenter.class.getSimpleName();
    private IAfterGetParamConstView view;

    private SubscriberListener getParamConstListener;
    private HttpErrorCallback httpErrorCallback;
    private ProgressSubscriber subscriber;
    /**
     * Key list for the next parameter request; each entry point sets it before its chain starts,
     * and the listener and error callback read it again when results arrive.
     */
    private String keys;

    public AfterGetParamConstPresenter(IAfterGetParamConstView view) {
        super(view);
        this.view = view;
        initListener();
        initCallback();
    }

    private void initCallback() {
        // Errors from all three entry points land here and are posted to the main looper, so the
        // active-activity lookup and any view call run on the UI thread whatever thread reported
        // the error.
        httpErrorCallback = new CommonHttpErrorCallback(view.getActivity()) {
            @Override
            public void onError(final Throwable e) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        CmsBaseActivity curActiveActivity = LockUtil.getInstance().getCurActiveActivity();
                        if (e instanceof ApiException){
                            String message = e.getMessage();
                            // For an ApiException, LogicUtil first decides from the message and
                            // the active activity whether the user must log in again; only if not
                            // is the message shown, and only during a login check.
                            boolean checkIsNeedRelogin = LogicUtil.getInstance().checkIsNeedRelogin(message, curActiveActivity);
                            if (!checkIsNeedRelogin){
                                if (isLoginCheck()) {
                                    view.getParamConstError(e.getMessage());
                                }
                            }
                        } else {
                            // Other errors show the generic request_error text only during a login
                            // check and only while this view's activity is the one LockUtil
                            // reports as active.
                            if (isLoginCheck() && view.getActivity() == curActiveActivity) {
                                view.getParamConstError(StringUtil.getString(view.getContext(), R.string.request_error));
                            }
                        }
                    }
                });
            }
        };
    }

    private void initListener() {
        getParamConstListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                // In login-check mode the payload is not read: success means both requests passed,
                // and the view is told on the main thread.
                if (isLoginCheck()) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.afterGetParamConst();
                        }
                    });
                } else {
                    // The payload is converted through JSON into a plain Map keyed by parameter
                    // name, such as "att.pic_large_upload_max_width_height".
                    String jsonStr = getGson().toJson(object);
                    Map map = getGson().fromJson(jsonStr, Map.class);
                    Object picLargeKey = map.get("att.pic_large_upload_max_width_height");
                    Object picMidKey = map.get("att.pic_mid_upload_max_width_height");
                    Object picSmallKey = map.get("att.pic_small_upload_max_width_height");
                    AttResultBean attResultBean = new AttResultBean();
                    // Each size limit is set only when its key is present; a missing key leaves
                    // that AttResultBean field at its default, and the bean is still saved below.
                    if (picLargeKey != null) {
                        attResultBean.setPicLargeUploadMaxWidthHeight(Integer.parseInt(picLargeKey.toString()));
                    }
                    if (picMidKey != null) {
                        attResultBean.setPicMidUploadMaxWidthHeight(Integer.parseInt(picMidKey.toString()));
                    }
                    if (picSmallKey != null) {
                        attResultBean.setPicSmallUploadMaxWidthHeight(Integer.parseInt(picSmallKey.toString()));
                    }
                    // The lock interval and image root are read only for the login variant,
                    // recognized by comparing keys with a fresh
                    // getPicQualityAndDefaultLockIntervalParam result.
                    if (keys.equals(ParamsUtil.getPicQualityAndDefaultLockIntervalParam())) {
                        Object defaultLockInterval = map.get("app.default_lock_interval");
                        if (defaultLockInterval != null) {
                            StaticUtil.saveDefaultLockInterval(Long.parseLong(defaultLockInterval.toString()), view.getContext());
                        } else {
                            // A missing lock interval stores the ParamConst default, so every
                            // login-variant reply saves one; the image root is saved only when
                            // present.
                            StaticUtil.saveDefaultLockInterval(ParamConst.DEFAULT_LOCK_INTERVAL, view.getContext());
                        }
                        Object eimageProgRoot = map.get("sys.eimage_prog_root");
                        if (eimageProgRoot != null){
                            StaticUtil.saveEimageProgRoot(eimageProgRoot.toString(),view.getContext());
                        }
                    }
                    StaticUtil.saveAttResultBean(attResultBean, view.getContext());

                    // The live test address is stored when present and removed when absent, so a
                    // value the server stops sending does not stay on the device; the cast expects
                    // a string value.
                    Object liveTestAddressOb = map.get("reporter.live_test_address");
                    if(liveTestAddressOb != null){
                        final String liveTestAddress = (String)liveTestAddressOb;
                        SharedPreUtil.put(view.getContext(),"reporter.live_test_address",liveTestAddress);
                    }else{
                        SharedPreUtil.remove(view.getContext(),"reporter.live_test_address");
                    }
                }
            }
        };
    }

    @Override
    public void afterGetParamConst() {
        keys = ParamsUtil.getPicQualityParam();
        getParamConst();
    }

    @Override
    public void afterGetParamConst4Login() {
        keys = ParamsUtil.getPicQualityAndDefaultLockIntervalParam();
        getParamConst();
    }

    @Override
    public void loginCheck(boolean useProgress) {
        // Puts the shared listener and error callback into login-check mode before the chain is
        // built.
        this.keys = ParamsUtil.getNoParam();
        subscriber = new ProgressSubscriber(getParamConstListener, StringUtil.getString(view.getContext(), R.string.check_login_hint), view.getActivity(), useProgress,
                httpErrorCallback, false, R.style.UploadNoBgProgressDialog);
        Observable observable = Observable.create(new Observable.OnSubscribe<RequestGetUserSettingUrlBean>() {
            @Override
            public void call(Subscriber<? super RequestGetUserSettingUrlBean> subscriber) {
                RequestGetUserSettingUrlBean bean = new RequestGetUserSettingUrlBean();
                bean.setAppId(StaticUtil.getCkAppId(view.getContext()));
                subscriber.onNext(bean);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io());
        // Order matters: the user-setting reply is saved before the parameter request starts,
        // because getParamConst flatMaps over the Boolean that getUserSetting emits.
        observable = getUserSetting(observable);
        observable = getParamConst(observable);
        observable = observable.map(new HttpResultApiFunc(view.getActivity()));
        toSubscribe(observable, subscriber);
    }

    private Observable getUserSetting(Observable observable) {
        return observable.flatMap(new Func1<RequestGetUserSettingUrlBean, Observable<HttpResult>>() {
            @Override
            public Observable<HttpResult> call(RequestGetUserSettingUrlBean bean) {
                FormBody formBody = BeanParamsUtil.initData(bean, view.getContext());
                return RetrofitUtil.getInstance(view.getContext()).getUserSettingService().getUserSetting(formBody);
            }
        }).flatMap(new HttpResultApiFunc(view.getActivity()) {
            @Override
            public Object call(HttpResult httpResult) {
                // super.call yields the user-setting payload, which is converted to
                // UserSettingResultBean and stored on the saved login bean; a login bean must
                // already be saved.
                Object call = super.call(httpResult);
                String jsonStr = getGson().toJson(call);
                UserSettingResultBean userSettingResultBean = getGson().fromJson(jsonStr, UserSettingResultBean.class);

                LoginUserResultBean curLoginBean = StaticUtil.getCurLoginBean(view.getContext());
                curLoginBean.setUserSetting(userSettingResultBean);
                StaticUtil.saveCurLoginBean(curLoginBean, view.getContext());

                // Emits true as the Boolean that the parameter step expects; the settings
                // themselves are not passed on.
                return Observable.just(true);
            }
        });
    }


    private void getParamConst() {
        // Each call replaces the subscriber field; no progress text is shown, and errors go to the
        // shared callback.
        subscriber = new ProgressSubscriber(getParamConstListener, null, view.getActivity(), false,
                httpErrorCallback);
        Observable<Boolean> observable = Observable.just(true);
        observable = getParamConst(observable);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        ;
        // The request runs on an I/O thread and the unwrapped reply reaches the subscriber on the
        // main thread.
        observable.map(new HttpResultApiFunc(view.getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private Observable getParamConst(Observable observable) {
        return observable.flatMap(new Func1<Boolean, Observable<HttpResult>>() {
            @Override
            public Observable<HttpResult> call(Boolean o) {
                // keys is read when this flatMap runs, not when the chain was built.
                FormBody body = initBody(keys);
                Observable<HttpResult> observable = RetrofitUtil.getInstance(view.getContext()).getSysService().getParamConst(body);
                return observable;
            }
        });
    }

    private FormBody initBody(String keys) {
        RequestGetParamConstUrlBean requestGetParamConstUrlBean = new RequestGetParamConstUrlBean();
        // A current department must be stored; its id is sent with the keys.
        DeptBean curDeptBean = StaticUtil.getCurDeptBean(view.getContext());
        requestGetParamConstUrlBean.setDeptId(curDeptBean.getDeptId());
        requestGetParamConstUrlBean.setKeys(keys);
        FormBody body = BeanParamsUtil.initData(requestGetParamConstUrlBean, view.getContext());
        return body;
    }

    // an empty key list marks the login check request
    private boolean isLoginCheck() {
        // The login-check branches depend on ParamsUtil.getNoParam returning exactly this string.
        return keys.equals("[]");
    }
}
