package cn.com.ralvazo.reportersreturn.presenter;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.UserCenterUrlBean;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.retrofit.function.QrCodeApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.login.IScanView;

import okhttp3.FormBody;

import rx.Observable;
import rx.functions.Func0;

/**
 * 扫码的presenter：二维码文字是用户中心的系统信息地址，请求后得到UserCenterUrlBean
 */
public class ScanPresenter extends BasePresenter implements IScanPresenter {

    private IScanView view;
    private SubscriberListener scanListener;
    private HttpErrorCallback callback;

    public ScanPresenter(IScanView view) {
        super(view);
        this.view = view;
        initListener();
        initCallback();
    }

    private void initListener() {
        scanListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                String str = getGson().toJson(object);
                UserCenterUrlBean userCenterUrlBean = getGson().fromJson(str, UserCenterUrlBean.class);
                view.setFusionmediaAppInfo(userCenterUrlBean);
            }
        };
    }

    /**
     * 请求失败或不是系统信息地址时，提示无法识别的二维码
     */
    private void initCallback() {
        callback = new HttpErrorCallback() {
            @Override
            public void onError(Throwable e) {
                String msg = e instanceof ApiException ? e.getMessage()
                        : StringUtil.getString(view.getContext(), R.string.unknown_qrcode_hint);
                ViewUtil.showAlertDialog(view.getActivity(), msg);
            }
        };
    }

    @Override
    public void decodeResult(final String result) {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(scanListener,
                StringUtil.getString(view.getContext(), R.string.processing), view.getActivity(), callback);
        // 在订阅时才生成请求，不是网址的文字也走到错误回调
        Observable observable = Observable.defer(new Func0<Observable<HttpResult>>() {
            @Override
            public Observable<HttpResult> call() {
                return RetrofitUtil.getInstance(view.getContext()).getDynamicService()
                        .post(result, new FormBody.Builder().build());
            }
        }).map(new QrCodeApiFunc(view));
        toSubscribe(observable, subscriber);
    }
}
