package cn.com.ralvazo.reportersreturn.presenter;

/**
 * presenter 的基础接口
 */
public interface IBasePresenter {
    /**
     * 取消正在进行的请求
     */
    void cancelSubscriber();

    /**
     * 刷新进度弹窗中的百分比
     */
    void refreshProgress(long percent);
}
