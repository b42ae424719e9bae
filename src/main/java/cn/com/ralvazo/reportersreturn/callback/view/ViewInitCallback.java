package cn.com.ralvazo.reportersreturn.callback.view;

import android.view.View;

/**
 * View初始化时的回调
 */
public interface ViewInitCallback {

    void init(View view);
}
