/*
 * Groups nearby-editor records by the devices they carry and gives the grouped map to the view.
 * Two sources feed the same listener. initData reads a locally held list from StaticUtil, while
 * getNearEditor posts a request to the location service and parses the reply into a list. Both
 * paths run the grouping in initDataByType on an IO thread and deliver the result on the Android
 * main thread, where the listener hands the map to the view. A failed network request goes through
 * the shared error callback, which also tells the view to stop loading.
 */
package cn.com.ralvazo.reportersreturn.presenter.live;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.bean.location.RequestNearEditorInfoUrlBean;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.live.IGetNearEditorView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GetNearEditorPresenter extends BasePresenter implements IGetNearEditorPresenter {
    private static final String TAG = GetNearEditorPresenter.class.getSimpleName();
    private IGetNearEditorView view;

    /**
     * Shared by initData and getNearEditor, so the view gets the same map shape from either
     * source.
     */
    private SubscriberListener listener;

    private boolean isNoLocationAuth;

    private HttpErrorCallback httpErrorCallback;

    public GetNearEditorPresenter(IGetNearEditorView view) {
        super(view);
        this.view = view;
        initListener();

        // After the common error handling, the view is told loading finished with null, so
        // completeLoadData must accept a null map.
        httpErrorCallback =  new CommonHttpErrorCallback(view.getActivity()){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // 请求失败时通知视图结束加载
                view.completeLoadData(null);
            }
        };
    }


    private void initListener() {

        listener = new DefaultSubscriberListener<Map<Object, List<NearEditorInfoResultBean>>>(view.getContext()) {
            @Override
            public void next(Map<Object, List<NearEditorInfoResultBean>> resultMap) {
                view.setNearEditorInfoResultBeanMap(resultMap);
            }
        };

    }


    @Override
    public void initData() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(listener,
                StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());

        // Emits the locally held list once and then completes, so this chain delivers a single
        // grouped map.
        Observable.create(new Observable.OnSubscribe<List<NearEditorInfoResultBean>>(){

            @Override
            public void call(Subscriber<? super List<NearEditorInfoResultBean>> subscriber) {
                List<NearEditorInfoResultBean> items = StaticUtil.getNearEditorInfoResultBeanList();
                subscriber.onNext(items);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Func1<List<NearEditorInfoResultBean>, Map<Object, List<NearEditorInfoResultBean>>>() {
            @Override
            public Map<Object, List<NearEditorInfoResultBean>> call(List<NearEditorInfoResultBean> items) {
                return initDataByType(items);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);


    }

    @Override
    public void getNearEditor(RequestNearEditorInfoUrlBean requestNearEditorInfoUrlBean) {
        FormBody body = BeanParamsUtil.initData(requestNearEditorInfoUrlBean, view.getContext());
        // Unlike in initData, this subscriber gets no progress message and uses httpErrorCallback,
        // so network failures also end the view's loading state.
        ProgressSubscriber subscriber = new ProgressSubscriber<>(listener, null, view.getActivity(), false, httpErrorCallback);
        RetrofitUtil.getInstance(view.getContext()).getLocationService().nearEditorInfo(body)
                .map(new HttpResultApiFunc<>(view.getActivity()))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new Func1() {
                    @Override
                    public List<NearEditorInfoResultBean> call(Object object) {
                        // The unwrapped result has no static type; a Gson round trip makes a typed
                        // list, and the TypeToken keeps the element type that a plain class
                        // literal would lose.
                        String jsonStr = getGson().toJson(object);
                        List<NearEditorInfoResultBean> nearEditorInfoResultBeanList = getGson()
                                .fromJson(jsonStr, new TypeToken<List<NearEditorInfoResultBean>>(){}.getType());
                        return nearEditorInfoResultBeanList;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new Func1<List<NearEditorInfoResultBean>, Map<Object, List<NearEditorInfoResultBean>>>() {
            @Override
            public Map<Object, List<NearEditorInfoResultBean>> call(List<NearEditorInfoResultBean> items) {
                return initDataByType(items);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        // Registers this subscriber with the base presenter.
        addSubscribers(subscriber);
    }

    /**
     * Builds a fresh map on every call, then adds each item to the list for every device code it
     * carries. An item with two codes lands in two lists, and a code repeated within one item adds
     * that item twice. Items with a null or empty device array are skipped here, but they still
     * appear in the all-devices list, which receives every item at the end.
     */
    private Map<Object, List<NearEditorInfoResultBean>> initDataByType(List<NearEditorInfoResultBean> items) {
        Map<Object, List<NearEditorInfoResultBean>> nearEditorInfoResultBeanMap = initDataMap();
        for (NearEditorInfoResultBean item : items) {
            String[] deviceStr = item.getDevice();
            if (deviceStr == null || deviceStr.length == 0) {
                continue;
            }
            for (String dStr : deviceStr) {
                // Codes come as strings that may carry a fraction: "3.0" parses to 3.0f and
                // truncates to 3. The int is boxed to an Integer key, so it finds only lists
                // stored under an equal Integer key.
                int d = (int) Float.parseFloat(dStr);
                List<NearEditorInfoResultBean> nearEditorInfoResultBeanList = nearEditorInfoResultBeanMap.get(d);
                nearEditorInfoResultBeanList.add(item);
            }
        }
        // 全选的包含了上面的所有的设备
        nearEditorInfoResultBeanMap.get(ParamConst.PORTABLE_DEVICE_ALL).addAll(items);

        return nearEditorInfoResultBeanMap;
    }

    /**
     * Pre-creates an empty list for the all-devices key and for each device key, so lookups in
     * initDataByType have a list to add to.
     */
    private Map<Object,List<NearEditorInfoResultBean>> initDataMap() {
        Map<Object, List<NearEditorInfoResultBean>> nearEditorInfoResultBeanMap = new HashMap<>();
        nearEditorInfoResultBeanMap.put(ParamConst.PORTABLE_DEVICE_ALL, new ArrayList<>());
        nearEditorInfoResultBeanMap.put(ParamConst.HAS_MOBILE_CONTROLL_ROOM_VALUE, new ArrayList<>());
        nearEditorInfoResultBeanMap.put(ParamConst.HAS_UNMANNED_PLANE_VALUE, new ArrayList<>());
        nearEditorInfoResultBeanMap.put(ParamConst.HAS_HD_CAMERA_VALUE, new ArrayList<>());
        nearEditorInfoResultBeanMap.put(ParamConst.HAS_CAMERA_VALUE, new ArrayList<>());
        nearEditorInfoResultBeanMap.put(ParamConst.HAS_4G_PACKAGE_VALUE, new ArrayList<>());
        return  nearEditorInfoResultBeanMap;
    }
}
