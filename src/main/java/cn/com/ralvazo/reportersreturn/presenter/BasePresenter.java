package cn.com.ralvazo.reportersreturn.presenter;

import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * presenter 的基类：订阅请求、记录订阅者以便取消
 */
public class BasePresenter implements IBasePresenter {

    private ICmsBaseView view;
    private Gson gson;
    private ProgressSubscriber progressSubscriber;
    private List<Subscriber> subscribers = new ArrayList<>();

    public BasePresenter(ICmsBaseView view) {
        this.view = view;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 在 io 线程请求，在主线程回调
     */
    public void toSubscribe(Observable observable, Subscriber subscriber) {
        addSubscribers(subscriber);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void addSubscribers(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void setProgressSubscriber(ProgressSubscriber progressSubscriber) {
        this.progressSubscriber = progressSubscriber;
    }

    @Override
    public void cancelSubscriber() {
        for (Subscriber subscriber : subscribers) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
        subscribers.clear();
    }

    @Override
    public void refreshProgress(long percent) {
        if (progressSubscriber != null) {
            progressSubscriber.refreshProgress(percent);
        }
    }
}
