package cn.com.ralvazo.reportersreturn.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.widget.dialog.UploadProgressDialog;

/**
 * 动画及加载弹窗相关工具类
 */
public class AnimUtil {

    /** 最近一次显示的加载弹窗，hideRefreshFrame 用它关闭 */
    private static UploadProgressDialog curDialog;

    public static UploadProgressDialog showProgressDialog(Context context, String text) {
        return showProgressDialog(context, text, R.style.UploadProgressDialog);
    }

    /**
     * 显示不可取消的加载弹窗
     */
    public static UploadProgressDialog showProgressDialog(Context context, String text, int themeResId) {
        return showProgressDialog(context, text, null, themeResId);
    }

    /**
     * 显示加载弹窗；cancelListener 不为空时，弹窗可以通过返回键取消
     */
    public static UploadProgressDialog showProgressDialog(Context context, String text,
            DialogInterface.OnCancelListener cancelListener, int themeResId) {
        UploadProgressDialog dialog = new UploadProgressDialog(context, themeResId);
        dialog.setText(text);
        dialog.setCancelable(cancelListener != null);
        dialog.setCanceledOnTouchOutside(false);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        curDialog = dialog;
        return dialog;
    }

    /**
     * 关闭加载弹窗，dialog 为空时不做任何事
     */
    public static void hideProgressDialog(UploadProgressDialog dialog) {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 所在的Activity已经销毁
            }
        }
        if (curDialog == dialog) {
            curDialog = null;
        }
    }

    /**
     * 刷新加载弹窗的文字，dialog 为空时不做任何事
     */
    public static UploadProgressDialog setProgressDialogText(UploadProgressDialog dialog, Context context, String text,
            DialogInterface.OnCancelListener cancelListener, int themeResId) {
        if (dialog != null) {
            dialog.setText(text);
        }
        return dialog;
    }

    /**
     * 关闭最近一次显示的加载弹窗
     */
    public static void hideRefreshFrame() {
        hideProgressDialog(curDialog);
    }

    /**
     * 左右抖动View，用于错误提示
     */
    public static void shakeView(View view, Context context) {
        TranslateAnimation shake = new TranslateAnimation(0, 10 * context.getResources().getDisplayMetrics().density, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(shake);
    }

    /**
     * 把游标从 curPos 位置平移到 pos 位置，每个位置宽 offset 像素
     */
    public static void moveCursorTo(View cursor, int offset, int curPos, int pos) {
        Animation animation = new TranslateAnimation(offset * curPos, offset * pos, 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(300);
        cursor.startAnimation(animation);
    }
}
