/*
 * Loads the live room list for a caller-supplied request. initLiveRoomList builds a form from
 * RequestLiveRoomBean with BeanParamsUtil and posts it to the live room service, with replies
 * unwrapped by HttpResultApiFunc. The listener turns the result into LiveRoomBean items and shows
 * either an empty state or the list. On an HTTP failure, the common error handling runs and the
 * view is told that loading ended with null.
 */
package cn.com.ralvazo.reportersreturn.presenter.live;

import cn.com.ralvazo.reportersreturn.bean.live.LiveRoomBean;
import cn.com.ralvazo.reportersreturn.bean.live.RequestLiveRoomBean;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.view.live.ILiveRoomView;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.FormBody;

import rx.Observable;

public class LiveRoomListPresenter extends BasePresenter implements ILiveRoomListPresenter {

    private ILiveRoomView view;
    private SubscriberListener liveRoomListProgressListener;
    private HttpErrorCallback httpErrorCallback;

    public LiveRoomListPresenter(ILiveRoomView view) {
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

    private void initListener() {
        liveRoomListProgressListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                // The result arrives untyped, so it is written back to JSON and parsed with a
                // TypeToken into List<LiveRoomBean>.
                String jsonStr = getGson().toJson(object);
                List<LiveRoomBean> liveRoomBeanList = getGson().fromJson(jsonStr, new TypeToken<List<LiveRoomBean>>() {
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
     * Each call sends one request built from the given bean; the result goes to
     * liveRoomListProgressListener and any error to httpErrorCallback.
     */
    @Override
    public void initLiveRoomList(RequestLiveRoomBean request) {
        FormBody body = BeanParamsUtil.initData(request, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext())
                .getLiveRoomService()
                .liveRooms(body)
                .map(new HttpResultApiFunc<>(view.getActivity()));
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(
                liveRoomListProgressListener,
                null,
                view.getActivity(),
                false,
                httpErrorCallback
        );
        toSubscribe(observable, progressSubscriber);
    }

}
