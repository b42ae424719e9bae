package cn.com.ralvazo.reportersreturn.service.system;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.com.ralvazo.reportersreturn.bean.location.CoordinateResultBean;
import cn.com.ralvazo.reportersreturn.bean.location.RequestCoordinateUrlBean;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;

import okhttp3.FormBody;

import rx.Observable;

/**
 * 定位服务上传后获取设置的定位服务上传间隔
 */
public class LocationUploadIntervalService extends Service {
    /**
     * Assigned in locationUpload before any request is sent, so next() always finds it set.
     */
    private AmapUtil amapUtil;
    /**
     * The same builder is reused by resetOption when the server sends a new interval.
     */
    private AmapUtil.Builder builder = new AmapUtil.Builder();
    private SubscriberListener locationUploadSubscribeListener;
    private Gson gson = new Gson();
    /**
     * Uploading starts only when a client binds and calls setCmsBaseActivity. Starting the service
     * does nothing by itself.
     */
    private LocationUploadIntervalBinder binder = new LocationUploadIntervalBinder();

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return binder;
    }

    public class LocationUploadIntervalBinder extends Binder {
        public void setCmsBaseActivity(CmsBaseActivity activity) {
            // The listener must exist before locationUpload, because every location callback hands
            // it to a new subscriber.
            initListener(activity);
            locationUpload(activity);

        }
    }

    private void initListener(final CmsBaseActivity activity) {
        locationUploadSubscribeListener = new DefaultSubscriberListener(activity) {
            @Override
            public void next(Object object) {
                // Re-serialise the result and parse it again, so the result object is read as
                // CoordinateResultBean whatever its type.
                String jsonStr = gson.toJson(object);
                CoordinateResultBean coordinateResultBean = gson.fromJson(jsonStr, CoordinateResultBean.class);
                long interval = coordinateResultBean.getCoordinateInterval();
                // -1 stops locating under this key. Uploads stay off until the next bind.
                if (interval == -1) {//后台设置不定位
                    AmapUtil.stop("amapKey4LocationUpload");
                } else if (interval == 0) {//不做修改保持上一次间隔

                } else {
                    // Restart only on a real change. The interval is saved first, so later uploads
                    // report the new value.
                    if (StaticUtil.getDefaultLocationUploadInterval(activity) != interval) {
                        StaticUtil.saveDefaultLocationUploadInterval(interval, activity);
                        AmapUtil.stop("amapKey4LocationUpload");
                        builder.setInterval(interval);
                        amapUtil.resetOption(builder);
                    }
                }
            }
        };
    }

    /**定位上传，上传成功后获取间隔time*/
    private void locationUpload(final CmsBaseActivity activity) {
        // Stop any client under this key, so a second bind does not leave two running.
        AmapUtil.stop("amapKey4LocationUpload");
        //获取用户当前位置信息
        amapUtil = AmapUtil.init("amapKey4LocationUpload", new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                RequestCoordinateUrlBean requestCoordinateUrlBean = new RequestCoordinateUrlBean();
                // With no fix, 0.0/0.0 is still uploaded, so the server can still send back an
                // interval.
                if (aMapLocation != null) {
                    requestCoordinateUrlBean.setLatitude(aMapLocation.getLatitude());
                    requestCoordinateUrlBean.setLongitude(aMapLocation.getLongitude());
                } else {
                    requestCoordinateUrlBean.setLatitude(0.0);
                    requestCoordinateUrlBean.setLongitude(0.0);
                }
                // Reports the stored interval so the server knows the current setting.
                requestCoordinateUrlBean.setInterval(StaticUtil.getDefaultLocationUploadInterval(activity));
                FormBody body = BeanParamsUtil.initData(requestCoordinateUrlBean, activity);
                //将上传定位信息及获取下次定位间隔结果给后台发定位消息，接收定位间隔信息
                Observable observable = RetrofitUtil.getInstance(activity).getLocationService().coordinate(body)
                        .map(new HttpResultApiFunc<CoordinateResultBean>(activity));
                ProgressSubscriber subscriber = new ProgressSubscriber(locationUploadSubscribeListener, null, activity, false);
                RetrofitUtil.getInstance(activity).toSubscribe(observable, subscriber);
            }
        }, activity);
        // Starts with the saved interval. The first server response may replace it.
        builder.setInterval(StaticUtil.getDefaultLocationUploadInterval(activity));
        amapUtil.startLocation(builder);

    }
}
