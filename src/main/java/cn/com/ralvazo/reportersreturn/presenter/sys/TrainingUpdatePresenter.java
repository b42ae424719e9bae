/*
 * Checks whether a newer app build is available and records where to get it. trainingUpdate sends
 * the request through the base class's toSubscribe, and the reply map reaches the listener built
 * in the constructor. The listener compares the dotted local version with the reply's
 * "latest_version" and copies "android_url" into ParamConst only when the remote one is higher.
 * Results are passed on through the static ParamConst fields. Request errors go to a callback that
 * does nothing.
 */
package cn.com.ralvazo.reportersreturn.presenter.sys;

import cn.com.ralvazo.reportersreturn.bean.sys.TrainingUpdateBean;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.RxPreLoader;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.Map;

import rx.Observable;

public class TrainingUpdatePresenter extends BasePresenter implements ITrainingUpdatePresenter {

    private HttpErrorCallback callback;
    private SubscriberListener subscriberListener;
    private RxPreLoader<TrainingUpdateBean> preLoader;
    private ICmsBaseView view;

    public TrainingUpdatePresenter(ICmsBaseView view) {
        super(view);
        this.view = view;
        // Both helpers run here so the listener and callback fields are set before trainingUpdate
        // can wrap them in a subscriber.
        initListener();
        initCallback();
    }

    private void initListener() {
        subscriberListener = new DefaultSubscriberListener<Map>(view.getContext()) {
            @Override
            public void next(Map map) {
                final String LATEST_VERSION = "latest_version";
                final String ANDROID_URL = "android_url";
                // Each dot-separated segment is later parsed with Integer.parseInt, so a segment
                // that is not a number throws NumberFormatException.
                String[] strings = StaticUtil.getAppName(view.getContext()).split("\\.");
                // Set on every delivered reply, even when the map has no version key or no newer
                // version is found.
                ParamConst.IS_TRAINING_UPDATE = true;
                if (map.containsKey(LATEST_VERSION)) {
                    String[] strings2 = ((String) map.get(LATEST_VERSION)).split
                        ("\\.");
                    // 逐段比较本地版本号与最新版本号
                    int length = Math.max(strings.length, strings2.length);
                    // A missing segment counts as 0. For example, 1.2.3 against 1.3.0 sets
                    // the URL (2 < 3), and 1.2 against 1.2.5 sets it too (0 < 5).
                    for (int i = 0; i < length; i++) {
                        int thisV = i < strings.length ? Integer.parseInt(strings[i]) : 0;
                        int remoteV = i < strings2.length ? Integer.parseInt(strings2[i]) : 0;
                        if(thisV < remoteV) {
                            // This is the only place the URL is written, so an equal or older
                            // remote version leaves the previous value in place.
                            ParamConst.ANDROID_URL = (String) map.get(ANDROID_URL);
                            break;
                        }
                        // The first differing segment decides the outcome: for local 2.0 against
                        // remote 1.9, segment 0 stops the loop (2 > 1) before segment 1 (0 < 9)
                        // can set the URL.
                        if (thisV > remoteV) {
                            break;
                        }
                    }
            }
            }
        };
    }

    private void initCallback() {
        // The empty onError means a failed request changes neither ParamConst field.
        callback = new HttpErrorCallback() {
            @Override
            public void onError(Throwable e) {

            }
        };
    }

    @Override
    public void trainingUpdate() {
        ProgressSubscriber<Map> subscriber = new ProgressSubscriber<Map>
            (subscriberListener, null, view.getActivity(), false, callback);
        Observable<Map> observable = RetrofitUtil.getInstance(view.getContext()).getTrainingUpdateService()
            .trainingUpdate();
        toSubscribe(observable, subscriber);
    }
}
