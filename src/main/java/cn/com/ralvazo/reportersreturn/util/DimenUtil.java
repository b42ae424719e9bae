package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;

/**
 * 尺寸资源工具类
 */
public class DimenUtil {

    /** 资源对应的像素值（浮点） */
    public static float getDimension(Context context, int dimenResId) {
        return context.getResources().getDimension(dimenResId);
    }

    /** 资源对应的像素值（整数，四舍五入，非0值至少为1） */
    public static int getIntDimension(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }
}
