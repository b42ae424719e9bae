/*
 * Drives the article-writing screen by sending three form-encoded requests and passing their
 * results back to IArtAddView. generateArtId, getArtDetail and saveArt each build a FormBody from
 * a request bean, map the service observable through HttpResultApiFunc and subscribe with a
 * ProgressSubscriber that shows the processing message. The two listeners are built once in the
 * constructor and reused by every call. Fetched data goes to view.initArtData, and a finished save
 * only triggers view.afterSaveArt.
 */
package cn.com.ralvazo.reportersreturn.presenter.art;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.ArtDetailResultBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestArtDetailUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestGenerateArtIdUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestSaveArtUrlBean;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.art.IArtAddView;

import okhttp3.FormBody;

import rx.Observable;

/**
 * 新闻写稿Presenter<br>
 * @see cn.com.ralvazo.reportersreturn.presenter.BasePresenter
 * @see cn.com.ralvazo.reportersreturn.presenter.art.IArtAddPresenter
 * @see cn.com.ralvazo.reportersreturn.view.art.IArtAddView
 * @Package cn.com.ralvazo.reportersreturn.presenter.art<br>
 */
public class ArtAddPresenter extends BasePresenter implements IArtAddPresenter {

    //写稿页面view
    private IArtAddView view;
    //获取稿件数据回调后执行
    private SubscriberListener subscriberListener;
    //提交后执行
    private SubscriberListener saveArtOnNextListener;

    /**
     * The view is stored before initListener runs because both anonymous listeners read
     * view.getActivity() when they are created.
     */
    public ArtAddPresenter(IArtAddView view) {
        super(view);
        this.view = view;
        // This must happen here, before any request method is called, because each request hands
        // one of these listeners to a new ProgressSubscriber.
        initListener();
    }

    /**
     * 初始化所用网络回调监听器
     */
    private void initListener() {
        // generateArtId and getArtDetail share this listener, so the responses to both requests
        // are parsed as ArtDetailResultBean and delivered to view.initArtData.
        subscriberListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object o) {
                // next receives an untyped Object, so it is written back to JSON and parsed again
                // to get a typed ArtDetailResultBean.
                String jsonStr = getGson().toJson(o);
                ArtDetailResultBean artDetailResultBean = getGson().fromJson(jsonStr, ArtDetailResultBean.class);
                view.initArtData(artDetailResultBean);
            }
        };
        // Ignores the response body entirely and only tells the view that the save finished.
        saveArtOnNextListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object o) {
                view.afterSaveArt();
            }
        };
    }

    /**
     * 自动生成稿件id
     * */
    @Override
    public void generateArtId(RequestGenerateArtIdUrlBean requestGenerateArtIdUrlBean) {
        // BeanParamsUtil turns the request bean into form fields using the view's context, and the
        // service call is then mapped through HttpResultApiFunc before the subscriber sees it.
        FormBody formBody = BeanParamsUtil.initData(requestGenerateArtIdUrlBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().generateArtId(formBody).map(new HttpResultApiFunc(view.getActivity()));
        // Passing the shared subscriberListener means a generated id is delivered through the same
        // initArtData path as a full detail fetch.
        ProgressSubscriber subscriber = new ProgressSubscriber(subscriberListener, StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取稿件详情
     * */
    @Override
    public void getArtDetail(RequestArtDetailUrlBean requestArtDetailUrlBean) {
        FormBody formBody = BeanParamsUtil.initData(requestArtDetailUrlBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().artDetail(formBody).map(new HttpResultApiFunc(view.getActivity()));
        ProgressSubscriber subscriber = new ProgressSubscriber(subscriberListener, StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());
        toSubscribe(observable, subscriber);
    }

    /**
     * 保存稿件或保存并提交稿件<br>
     * @param requestSaveArtUrlBean 封住了保存稿件所需的数据
     */
    @Override
    public void saveArt(RequestSaveArtUrlBean requestSaveArtUrlBean) {
        FormBody formBody = BeanParamsUtil.initData(requestSaveArtUrlBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().saveArt(formBody).map(new HttpResultApiFunc(view.getActivity()));
        // Differs from the other two requests only in its listener, so the save result never
        // reaches initArtData.
        ProgressSubscriber subscriber = new ProgressSubscriber(saveArtOnNextListener, StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());
        toSubscribe(observable, subscriber);
    }

}
