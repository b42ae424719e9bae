/*
 * Handles the phone-verification step that LoginPresenter opens when the user center asks for it.
 * resend asks the user center to send a new code, and smsCodeCheck submits the code the user
 * typed. Both load the stored user-center bean into prevUserCenterResultBean for its refresh
 * token. After a successful check, the bean's phone-check flag is cleared and it is saved back for
 * later steps to read. Each call builds a ProgressSubscriber over its own listener and hands it,
 * with the request observable, to toSubscribe.
 */
package cn.com.ralvazo.reportersreturn.presenter.login;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.bean.usercenter.RequestSmsCheckUrlBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.RequestSmsResendUrlBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.retrofit.function.UserCenterApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.login.ISmsCheckView;

import okhttp3.FormBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * 手机验证码的Presenter
 */
public class SmsCheckPresenter extends BasePresenter implements ISmsCheckPresenter {
    private ISmsCheckView view;

    private SubscriberListener resendListener;//重新发送的监听
    private SubscriberListener smsCheckListener;//验证码验证的监听

    /**
     * Snapshot reloaded at the start of each request. smsCheckListener writes this same object
     * back, so it relies on smsCodeCheck having loaded it in the same call.
     */
    private UserCenterResultBean prevUserCenterResultBean;//登录之前的


    public SmsCheckPresenter(ISmsCheckView view) {
        super(view);
        this.view = view;
        initListener();
    }

    private void initListener() {
        resendListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                view.resendSuccess();
            }
        };

        smsCheckListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                // Only the local copy's flag is changed; saving it replaces the stored bean,
                // keeping the refresh token and user name used in the request.
                prevUserCenterResultBean.setNeedPhoneCheck(false);
                StaticUtil.saveCurUserCenterResultBean(prevUserCenterResultBean, view.getContext());
                view.smsCodeCheckSuccess();
            }
        };
    }

    @Override
    public void resend() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(resendListener, StringUtil.getString(view
                .getContext(), cn.com.ralvazo.MediaReporter.R.string.sending_msg), view.getActivity());
        // resend also replaces the snapshot, so the refresh token sent is whatever is stored at
        // that moment.
        prevUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(view.getContext());
        RequestSmsResendUrlBean requestSmsResendUrlBean = new RequestSmsResendUrlBean();
        requestSmsResendUrlBean.setAppId(StaticUtil.getUserCenterAppId());
        requestSmsResendUrlBean.setRefreshToken(prevUserCenterResultBean.getRefreshToken());
        FormBody body = BeanParamsUtil.initUserCenterData(requestSmsResendUrlBean, view.getContext());
        // UserCenterApiFunc unwraps the user-center reply. resendListener ignores the value and
        // only reports success.
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getUserCenterService().sendIdentityCodeLoginCheck
                (body).map(new UserCenterApiFunc<>(view.getActivity()));
        toSubscribe(observable, subscriber);
    }

    @Override
    public void smsCodeCheck(String identifyCode) {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(smsCheckListener, StringUtil.getString(view.getContext
                (), cn.com.ralvazo.MediaReporter.R.string.checking), view.getActivity(), true);

        // The user name and refresh token sent with the code come from the stored bean, so a login
        // step must have saved it before this screen.
        prevUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(view.getContext());
        RequestSmsCheckUrlBean requestSmsCheckUrlBean = new RequestSmsCheckUrlBean();
        requestSmsCheckUrlBean.setAppId(StaticUtil.getUserCenterAppId());
        requestSmsCheckUrlBean.setDevId(ParamsUtil.getDeviceID(view.getContext()));
        requestSmsCheckUrlBean.setIdentifyCode(identifyCode);
        requestSmsCheckUrlBean.setRefreshToken(prevUserCenterResultBean.getRefreshToken());
        requestSmsCheckUrlBean.setUserName(prevUserCenterResultBean.getUserName());

        FormBody body = BeanParamsUtil.initUserCenterData(requestSmsCheckUrlBean, view.getContext());
        // Two envelopes are unwrapped in turn: UserCenterApiFunc for the outer user-center reply,
        // then the Gson step and HttpResultApiFunc for the inner result.
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getUserCenterService()
                .checkIdentifyingCodeLoginCheck(body).map(new UserCenterApiFunc<>(view.getActivity())).map(new
                Func1<Object, HttpResult>() {
                    // 用户中心的result是未定类型的对象，转成HttpResult再解第二层
                    @Override
                    public HttpResult call(Object result) {
                        return getGson().fromJson(getGson().toJson(result), HttpResult.class);
                    }
                }).map(new
                HttpResultApiFunc(view.getActivity()));
        toSubscribe(observable, subscriber);
    }
}
