/*
 * Contract for loading the live room list with the filters carried in a request bean.
 */
package cn.com.ralvazo.reportersreturn.presenter.live;

import cn.com.ralvazo.reportersreturn.bean.live.RequestLiveRoomBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface ILiveRoomListPresenter extends IBasePresenter {

    /**
     * 获取直播房间列表
     * @param bean bean
     */
    void initLiveRoomList(RequestLiveRoomBean bean);

}
