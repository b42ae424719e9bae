package cn.com.ralvazo.reportersreturn.callback.view;

/**
 * View点击时的回调
 */
public interface ViewClickCallback {

    void callback();
}
