/*
 * Fetches preview content for the media-preview web page and hands it to the view as a string.
 * initViewMedia builds a FormBody from the request bean, calls the article service's viewMedia
 * endpoint through HttpResultApiFunc, and subscribes with a ProgressSubscriber that shows the
 * processing message. The single listener, built in the constructor, passes the result's string
 * form to view.loadHtml.
 */
package cn.com.ralvazo.reportersreturn.presenter.art;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.RequestViewMediaUrlBean;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.art.IPullableWebViewView;

import okhttp3.FormBody;

import rx.Observable;

/**
 * 媒体预览Presenter
 * @ClassName: PullableWebViewPresenter
 * @Package cn.com.ralvazo.reportersreturn.presenter.art
 * @see cn.com.ralvazo.reportersreturn.presenter.art.IPullableWebViewPresenter
 * @see cn.com.ralvazo.reportersreturn.view.art.IPullableWebViewView
 */
public class PullableWebViewPresenter extends BasePresenter implements IPullableWebViewPresenter {

    //媒体预览页面view
    private IPullableWebViewView view;
    //初始化媒体预览页面回调后执行
    private SubscriberListener subscriberListener;

    public PullableWebViewPresenter(IPullableWebViewView view) {
        super(view);
        this.view = view;
        initListener();
    }

    /**
     * 初始化所用网络回调监听器
     */
    private void initListener() {
        // Unlike the other presenters, this listener is built with view.getContext() rather than
        // view.getActivity().
        subscriberListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object o) {
                // No JSON parsing happens here. Whatever object HttpResultApiFunc yields is turned
                // into a string with toString and loaded as HTML.
                view.loadHtml(o.toString());
            }
        };
    }

    /**
     * 初始化媒体预览页面所需filePath
     * @param requestBean 封装好初始化媒体预览页面所需的数据
     */
    @Override
    public void initViewMedia(RequestViewMediaUrlBean requestBean) {
        // The request bean becomes form fields, and the same shared listener receives the mapped
        // viewMedia result.
        FormBody formBody = BeanParamsUtil.initData(requestBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().viewMedia(formBody).map(new HttpResultApiFunc(view.getActivity()));
        ProgressSubscriber subscriber = new ProgressSubscriber(subscriberListener, StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());
        toSubscribe(observable, subscriber);
    }
}
