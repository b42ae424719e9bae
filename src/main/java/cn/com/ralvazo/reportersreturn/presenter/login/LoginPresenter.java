/*
 * Runs the whole login as one RxJava chain. login stamps the request with a device id, posts it to
 * the user-center login endpoint, and checkUserCanLogin then branches on the returned account
 * state. An account that is not authorised or still needs a phone check ends the chain with a
 * LoginCheckEnum, which the shared listener turns into starting AuthorityActivity or
 * SmsCheckActivity for a result. Any other account goes on to fetch program roots, asks the user
 * to pick one when several come back, stores it and fetches the login user. reLogin reuses that
 * tail, and steps pass state through StaticUtil's stored user-center bean and static ParamConst
 * URL fields.
 */
package cn.com.ralvazo.reportersreturn.presenter.login;

import android.content.Context;
import android.content.Intent;

import cn.com.ralvazo.reportersreturn.bean.http.UserCenterHttpResult;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.bean.user.RequestLoginUserBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.ProgRootResultBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.RequestGetProgRootUrlBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.RequestUserCenterBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.LoginCheckEnum;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.retrofit.function.UserCenterApiFunc;
import cn.com.ralvazo.reportersreturn.retrofit.function.UserCenterUtilAddProgRootApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.LogicUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;
import cn.com.ralvazo.reportersreturn.view.login.AuthorityActivity;
import cn.com.ralvazo.reportersreturn.view.login.ILoginView;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;
import cn.com.ralvazo.reportersreturn.view.login.SmsCheckActivity;
import cn.com.ralvazo.reportersreturn.widget.dialog.login.ChooseSystemProgressDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.FormBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 登录的presenter
 */
public class LoginPresenter extends BasePresenter implements ILoginPresenter {
    private static final String TAG = LoginPresenter.class.getSimpleName();

    private ILoginView view;
    /**
     * One listener is shared by every subscriber that initSubscribe builds, so login and reLogin
     * report progress and results through the same onStart and next.
     */
    private SubscriberListener userCenterLoginSubscriberListener;//subscriber监听
    /**
     * Shared error handler that turns any failure in either chain into view.loginError, except
     * when LogicUtil takes over the error as a relogin.
     */
    private HttpErrorCallback callback;

    public LoginPresenter(ILoginView view) {
        super(view);
        this.view = view;
        initSubscriber();
        initCallback();
    }

    private void initSubscriber() {
        userCenterLoginSubscriberListener = new DefaultSubscriberListener(view.getActivity()) {

            @Override
            public void onStart() {
                view.startLogin();
            }

            @Override
            public void next(Object ob) {
                // A LoginCheckEnum means the account needs another screen. The method returns
                // after launching it, so nothing is saved and loginSuccess is not called until
                // that screen reports back.
                if (ob instanceof LoginCheckEnum) {
                    LoginCheckEnum loginCheckEnum = (LoginCheckEnum) ob;
                    if (loginCheckEnum == LoginCheckEnum.IS_AUTHORITY) {
                        Intent intent = new Intent(view.getActivity(), AuthorityActivity.class);
                        view.getActivity().startActivityForResult(intent, ParamConst.LOGIN_ACTIVITY_TO_AUTHORITY_ACTIVITY_REQUEST_CODE);
                        return;
                    } else if (loginCheckEnum == LoginCheckEnum.NEED_PHONE_CHECK) {
                        Intent intent = new Intent(view.getActivity(), SmsCheckActivity.class);
                        intent.putExtra("resultCode", ParamConst.SMS_CHECK_ACTIVITY_BACK_TO_LOGIN_ACTIVITY_RESULT_CODE);
                        view.getActivity().startActivityForResult(intent, ParamConst.LOGIN_ACTIVITY_TO_SMS_CHECK_ACTIVITY_REQUEST_CODE);
                        return;
                    }
                }

                // In simple-check mode the chain emits the UserCenterResultBean itself rather than
                // a login user, so there is nothing to store as the login bean.
                if (!view.simpleCheckUserCenter()) {
                    saveLoginUser(ob, view.getContext());
                }
                // The user id comes from the stored user-center bean, which checkUserCanLogin
                // saved or an earlier login left in place.
                MobclickAgent.onProfileSignIn(StringUtil.getString(view.getContext(), com.example.xmpp.R.string.app_name), String.valueOf(StaticUtil
                        .getCurUserCenterResultBean(view.getContext()).getUserId()));
                view.loginSuccess();
            }
        };

    }

    private void initCallback() {
        callback = new HttpErrorCallback() {
            @Override
            public void onError(Throwable e) {
                // ApiException messages are shown as they are. Outside LoginActivity, LogicUtil
                // first gets the chance to treat the message as a relogin, and the error is then
                // not shown.
                if (e instanceof ApiException) {
                    String message = e.getMessage();
                    if(!(view.getActivity() instanceof LoginActivity)) {
                        boolean checkIsNeedRelogin = LogicUtil.getInstance().checkIsNeedRelogin(message, view);
                        if (checkIsNeedRelogin) {
                            return;
                        }
                    }
                    view.loginError(message);
                } else {
                    // Any other throwable, such as a network or parsing failure, is shown as the
                    // generic request_error text.
                    view.loginError(StringUtil.getString(view.getContext(), cn.com.ralvazo.MediaReporter.R.string.request_error));
                }
            }
        };
    }

    @Override
    public void login(final RequestUserCenterBean requestUserCenterBean) {
        ProgressSubscriber subscriber = initSubscribe();

        Observable observable = Observable.create(new Observable.OnSubscribe<RequestUserCenterBean>() {
            @Override
            public void call(Subscriber<? super RequestUserCenterBean> subscriber) {
                // The device id is set inside the subscription, so it is read on the computation
                // scheduler when the chain is subscribed, not on the caller's thread.
                requestUserCenterBean.setDevId(ParamsUtil.getDeviceUUID(view.getContext()));
                subscriber.onNext(requestUserCenterBean);
                subscriber.onCompleted();
            }
        });
        // Creation runs on computation, and the following flatMap network steps are observed on
        // io.
        observable = observable.subscribeOn(Schedulers.computation()).observeOn(Schedulers.io());
        observable = loginAccess(observable);
        observable = checkUserCanLogin(observable);
        // Results and errors come back on the main thread, because the listener starts activities
        // and updates the view.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

    }

    @Override
    public void reLogin() {
        // Skips loginAccess and the account checks and starts straight from the stored user-center
        // bean's refresh token. An earlier login must therefore have saved that bean.
        ProgressSubscriber subscriber = initSubscribe();
        UserCenterResultBean curUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(view.getContext());
        Observable observable = getProgRoot(curUserCenterResultBean, view);
        observable = getJyUrl(observable, view);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * With a progress dialog the subscriber gets the logining text and true; without one it gets
     * null and false. Both get the shared listener and callback.
     */
    private ProgressSubscriber initSubscribe() {
        ProgressSubscriber subscriber;
        if (view.isUseProgressDialog()) {
            subscriber = new ProgressSubscriber<>(userCenterLoginSubscriberListener, StringUtil.getString(view.getContext(), cn.com.ralvazo.MediaReporter.R.string.logining),
                    view.getActivity(), true, callback);
        } else {
            subscriber = new ProgressSubscriber<>(userCenterLoginSubscriberListener, null, view.getActivity(), false, callback);
        }
        return subscriber;
    }

    private Observable loginAccess(Observable observable) {
        // Each request bean is turned into a user-center form body and posted to loginAccess.
        return observable.flatMap(new Func1<RequestUserCenterBean, Observable<UserCenterHttpResult>>() {
            @Override
            public Observable<UserCenterHttpResult> call(RequestUserCenterBean requestUserCenterBean) {
                FormBody body = BeanParamsUtil.initUserCenterData(requestUserCenterBean, view.getActivity());
                return RetrofitUtil.getInstance(view.getContext()).getUserCenterService().loginAccess(body);
            }
        });
    }

    private Observable checkUserCanLogin(Observable<UserCenterHttpResult> observable) {
        // super.call unwraps the user-center reply into an untyped object, and the Gson round trip
        // rebuilds it as a UserCenterResultBean. The authority check is tested before the phone
        // check. Both branches save the fresh bean so the screen they open can read it.
        return observable.flatMap(new UserCenterApiFunc(view.getActivity()) {
            @Override
            public Observable call(UserCenterHttpResult userCenterHttpResult) {
                Object call = super.call(userCenterHttpResult);
                Gson gson = getGson();
                String str = gson.toJson(call);
                Observable observable = null;
                UserCenterResultBean userCenterResultBean = gson.fromJson(str, UserCenterResultBean.class);
                if (!userCenterResultBean.isAuthority()) {
                    StaticUtil.saveCurUserCenterResultBean(userCenterResultBean, view.getContext());
                    observable = Observable.just(LoginCheckEnum.IS_AUTHORITY);
                } else if (userCenterResultBean.isNeedPhoneCheck()) {
                    StaticUtil.saveCurUserCenterResultBean(userCenterResultBean, view.getContext());
                    observable = Observable.just(LoginCheckEnum.NEED_PHONE_CHECK);
                } else if (view.simpleCheckUserCenter()) {
                    UserCenterResultBean curUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(view.getContext());
                    curUserCenterResultBean.setLoginSeed(userCenterResultBean.getLoginSeed());
                    StaticUtil.saveCurUserCenterResultBean(curUserCenterResultBean, view.getContext());
                    observable = Observable.just(userCenterResultBean);
                } else {
                    // Full path: save the bean first, because getLoginUser reads it back from
                    // StaticUtil after the program root is chosen.
                    StaticUtil.saveCurUserCenterResultBean(userCenterResultBean, view.getContext());
                    observable = getProgRoot(userCenterResultBean, view);
                    observable = getJyUrl(observable, view);
                }
                return observable;
            }
        });
    }

    /**
     * Builds the program-root request from the refresh token and app id. The returned observable
     * sends nothing until the chain subscribes to it.
     */
    private Observable getProgRoot(UserCenterResultBean userCenterResultBean, final ICmsBaseView view) {
        RequestGetProgRootUrlBean bean = new RequestGetProgRootUrlBean();
        bean.setRefreshToken(userCenterResultBean.getRefreshToken());
        bean.setAppId(StaticUtil.getUserCenterAppId());
        FormBody body = BeanParamsUtil.initUserCenterData(bean, view.getContext());
        return RetrofitUtil.getInstance(view.getContext()).getUserCenterService().getProgRoot(body);
    }

    private Observable getJyUrl(Observable observable, final ICmsBaseView view) {
        // The unwrapped result is rebuilt as a list through a TypeToken, because the generic
        // element type is not available at runtime. dealJyUrl then reduces it to one root, and
        // getLoginUser continues from that root.
        return observable.flatMap(new UserCenterUtilAddProgRootApiFunc(view.getActivity()) {

            @Override
            public Object call(UserCenterHttpResult userCenterHttpResult) {
                Object call = super.call(userCenterHttpResult);
                Gson gson = getGson();
                String str = gson.toJson(call);

                List<ProgRootResultBean> progRootResultBeans = gson.fromJson(str, new TypeToken<List<ProgRootResultBean>>() {
                }.getType());
                Observable newObservable = dealJyUrl(progRootResultBeans, view);

                return getLoginUser(newObservable);
            }
        });
    }

    private Observable getLoginUser(Observable observable) {
        return observable.flatMap(new Func1<ProgRootResultBean, Observable>() {
            @Override
            public Observable call(ProgRootResultBean progRootResultBean) {
                // The chosen root is persisted and its API root becomes BASE_URL_PUB_TMP. A null
                // root becomes the empty string, so later string use does not meet null.
                StaticUtil.saveProgRoot(progRootResultBean, view.getContext());
                ParamConst.BASE_URL_PUB_TMP = progRootResultBean.getApi_prog_root() == null ? "" : progRootResultBean.getApi_prog_root();

                // Reads back the bean that checkUserCanLogin saved, or the one already stored for
                // reLogin, to get the refresh token.
                UserCenterResultBean userCenterResultBean = StaticUtil.getCurUserCenterResultBean(
                        view.getContext());
                return getLoginUserObservable(userCenterResultBean, view);
            }
        });

    }

    private Observable dealJyUrl(final List<ProgRootResultBean> progRootResultBeans, final ICmsBaseView view) {
        Observable newObservable = null;
        // A null or empty list is thrown as an ApiException inside the flatMap. The chain then
        // fails, and the callback shows request_error as the message.
        if (progRootResultBeans == null || progRootResultBeans.size() == 0) {
            throw new ApiException(view.getContext().getString(cn.com.ralvazo.MediaReporter.R.string.request_error));
        } else if (progRootResultBeans.size() > 1) {
            // With two or more roots, nothing is emitted until the user picks one in the dialog.
            // Subscribing on the main thread lets the dialog be built there, and observing on io
            // moves the following login-user request back off it.
            newObservable = Observable.create(new Observable.OnSubscribe<ProgRootResultBean>() {
                @Override
                public void call(final Subscriber<? super ProgRootResultBean> subscriber) {
                    ChooseSystemProgressDialog dialog = new ChooseSystemProgressDialog(view.getContext());
                    dialog.setChooseSystemCallback(new ChooseSystemProgressDialog.ChooseSystemCallback() {
                        @Override
                        public void callback(ProgRootResultBean progRootResultBean) {
                            // The pick in the dialog emits the chosen root downstream and completes.
                            subscriber.onNext(progRootResultBean);
                            subscriber.onCompleted();
                        }
                    });
                    dialog.show(progRootResultBeans);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io());
        } else {
            // Exactly one root is used directly without asking; for example, a list of size 1
            // emits get(0).
            newObservable = Observable.just(progRootResultBeans.get(0));
        }

        return newObservable;
    }

    private Observable getLoginUserObservable(UserCenterResultBean userCenterResultBean, ICmsBaseView view) {
        RequestLoginUserBean requestLoginUserBean = new RequestLoginUserBean();
        requestLoginUserBean.setRefreshToken(userCenterResultBean.getRefreshToken());
        // Unlike the user-center calls, this body is built with initDataSimple and sent to the
        // user service. HttpResultApiFunc then unwraps its HttpResult reply.
        FormBody requestLoginUserBeanBody = BeanParamsUtil.initDataSimple(requestLoginUserBean, view.getActivity());
        return RetrofitUtil.getInstance(view.getContext()).getUserService().loginUser(requestLoginUserBeanBody).map(
                new HttpResultApiFunc(view.getActivity()));
    }

    private void saveLoginUser(Object ob, Context context) {
        // The emitted object is untyped, so it goes through Gson JSON to become a
        // LoginUserResultBean before it is stored.
        Gson gson = new Gson();
        String str = gson.toJson(ob);
        LoginUserResultBean loginUserResultBean = gson.fromJson(str, LoginUserResultBean.class);
        StaticUtil.saveCurLoginBean(loginUserResultBean, context);

        // A missing live link is stored as the empty string, not null.
        ParamConst.JY_LIVE_BASE_URL_PUB = loginUserResultBean.getJyLiveLink() == null ? "" : loginUserResultBean.getJyLiveLink();
    }

}
