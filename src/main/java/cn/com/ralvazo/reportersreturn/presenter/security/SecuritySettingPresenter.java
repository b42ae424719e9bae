/*
 * Reads and clears the image loader's cache for the security-settings view. Both actions start a
 * one-item observable from a null value, do their work in map, and pass it to
 * BasePresenter.toSubscribe with a progress subscriber. Both share one listener that hands the
 * emitted string to view.refreshCacheSize.
 */
package cn.com.ralvazo.reportersreturn.presenter.security;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.UniversalImageLoaderUtil;
import cn.com.ralvazo.reportersreturn.view.security.ISecuritySettingView;

import rx.Observable;
import rx.functions.Func1;

public class SecuritySettingPresenter extends BasePresenter implements ISecuritySettingPresenter {
    private ISecuritySettingView view;

    /**
     * Shared by refreshCacheSize and clearCache, so whatever string either chain emits is shown as
     * the cache size.
     */
    private SubscriberListener refreshCacheSizeSubscriberListener;

    public SecuritySettingPresenter(ISecuritySettingView view) {
        super(view);
        this.view = view;
        initListener();
    }

    private void initListener() {
        refreshCacheSizeSubscriberListener = new DefaultSubscriberListener<String>(view.getContext()) {

            @Override
            public void next(String cacheSize) {
                view.refreshCacheSize(cacheSize);
            }
        };
    }

    @Override
    public void refreshCacheSize() {
        // The null item only triggers map once; the size is measured when the chain is subscribed,
        // not while it is built.
        Observable<String> observable = Observable.just(null)
                .map(new Func1<Object, String>() {
                    @Override
                    public String call(Object o) {
                        String cacheSize = UniversalImageLoaderUtil.getCacheSize(view.getContext());
                        return cacheSize;
                    }
                });
        // No progress text is passed here, unlike clearCache, which shows the clearing message.
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<>(refreshCacheSizeSubscriberListener, null, view.getActivity(), false);
        toSubscribe(observable, subscriber);
    }

    @Override
    public void clearCache() {
        Observable<String> observable = Observable.just(null)
                .map(new Func1<Object, String>() {
                    @Override
                    public String call(Object o) {
                        UniversalImageLoaderUtil.clearCache(view.getContext());
                        // This fixed string goes through the shared listener, so after clearing
                        // the view shows it as the cache size rather than a re-measured value.
                        return "0K";
                    }
                });
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<>(refreshCacheSizeSubscriberListener, StringUtil.getString(view.getContext(), R.string.doing_clear_pic_chche), view.getActivity());
        toSubscribe(observable, subscriber);
    }
}
