package cn.com.ralvazo.reportersreturn.listener.common;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * 通用点击监听器。带View的构造方法会把自己设置为该View的点击监听器，并可设置按下时的背景色
 */
public abstract class CommonOnClickListener implements View.OnClickListener {

    public CommonOnClickListener() {
    }

    /**
     * @param view       需要监听点击的View
     * @param usePressBg 是否在按下时显示 pressColor 背景
     * @param pressColor 按下时的背景色（颜色值，不是资源id）
     */
    public CommonOnClickListener(View view, boolean usePressBg, int pressColor) {
        view.setOnClickListener(this);
        if (usePressBg) {
            setPressBg(view, pressColor);
        }
    }

    /**
     * 按下时显示 pressColor，其余状态保留原来的背景
     */
    private void setPressBg(View view, int pressColor) {
        Drawable normal = view.getBackground();
        if (normal instanceof StateListDrawable) {
            // 已经设置过按下背景（例如列表项复用时），不再重复包装
            return;
        }
        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressColor));
        sld.addState(new int[]{}, normal == null ? new ColorDrawable(0) : normal);
        view.setBackground(sld);
    }
}
