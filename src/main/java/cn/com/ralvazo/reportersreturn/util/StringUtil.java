package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;

/**
 * 字符串相关工具类
 */
public class StringUtil {

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String getString(Context context, int resId, Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 过滤输入框中的文字：去掉换行符和制表符，并去掉首尾空白
     */
    public static String stringFilter(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("[\\r\\n\\t]", "").trim();
    }
}
