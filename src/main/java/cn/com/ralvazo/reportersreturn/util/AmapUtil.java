package cn.com.ralvazo.reportersreturn.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import cn.com.ralvazo.reportersreturn.bean.security.LocationUploadTimeBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.service.system.LocationUploadIntervalService;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高德定位工具类：按key保存定位客户端，并负责启动后台定位上传服务
 */
public class AmapUtil {

    /** 按key保存的定位对象 */
    private static final Map<String, AmapUtil> amapUtilMap = new HashMap<>();

    /** 后台定位上传服务的连接与binder */
    private static ServiceConnection locationUploadConnection;
    private static LocationUploadIntervalService.LocationUploadIntervalBinder locationUploadBinder;
    private static CmsBaseActivity locationUploadActivity;

    private final String key;
    private final Context context;
    private final AMapLocationListener listener;
    private AMapLocationClient client;

    private AmapUtil(String key, AMapLocationListener listener, Context context) {
        this.key = key;
        this.listener = listener;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 初始化key对应的定位对象，已有同key的定位先停止
     */
    public static AmapUtil init(String key, AMapLocationListener listener, Context context) {
        stop(key);
        AmapUtil amapUtil = new AmapUtil(key, listener, context);
        synchronized (amapUtilMap) {
            amapUtilMap.put(key, amapUtil);
        }
        return amapUtil;
    }

    /**
     * 按参数开始定位
     */
    public void startLocation(Builder builder) {
        resetOption(builder);
    }

    /**
     * 按新参数重新定位（定位已被stop时重新建立客户端）
     */
    public void resetOption(Builder builder) {
        final AMapLocationClientOption option = builder.build();
        synchronized (amapUtilMap) {
            amapUtilMap.put(key, this);
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (client == null) {
                    client = new AMapLocationClient(context);
                    client.setLocationListener(listener);
                }
                client.setLocationOption(option);
                client.startLocation();
            }
        });
    }

    private void destroy() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (client != null) {
                    client.stopLocation();
                    client.onDestroy();
                    client = null;
                }
            }
        });
    }

    /**
     * 停止key对应的定位
     */
    public static void stop(String key) {
        AmapUtil amapUtil;
        synchronized (amapUtilMap) {
            amapUtil = amapUtilMap.remove(key);
        }
        if (amapUtil != null) {
            amapUtil.destroy();
        }
    }

    /**
     * 停止全部定位（重新登录时），并解除后台定位上传服务
     */
    public static void stop() {
        List<String> keys;
        synchronized (amapUtilMap) {
            keys = new ArrayList<>(amapUtilMap.keySet());
        }
        for (String key : keys) {
            stop(key);
        }
        unbindLocationUpload(locationUploadActivity);
    }

    /**
     * 解除后台定位上传服务
     */
    private static void unbindLocationUpload(Context context) {
        if (locationUploadConnection != null) {
            try {
                context.getApplicationContext().unbindService(locationUploadConnection);
            } catch (IllegalArgumentException e) {
                // 服务已经解除
            }
            locationUploadConnection = null;
            locationUploadBinder = null;
        }
        locationUploadActivity = null;
    }

    /**
     * 单次定位，key为activity的类名
     */
    public static void getLocationOnlyOnce(AMapLocationListener listener, Activity activity) {
        AmapUtil amapUtil = init(activity.getClass().getSimpleName(), listener, activity);
        Builder builder = new Builder();
        builder.setOnceLocation(true);
        amapUtil.startLocation(builder);
    }

    /**
     * 开始后台定位上传：后台允许定位、定位服务开关打开且当前在定位时间段内时，绑定定位上传服务；否则停止定位上传
     */
    public static void startLocationUpload(CmsBaseActivity activity) {
        boolean isLocationOn = StaticUtil.getCurLoginBean(activity).getLocationOn() == ParamConst.LOCATION_ON_YES;
        boolean isSwitchOn = SharedPreUtil.getBoolean(activity, ParamConst.LOCATION_SERVICE_STATE, true);
        if (!isLocationOn || !isSwitchOn || !isInLocationTime(activity)) {
            stop(ParamConst.AMAP_KEY_4_LOCATION_UPLOAD);
            unbindLocationUpload(activity);
            return;
        }
        locationUploadActivity = activity;
        if (locationUploadBinder != null) {
            locationUploadBinder.setCmsBaseActivity(activity);
            return;
        }
        if (locationUploadConnection == null) {
            locationUploadConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    if (!(service instanceof LocationUploadIntervalService.LocationUploadIntervalBinder)) {
                        return;
                    }
                    locationUploadBinder = (LocationUploadIntervalService.LocationUploadIntervalBinder) service;
                    if (locationUploadActivity != null) {
                        locationUploadBinder.setCmsBaseActivity(locationUploadActivity);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    locationUploadBinder = null;
                }
            };
            Intent intent = new Intent();
            intent.setClassName(activity, ParamConst.LOCATION_UPLOAD_INTERVAL_SERVICE);
            activity.getApplicationContext().bindService(intent, locationUploadConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 当前时间是否在定位上传时间段内（结束早于开始时跨夜）
     */
    private static boolean isInLocationTime(Context context) {
        LocationUploadTimeBean bean = StaticUtil.getLocationUploadTimeBean(context);
        if (bean == null) {
            initLocationUploadTimeBean(context);
            bean = StaticUtil.getLocationUploadTimeBean(context);
        }
        int start = minuteOfDay(TimeUtil.getDateYMDHMS(bean.getLocationStartTime(), context));
        int end = minuteOfDay(TimeUtil.getDateYMDHMS(bean.getLocationEndTime(), context));
        int now = minuteOfDay(new Date());
        if (start <= end) {
            return now >= start && now < end;
        }
        return now >= start || now < end;
    }

    private static int minuteOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
    }

    /**
     * 保存当前用户默认的定位上传时间段（ParamConst中的开始、结束时间）
     */
    public static void initLocationUploadTimeBean(Context context) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.HOUR_OF_DAY, ParamConst.START_HOUR);
        cal.set(Calendar.MINUTE, ParamConst.START_MIN);
        String startTime = TimeUtil.getStrYMDHMS(cal.getTime());
        cal.set(Calendar.HOUR_OF_DAY, ParamConst.END_HOUR);
        cal.set(Calendar.MINUTE, ParamConst.END_MIN);
        String endTime = TimeUtil.getStrYMDHMS(cal.getTime());

        LocationUploadTimeBean bean = new LocationUploadTimeBean();
        bean.setUserId(StaticUtil.getCurUserCenterResultBean(context).getUserId());
        bean.setLocationStartTime(startTime);
        bean.setLocationEndTime(endTime);
        StaticUtil.saveLocationUploadTimeBean(bean, context);
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * 定位参数
     */
    public static class Builder {
        private long interval = ParamConst.DEFAULT_LOCATION_UPLOAD_INTERVAL;
        private boolean onceLocation;

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setOnceLocation(boolean onceLocation) {
            this.onceLocation = onceLocation;
            return this;
        }

        AMapLocationClientOption build() {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(interval);
            option.setOnceLocation(onceLocation);
            return option;
        }
    }
}
