/*
 * Loads the article list for IArtListView, either by decoding locally cached strings or by calling
 * the list and search services, and it also sends media-state and unshare requests. Both list
 * paths feed one refreshListener, which parses the result into ArtListBean items and picks
 * view.refreshData or view.noData. Every request shares httpErrorCallback, which runs the common
 * error handling and then calls view.completeLoadData(null). The two state-change requests share a
 * second listener that only notifies the view.
 */
package cn.com.ralvazo.reportersreturn.presenter.art;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.ArtListBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestArtListUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeMediaStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeShareStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestSearchArtUrlBean;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.art.IArtListView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * 稿件列表Presenter<br>
 *
 * @Package cn.com.ralvazo.reportersreturn.presenter.art
 * @see cn.com.ralvazo.reportersreturn.presenter.art.IArtListPresenter
 * @see cn.com.ralvazo.reportersreturn.view.art.IArtListView
 * @see cn.com.ralvazo.reportersreturn.presenter.BasePresenter
 */
public class ArtListPresenter extends BasePresenter implements IArtListPresenter {
    private IArtListView view;
    private SubscriberListener refreshListener;
    private SubscriberListener changeMediaStateListener;
    /**
     * The one error callback passed to every ProgressSubscriber in this class.
     */
    private HttpErrorCallback httpErrorCallback;

    public ArtListPresenter(IArtListView view) {
        super(view);
        this.view = view;
        // The listeners are created before httpErrorCallback is assigned. This is harmless because
        // only the request methods read the callback, and they run after the constructor has
        // returned.
        initListener();
        httpErrorCallback = new CommonHttpErrorCallback(view.getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs after the common handling in super.onError and reports the failed load to
                // the view with null data.
                view.completeLoadData(null);
            }
        };
    }

    private void initListener() {
        refreshListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object ob) {
                // The result arrives as an untyped Object, so it goes through JSON again to be
                // parsed as a typed List<ArtListBean> via a TypeToken.
                String jsonStr = ArtListPresenter.this.getGson().toJson(ob);
                List<ArtListBean> items = ArtListPresenter.this.getGson().fromJson(jsonStr, new TypeToken<List<ArtListBean>>() {
                }.getType());
                // A null or empty list goes to noData. For example, an empty cache or a search
                // that matches nothing gives size 0 and reaches view.noData, not refreshData.
                if (items != null && items.size() != 0) {
                    view.refreshData(items);
                } else {
                    view.noData();
                }
            }
        };
        // changeMediaState and unShareArt share this listener, so the view cannot tell from this
        // callback which of the two requests finished.
        changeMediaStateListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object o) {
                view.afterMediaChangeState();
            }
        };
    }

    /**
     * 首次进入主页面从本地获取数据
     */
    @Override
    public void changeListViewData(ArrayList<String> beans) {
        // No network call is made here. The cached strings are wrapped in an Observable and
        // decoded by ArtListFunc.
        Observable observable = Observable.just(beans).map(new ArtListFunc());
        // Uses the same listener, null message, false flag and error callback as the network load,
        // so cached and fetched lists reach the view the same way.
        ProgressSubscriber<List<ArtListBean>> subscriber = new ProgressSubscriber<>(refreshListener, null, view.getActivity(), false, httpErrorCallback);
        toSubscribe(observable, subscriber);
    }

    @Override
    public void startLoadData(RequestArtListUrlBean requestArtListUrlBean) {
        FormBody formBody = BeanParamsUtil.initData(requestArtListUrlBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().artList(formBody).map(new HttpResultApiFunc(view.getActivity()));
        ProgressSubscriber subscriber = new ProgressSubscriber(refreshListener, null, view.getActivity(), false, httpErrorCallback);
        toSubscribe(observable, subscriber);
    }

    @Override
    public void startLoadData(RequestSearchArtUrlBean requestSearchArtUrlBean) {
        // deptId and categoryId are overwritten with the current department and category from
        // StaticUtil. Both must be set before BeanParamsUtil.initData below, or they would be left
        // out of the form body.
        requestSearchArtUrlBean.setDeptId(StaticUtil.getCurDeptBean(view.getContext()).getDeptId());
        requestSearchArtUrlBean.setCategoryId(StaticUtil.getCurCategoryBean(view.getContext()).getCategoryId());
        // Building the subscriber before the form body has no effect on the request, because it
        // does not read the bean.
        ProgressSubscriber<ArtListBean> subscriber = new ProgressSubscriber<>(refreshListener, null, view.getActivity(), false, httpErrorCallback);
        FormBody formBody = BeanParamsUtil.initData(requestSearchArtUrlBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().searchArt(formBody).map(new HttpResultApiFunc(view.getActivity()));
        toSubscribe(observable, subscriber);
    }

    /**
     * 转换媒体形式<br>
     */
    @Override
    public void changeMediaState(RequestChangeMediaStateUrlBean requestChangeMediaStateUrlBean) {
        FormBody formBody = BeanParamsUtil.initData(requestChangeMediaStateUrlBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().changeMediaState(formBody).map(new HttpResultApiFunc(view.getActivity()));
        // Unlike the list loads, this passes the processing message, and it routes the result to
        // changeMediaStateListener rather than refreshListener.
        ProgressSubscriber subscriber = new ProgressSubscriber(changeMediaStateListener, StringUtil.getString(view.getContext(), R.string.processing), view.getActivity(), httpErrorCallback);
        toSubscribe(observable, subscriber);
    }

    /**
     * 取消发布
     */
    @Override
    public void unShareArt(RequestChangeShareStateUrlBean requestChangeShareStateUrlBean) {
        FormBody formBody = BeanParamsUtil.initData(requestChangeShareStateUrlBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().unShare(formBody).map(new HttpResultApiFunc(view.getActivity()));
        // A successful unshare also ends in view.afterMediaChangeState, through the shared
        // listener.
        ProgressSubscriber subscriber = new ProgressSubscriber(changeMediaStateListener, StringUtil.getString(view.getContext(), R.string.processing), view.getActivity(), httpErrorCallback);
        toSubscribe(observable, subscriber);
    }

    /**
     * Turns each cached string into an ArtListBean with SharedPreUtil.deSerializeObject, keeping
     * the input order and size.
     */
    class ArtListFunc<T> implements Func1<ArrayList<String>, List<ArtListBean>> {
        @Override
        public List<ArtListBean> call(ArrayList<String> beansStr) {
            List<ArtListBean> beans = new ArrayList();
            // Three cached strings produce three beans in the same order, and an empty input list
            // returns an empty list, which refreshListener then routes to noData.
            for (String beanStr : beansStr) {
                ArtListBean bean = SharedPreUtil.deSerializeObject(beanStr, ArtListBean.class);
                beans.add(bean);
            }
            return beans;
        }
    }

}
