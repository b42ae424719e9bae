// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): the served jar needs the unserved com.umeng.commonsdk at run time, so page visits and sign-ins are only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * 统计：只记录日志，不上报
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.i(TAG, "onResume: " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause: " + context.getClass().getName());
    }

    public static void onProfileSignIn(String provider, String puid) {
        Log.i(TAG, "onProfileSignIn: " + provider + ", " + puid);
    }
}
