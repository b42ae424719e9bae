/*
 * Sends one user setting to the server and reacts only if it fails. addUserSetting turns the bean
 * into a form body, posts it, and unwraps the reply with HttpResultApiFunc, which throws
 * ApiException for any code other than 1. The listener ignores the successful result. The callback
 * passes ApiException messages to LogicUtil's relogin check. This presenter subscribes directly
 * instead of calling toSubscribe: it registers the subscriber with addSubscribers, then runs the
 * request on a new thread and delivers results on the io scheduler.
 */
package cn.com.ralvazo.reportersreturn.presenter.usersetting;

import cn.com.ralvazo.reportersreturn.bean.usersetting.RequestAddUserSettingUrlBean;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.LogicUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import okhttp3.FormBody;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AddUserSettingPresenter extends BasePresenter implements IAddUserSettingPresenter {

    private static final String TAG = AddUserSettingPresenter.class.getSimpleName();
     private SubscriberListener listener;
    private ICmsBaseView view;
    private HttpErrorCallback callback;
    public AddUserSettingPresenter(ICmsBaseView view) {
        super(view);
        this.view = view;
        initListener();
        initCallback();
    }

    private void initListener() {
        listener = new DefaultSubscriberListener(view
                .getContext()) {
            @Override
            public void next(Object o) {}
        };
    }

    private void initCallback() {
        // onError is overridden without calling super, so errors that are not ApiException are
        // dropped here.
        callback = new CommonHttpErrorCallback(view.getActivity()) {
            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof ApiException) {
                    // HttpResultApiFunc marks code -100 replies by adding "[-99999999]" to the
                    // front of this message.
                    LogicUtil.getInstance().checkIsNeedRelogin(throwable.getMessage
                            (), view);
                }
            }
        };
    }

    @Override
    public void addUserSetting(RequestAddUserSettingUrlBean queries) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>
                (listener, null, view.getActivity(), false, callback);

        FormBody body = BeanParamsUtil.initData(queries,view.getContext());

        Observable observable = RetrofitUtil.getInstance(view.getContext()).getUserSettingService()
                .addUserSetting(body)
                .map(new HttpResultApiFunc<>(view.getActivity()));
        addSubscribers(subscriber);
        // Because of observeOn(Schedulers.io()), the listener and error callback run on an io
        // thread, not the main thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .subscribe(subscriber);
    }

}
