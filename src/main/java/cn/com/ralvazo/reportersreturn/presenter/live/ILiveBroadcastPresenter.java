package cn.com.ralvazo.reportersreturn.presenter.live;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * @description：日程直播的请求操作
 */
public interface ILiveBroadcastPresenter extends IBasePresenter {

    /**
     * 更新直播间状态，已使用
     */
    void updateUseLiveRoom();

}
