package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;

/**
 * 屏幕相关工具类
 */
public class ScreenTools {

    /** 屏幕宽度（像素） */
    public static int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 像素转dp */
    public static int px2dip(int px, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
