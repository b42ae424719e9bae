package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.com.ralvazo.MediaReporter.R;

/**
 * 颜色资源工具类
 */
public class ColorUtil {

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static int getWhiteColor(Context context) {
        return getColor(context, R.color.white);
    }

    public static int getBlack(Context context) {
        return getColor(context, R.color.black);
    }

    /** 按下时的灰色背景 */
    public static int getBgGrayPress(Context context) {
        return getColor(context, R.color.bg_gray_press);
    }

    /** 默认的灰色背景 */
    public static int getBgGrayDefault(Context context) {
        return getColor(context, R.color.bg_gray_default);
    }

    public static int getCommonBlueColor(Context context) {
        return getColor(context, R.color.common_blue);
    }

    public static int getGray(Context context) {
        return getColor(context, R.color.gray);
    }

    public static int getGrayLighter(Context context) {
        return getColor(context, R.color.gray_lighter);
    }

    public static int getGrayRectangleColor(Context context) {
        return getColor(context, R.color.gray_rectangle_color);
    }

    public static int getGrayStroke(Context context) {
        return getColor(context, R.color.gray_stroke);
    }

    /** 上传控制按钮组的背景色 */
    public static int getMaterialUploadBtnGroupBgColor(Context context) {
        return getColor(context, R.color.material_upload_btn_group_bg_color);
    }

    public static int getOrangeColor(Context context) {
        return getColor(context, R.color.orange);
    }

    /** 提交按钮不可用时的颜色 */
    public static int getSubmitBtnColor(Context context) {
        return getColor(context, R.color.submit_btn_color);
    }
}
