package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * @类名称：SharedPreferences工具类
 * @类描述：默认文件中按key存取，带group的方法把group作为单独的SharedPreferences文件
 */
public class SharedPreUtil {

    /** 默认的SharedPreferences文件名 */
    private static final String DEFAULT_NAME = "reporters_return";
    /** group文件名的前缀 */
    private static final String GROUP_PREFIX = "group_";

    private static final Gson gson = new Gson();

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSp(Context context, String group) {
        return context.getSharedPreferences(GROUP_PREFIX + group, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        if (value == null) {
            remove(context, key);
        } else {
            getSp(context).edit().putString(key, value).commit();
        }
    }

    public static void put(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).commit();
    }

    /**
     * null 时删除该key
     */
    public static void put(Context context, String key, Long value) {
        if (value == null) {
            remove(context, key);
        } else {
            put(context, key, value.longValue());
        }
    }

    public static void put(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).commit();
    }

    /**
     * 数组以json保存，原样读回
     */
    public static void put(Context context, String key, String[] values) {
        getSp(context).edit().putString(key, gson.toJson(values == null ? new String[0] : values)).commit();
    }

    public static void put(Context context, String group, String key, String[] values) {
        getSp(context, group).edit().putString(key, gson.toJson(values == null ? new String[0] : values)).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    /**
     * 没有保存时返回-1
     */
    public static long getLong(Context context, String key) {
        return getSp(context).getLong(key, -1);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    /**
     * 没有保存时返回长度为0的数组，从不返回null
     */
    public static String[] getStringArray(Context context, String key) {
        return toArray(getSp(context).getString(key, null));
    }

    public static String[] getStringArray(Context context, String group, String key) {
        return toArray(getSp(context, group).getString(key, null));
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).commit();
    }

    public static void remove(Context context, String group, String key) {
        getSp(context, group).edit().remove(key).commit();
    }

    /**
     * 把对象序列化成json字符串
     */
    public static String serializeObject(Object object) {
        return gson.toJson(object);
    }

    /**
     * 把serializeObject得到的字符串还原成对象，空字符串返回null
     */
    public static <T> T deSerializeObject(String str, Class<T> clazz) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return gson.fromJson(str, clazz);
    }

    private static String[] toArray(String json) {
        if (json == null) {
            return new String[0];
        }
        String[] values = gson.fromJson(json, String[].class);
        return values == null ? new String[0] : values;
    }
}
