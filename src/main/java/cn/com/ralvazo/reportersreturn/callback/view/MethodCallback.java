package cn.com.ralvazo.reportersreturn.callback.view;

/**
 * 带一个参数的通用回调
 */
public interface MethodCallback {

    void callback(Object value);
}
