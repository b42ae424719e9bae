package cn.com.ralvazo.reportersreturn.callback.view;

/**
 * 横向按钮组（带下划线）点击的回调
 */
public interface HorizontalBtnsCallback {

    /**
     * @param key      被点击按钮在Map中的key
     * @param position 被点击按钮的位置
     */
    void clickCallback(Object key, int position);
}
