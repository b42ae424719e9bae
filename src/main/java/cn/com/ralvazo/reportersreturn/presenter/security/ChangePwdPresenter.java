/*
 * Changes the current user's password through one reactive chain. The caller's request bean is
 * filled with hashed old and new passwords, the stored refresh token and the user-center app id,
 * then posted as a form to the user-center edit-password endpoint. Hashing runs on a computation
 * thread, the request on an I/O thread, and the outcome reaches a progress subscriber on the main
 * thread. A reply whose code is not 1 becomes an ApiException carrying the server's result text; a
 * success reaches the listener built in the constructor, which tells the view.
 */
package cn.com.ralvazo.reportersreturn.presenter.security;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.UserCenterRestHttpResult;
import cn.com.ralvazo.reportersreturn.bean.security.RequestChangePwdUrlBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.MD5Util;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.security.IChangePwdView;

import okhttp3.FormBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChangePwdPresenter extends BasePresenter implements IChangePwdPresenter {
    private IChangePwdView view;

    /**
     * Built once in the constructor and shared by every changePwd call; only next is overridden,
     * and it ignores the payload and just reports success to the view.
     */
    private SubscriberListener changePwdSubscriberListener;

    public ChangePwdPresenter(IChangePwdView view) {
        super(view);
        this.view = view;
        initListener();
    }

    private void initListener() {
        changePwdSubscriberListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                view.changeSuccess();
            }
        };
    }

    @Override
    public void changePwd(RequestChangePwdUrlBean requestChangePwdUrlBean) {
        final ProgressSubscriber subcriber = new ProgressSubscriber<>(changePwdSubscriberListener, StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());
        // The hashing is wrapped in Observable.create so it runs on the computation scheduler set
        // below, not on the caller's thread, before flatMap moves to the I/O scheduler for the
        // request.
        Observable.create(new Observable.OnSubscribe<RequestChangePwdUrlBean>() {
            @Override
            public void call(Subscriber<? super RequestChangePwdUrlBean> subscriber) {
                String userName = requestChangePwdUrlBean.getUserName();
                String oldPassWord = requestChangePwdUrlBean.getOldPassWord();
                String newPassWord = requestChangePwdUrlBean.getNewPassWord();
                // Each hash input is the user name followed by the password, so for user "a" and
                // password "b" hashing starts from "ab", and equal passwords give different
                // digests for different users.
                String oldPwdMd5 = userName + oldPassWord;
                String newPwdMd5 = userName + newPassWord;
                // user name + password, hashed 10000 times before sending
                for (int i = 0; i < 10000; i++) {
                    oldPwdMd5 = MD5Util.getMD5(oldPwdMd5);
                    newPwdMd5 = MD5Util.getMD5(newPwdMd5);
                }
                // The bean passed in is changed in place, with its plain passwords replaced by
                // digests, so passing the same bean to changePwd again would hash the digests a
                // second time; use a fresh bean per call.
                requestChangePwdUrlBean.setNewPassWord(newPwdMd5);
                requestChangePwdUrlBean.setOldPassWord(oldPwdMd5);
                UserCenterResultBean curUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(view.getContext());
                // The API token is the refresh token of the saved user-center login, which must
                // already be stored before this runs.
                requestChangePwdUrlBean.setApiToken(curUserCenterResultBean.getRefreshToken());
                requestChangePwdUrlBean.setAppId(StaticUtil.getUserCenterAppId());
                subscriber.onNext(requestChangePwdUrlBean);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<RequestChangePwdUrlBean, Observable<UserCenterRestHttpResult>>() {
                    @Override
                    public Observable<UserCenterRestHttpResult> call(RequestChangePwdUrlBean requestChangePwdUrlBean) {
                        FormBody body = BeanParamsUtil.initUserCenterData(requestChangePwdUrlBean, view.getContext());
                        Observable<UserCenterRestHttpResult> observable = RetrofitUtil.getInstance(view.getContext())
                                .getUserCenterRestService().appEditPassWordDo(body)
                                .map(new Func1<UserCenterRestHttpResult, UserCenterRestHttpResult>() {
                                    @Override
                                    public UserCenterRestHttpResult call(UserCenterRestHttpResult userCenterHttpResult) {
                                        // Only code 1 counts as success; any other code throws
                                        // inside map, so the subscriber gets an error with
                                        // getResult().toString() as its message instead of a
                                        // value.
                                        if (userCenterHttpResult.getCode() != 1) {
                                            throw new ApiException(userCenterHttpResult.getResult().toString());
                                        } else {
                                            return userCenterHttpResult;
                                        }
                                    }
                                });
                        return observable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subcriber);
    }
}
