package cn.com.ralvazo.reportersreturn.callback.view;

/**
 * 按钮组中某个按钮点击后的回调
 */
public interface BtnGroupClickCallback {

    /**
     * @param viewId 被点击按钮的id
     */
    void afterClick(int viewId);
}
