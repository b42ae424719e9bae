/*
 * Contract for loading the live room list with no request parameters.
 */
package cn.com.ralvazo.reportersreturn.presenter.live;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface IJyLiveRoomListPresenter  extends IBasePresenter {

    /**
     * 获取直播房间列表
     */
    void initLiveRoomList();

}
