// Stand-in for AMap location (com.amap.api.location.AMapLocationClient): locates through Android's LocationManager (GPS and network providers, last known location), names the place through Geocoder where present, and delivers AMapLocation results on the main thread; error 12 without location permission, 13 without an enabled provider.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 定位客户端：setLocationOption → setLocationListener → startLocation → stopLocation → onDestroy
 */
public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService geocodeExecutor = Executors.newSingleThreadExecutor();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private volatile AMapLocationListener listener;
    private boolean started;

    /** 系统定位回调（主线程） */
    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** 设置定位参数，定位中设置时按新参数重新开始 */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** 开始定位：先给出最近一次的已知位置，再按间隔持续定位（单次定位时得到一次结果即停止） */
    public void startLocation() {
        stopLocation();
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliver(new AMapLocation("", AMapLocation.ERROR_NO_PERMISSION, "缺少定位权限"));
            return;
        }
        List<String> providers = new ArrayList<>();
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty()) {
            deliver(new AMapLocation("", AMapLocation.ERROR_NO_PROVIDER, "定位失败，GPS和网络定位均不可用"));
            return;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (last != null && option.isOnceLocation()) {
                onFix(last);
                return;
            }
            started = true;
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0, systemListener, Looper.getMainLooper());
            }
            if (last != null) {
                onFix(last);
            }
        } catch (SecurityException e) {
            stopLocation();
            deliver(new AMapLocation("", AMapLocation.ERROR_NO_PERMISSION, "缺少定位权限"));
        }
    }

    public void stopLocation() {
        if (started) {
            locationManager.removeUpdates(systemListener);
            started = false;
        }
    }

    /** 销毁客户端，不再回调 */
    public void onDestroy() {
        stopLocation();
        listener = null;
        geocodeExecutor.shutdownNow();
    }

    /** 得到一个位置：单次定位时停止，有地理编码时先查地名再回调 */
    private void onFix(Location location) {
        if (option.isOnceLocation()) {
            stopLocation();
        }
        final AMapLocation result = new AMapLocation(location);
        if (!Geocoder.isPresent() || geocodeExecutor.isShutdown()) {
            deliver(result);
            return;
        }
        geocodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = new Geocoder(context).getFromLocation(result.getLatitude(), result.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        result.setPoiName(addresses.get(0).getFeatureName());
                    }
                } catch (Exception e) {
                    // 查不到地名时仍回调位置
                }
                deliver(result);
            }
        });
    }

    private void deliver(final AMapLocation location) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AMapLocationListener current = listener;
                if (current != null) {
                    current.onLocationChanged(location);
                }
            }
        });
    }

    private boolean granted(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
