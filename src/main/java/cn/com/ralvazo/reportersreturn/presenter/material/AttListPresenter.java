/*
 * Loads the material list and changes the state of a media item for the material upload screen.
 * Both requests follow one path: the request bean becomes a form body, the Retrofit call is mapped
 * through HttpResultApiFunc, and a ProgressSubscriber wrapping a listener is subscribed through
 * toSubscribe. refreshListener turns the result into a list of AttListResultBean for the view,
 * while changeMediaStateListener only signals the view when the state change finishes. The two
 * requests share one error callback, so a failed state change also makes the view run
 * completeLoadData(null). ArtListFunc is an inner mapping function that rebuilds ArtListBean
 * objects from serialized strings.
 */
package cn.com.ralvazo.reportersreturn.presenter.material;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.ArtListBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeMediaStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.AttListResultBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestAttListUrlBean;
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
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.material.IMaterialUploadView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * 素材列表的实现器
 */

public class AttListPresenter extends BasePresenter implements IAttListPresenter {
    private IMaterialUploadView view;

    private SubscriberListener refreshListener;
    /**
     * Its callback ignores the response body; only successful completion matters to the view.
     */
    private SubscriberListener changeMediaStateListener;

    private HttpErrorCallback httpErrorCallback;

    public AttListPresenter(IMaterialUploadView view) {
        super(view);
        this.view = view;
        // Must follow the view assignment since both listeners are built with view.getActivity().
        initListener();
        httpErrorCallback = new CommonHttpErrorCallback(view.getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This callback is handed to both startLoadData and changeMediaState, so
                // completeLoadData(null) follows any failure of either request.
                view.completeLoadData(null);
            }
        };
    }

    private void initListener() {
        refreshListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object ob) {
                // The untyped result is serialized and re-parsed with a TypeToken so it becomes a
                // List<AttListResultBean>.
                String jsonStr = getGson().toJson(ob);
                List<AttListResultBean> items = getGson().fromJson(jsonStr, new TypeToken<List<AttListResultBean>>() {
                }.getType());
                // A null or empty list calls noData; only a list with at least one item reaches
                // refreshData.
                if(items != null && items.size() != 0){
                    view.refreshData(items);
                }else{
                    view.noData();
                }

            }
        };

        changeMediaStateListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object object) {
                // Called only on success; the view decides what to refresh after the state change.
                view.afterMediaChangeState();
            }
        };
    }

    @Override
    public void startLoadData(RequestAttListUrlBean requestAttListUrlBean) {
        final FormBody body = BeanParamsUtil.initData(requestAttListUrlBean, view.getContext());

        Observable observable = RetrofitUtil.getInstance(view.getContext()).getMaterialService().attList(body)
                .map(new HttpResultApiFunc(view.getActivity()));

        // Loads without progress text, while changeMediaState passes the processing string.
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(refreshListener, null, view.getActivity(), false, httpErrorCallback);

        toSubscribe(observable, progressSubscriber);
    }

    /**
     * Maps each serialized string, in order, to an ArtListBean through
     * SharedPreUtil.deSerializeObject, so the output has one entry per input string; an empty
     * input gives an empty list and a null input throws NullPointerException in the for-each loop.
     */
    class ArtListFunc<T> implements Func1<ArrayList<String>, List<ArtListBean>> {
        @Override
        public List<ArtListBean> call(ArrayList<String> beansStr) {
            List<ArtListBean> beans = new ArrayList<>();
            for (String beanStr : beansStr) {
                ArtListBean bean = SharedPreUtil.deSerializeObject(beanStr, ArtListBean.class);
                beans.add(bean);
            }
            return beans;
        }
    }

    @Override
    public void changeMediaState(RequestChangeMediaStateUrlBean requestChangeMediaStateUrlBean) {
        final FormBody body = BeanParamsUtil.initData(requestChangeMediaStateUrlBean, view.getContext());

        // Unlike the list load, this goes through the art service rather than the material
        // service.
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().changeMediaState(body)
                .map(new HttpResultApiFunc(view.getActivity()));

        // Passes the localized processing text for the progress display, together with the shared
        // error callback.
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(changeMediaStateListener,
                StringUtil.getString(view.getContext(), R.string.processing), view.getActivity(), httpErrorCallback);

        toSubscribe(observable, progressSubscriber);
    }
}
