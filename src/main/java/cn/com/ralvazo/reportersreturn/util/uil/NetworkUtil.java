package cn.com.ralvazo.reportersreturn.util.uil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络类型工具类
 */
public class NetworkUtil {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    /** 其他已连接的网络（有线等） */
    public static final int NETWORK_OTHER = 5;

    /**
     * @return 当前网络类型，0 表示没有网络
     */
    public static int getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_OTHER;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_4G;
            default:
                return NETWORK_3G;
        }
    }
}
