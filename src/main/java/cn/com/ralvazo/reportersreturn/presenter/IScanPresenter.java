package cn.com.ralvazo.reportersreturn.presenter;

/**
 * 扫码结果的presenter
 */
public interface IScanPresenter extends IBasePresenter {
    /**
     * 用扫到的二维码文字（系统信息地址）取得用户中心系统信息
     */
    void decodeResult(String result);
}
