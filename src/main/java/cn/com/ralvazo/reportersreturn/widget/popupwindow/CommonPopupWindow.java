package cn.com.ralvazo.reportersreturn.widget.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用的下拉弹出窗口：点击外部或返回键关闭
 */
public class CommonPopupWindow extends PopupWindow {

    public CommonPopupWindow(View contentView, int width, int height, int bgColor) {
        super(contentView, width, height, true);
        setBackgroundDrawable(new ColorDrawable(bgColor));
        setOutsideTouchable(true);
    }
}
