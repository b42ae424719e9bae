/*
 * Loads the jy live room list. initLiveRoomList posts a form built without a request bean to the
 * room-list service. The listener turns the reply into JyLiveRoomBean items and shows either an
 * empty state or the list. On an HTTP failure, the common error handling runs and the view is then
 * told that loading ended with null.
 */
package cn.com.ralvazo.reportersreturn.presenter.live;

import cn.com.ralvazo.reportersreturn.bean.live.JyLiveRoomBean;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.JyHttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsJyUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.view.live.IJyLiveRoomView;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.FormBody;

import rx.Observable;

public class JyLiveRoomListPresenter extends BasePresenter implements IJyLiveRoomListPresenter {

    private IJyLiveRoomView view;
    private SubscriberListener listener;
    private HttpErrorCallback httpErrorCallback;

    public JyLiveRoomListPresenter(IJyLiveRoomView view) {
        super(view);
        this.view = view;
        initListener();

        // Calls super first, then completeLoadData(null), so the view can choose between an empty
        // page and a request-error page.
        httpErrorCallback = new CommonHttpErrorCallback(view.getActivity()){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.completeLoadData(null);    //查看是空页面还是服务器请求错误页面
            }
        };
    }

    private void initListener(){
        listener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                // The reply arrives untyped, so it is written back to JSON and parsed with a
                // TypeToken into List<JyLiveRoomBean>.
                String jsonStr = getGson().toJson(object);
                List<JyLiveRoomBean> liveRoomBeanList = getGson().fromJson(jsonStr, new TypeToken<List<JyLiveRoomBean>>() {
                }.getType());
                // A null parse result and an empty list both go to noData, so refreshData always
                // receives at least one room.
                if (liveRoomBeanList == null || liveRoomBeanList.size() == 0) {
                    view.noData();
                } else {
                    view.refreshData(liveRoomBeanList);
                }
            }
        };
    }

    /**
     * Each call sends one room-list request; the result goes to the listener above and any error
     * to httpErrorCallback.
     */
    @Override
    public void initLiveRoomList() {
        // null is passed as the request bean, so no room-specific fields are set for this call.
        FormBody body = BeanParamsJyUtil.initData4Jy(null, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext())
                .getJyLiveService()
                .getRoomList(body)
                .map(new JyHttpResultApiFunc<>(view.getActivity()));
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(
                listener,
                null,
                view.getActivity(),
                false,
                httpErrorCallback
        );
        toSubscribe(observable, progressSubscriber);
    }
}
