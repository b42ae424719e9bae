/*
 * Loads the detail items of one material group and reports them to the view. startLoadData turns
 * the request bean into a form body, calls attGroupDetail through the Retrofit material service,
 * maps the response through HttpResultApiFunc and subscribes a ProgressSubscriber via the base
 * class's toSubscribe. On success refreshListener rebuilds a typed list and either fills the view
 * or tells it there is no data. On failure the shared error callback runs the common handling and
 * then calls completeLoadData(null). The constructor builds both callbacks, so they exist before
 * any load starts.
 */
package cn.com.ralvazo.reportersreturn.presenter.material;

import cn.com.ralvazo.reportersreturn.bean.material.AttGroupDetailResultBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestAttGroupDetailUrlBean;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.view.material.IAttGroupItemView;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.FormBody;

import rx.Observable;

/**
 * 素材组下Item列表的实现器
 */

public class AttGroupItemPresenter extends BasePresenter implements IAttGroupItemPresenter {
    private IAttGroupItemView view;

    private SubscriberListener refreshListener;

    private HttpErrorCallback httpErrorCallback;

    public AttGroupItemPresenter(IAttGroupItemView view) {
        super(view);
        this.view = view;
        // Runs after the view field is set because the listener reads view.getActivity();
        // startLoadData depends on refreshListener being non-null.
        initListener();
        httpErrorCallback = new CommonHttpErrorCallback(view.getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The common handling runs first, then the view is told loading has ended, with
                // null since no items arrived.
                view.completeLoadData(null);
            }
        };
    }

    private void initListener() {
        refreshListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object ob) {
                // The mapped result arrives typed as Object, so it is written back to JSON and
                // re-parsed; the anonymous TypeToken keeps the List<AttGroupDetailResultBean>
                // element type that erasure would otherwise lose.
                String jsonStr = getGson().toJson(ob);
                List<AttGroupDetailResultBean> items = getGson().fromJson(jsonStr, new TypeToken<List<AttGroupDetailResultBean>>() {
                }.getType());
                // A null result and an empty list are treated alike: both go to noData instead of
                // refreshData.
                if(items != null && items.size() != 0){
                    view.refreshData(items);
                }else{
                    view.noData();
                }

            }
        };
    }

    @Override
    public void startLoadData(RequestAttGroupDetailUrlBean requestAttGroupDetailUrlBean) {
        final FormBody body = BeanParamsUtil.initData(requestAttGroupDetailUrlBean, view.getContext());

        Observable observable = RetrofitUtil.getInstance(view.getContext()).getMaterialService().attGroupDetail(body)
                .map(new HttpResultApiFunc(view.getActivity()));

        // No progress text is passed here, unlike AttListPresenter.changeMediaState, and the same
        // error callback is reused for every load.
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(refreshListener, null, view.getActivity(), false, httpErrorCallback);

        toSubscribe(observable, progressSubscriber);
    }
}
