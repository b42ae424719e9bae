package cn.com.ralvazo.reportersreturn.presenter.live;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * Opens and closes live broadcast rooms identified by room id.
 */
public interface IJyLiveBroadcastPresenter extends IBasePresenter {

    /**
     * 根据房间id打开直播房间
     * @param roomId 房间id
     */
    void openRoom(String roomId);

    /**
     * 根据房间id关闭直播房间
     * @param roomId str
     */
    void closeRoom(String roomId);

}
