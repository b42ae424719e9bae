/*
 * Holds process-wide HTTP setup for the MeCloud REST API. init builds one asynchronous and one
 * synchronous loopj client with the same JSON content type and app credential headers. Later post
 * and put calls send JSON bodies through whichever client useAsync selects, and the URL helpers
 * build endpoints from the base URL and API version. init must run first, because post, put and
 * getDeviceId read the static clients and context it sets.
 */
package com.obbelix.me;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.http.HttpEntity;

public class MeCloudClient {
    public static AsyncHttpClient client = null;
    public static SyncHttpClient syncClient = null;
    public static Context context = null;
    protected static String appId = null;
    protected static String appKey = null;
    private static String deviceId = null;
    private static String baseUrl = "https://api.mecloud.example/";
    private static String apiVersion = "1.0";
    public static boolean useAsync = true;

    public static String getApiUrl() {
        return baseUrl + apiVersion + "/";
    }

    public static String getClassesUrl() {
        return getApiUrl() + "classes/";
    }

    public static String getUserUrl() {
        return getApiUrl() + "user/";
    }

    public static void init(Context appContext, String _appId, String _appKey) {
        client = new AsyncHttpClient();
        syncClient = new SyncHttpClient();
        context = appContext;
        appId = _appId;
        appKey = _appKey;
        // A JVM system property mecloud.baseUrl, if set, replaces the base URL; otherwise the
        // current value is kept.
        baseUrl = System.getProperty("mecloud.baseUrl", baseUrl);
        client.addHeader("Content-Type", "application/json");
        client.addHeader("X-MeCloud-AppID", _appId);
        client.addHeader("X-MeCloud-AppKey", _appKey);
        client.setEnableRedirects(true);
        syncClient.addHeader("Content-Type", "application/json");
        syncClient.addHeader("X-MeCloud-AppID", _appId);
        syncClient.addHeader("X-MeCloud-AppKey", _appKey);
        syncClient.setEnableRedirects(true);
    }

    public static void post(String url, HttpEntity entity, ResponseHandlerInterface _handler) {
        // The flag is read on every call, so clearing it sends later requests through the blocking
        // SyncHttpClient, which runs the handler on the calling thread.
        if (useAsync) {
            client.post(null, url, entity, "application/json", _handler);
        } else {
            syncClient.post(null, url, entity, "application/json", _handler);
        }
    }

    public static void put(String url, HttpEntity entity, ResponseHandlerInterface _handler) {
        if (useAsync) {
            client.put(null, url, entity, "application/json", _handler);
        } else {
            syncClient.put(null, url, entity, "application/json", _handler);
        }
    }

    /**
     * Computes the identifier on the first call and caches it in the static field; later calls
     * return the cached value without reading context.
     */
    public static String getDeviceId() {
        if (deviceId == null) {
            String serial = Build.SERIAL;
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // pseudo identifier built from the lengths of the build properties
            String buildDigits = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10
                    + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10
                    + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10
                    + Build.USER.length() % 10;
            // The hashed input is the serial, then the digit string, then the Android ID, joined
            // in that order.
            String raw = serial + buildDigits + androidId;
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            digest.update(raw.getBytes(), 0, raw.length());
            byte[] hash = digest.digest();
            String hex = "";
            // Each byte is masked to 0..255 and written as two hex digits; a value of 10 gets a
            // leading zero to become 0a, so the 16-byte MD5 digest yields 32 characters,
            // upper-cased below.
            for (int index = 0; index < hash.length; index++) {
                int value = hash[index] & 0xff;
                if (value <= 15) {
                    hex = hex + "0";
                }
                hex = hex + Integer.toHexString(value);
            }
            deviceId = hex.toUpperCase();
            return deviceId;
        }
        return deviceId;
    }
}
