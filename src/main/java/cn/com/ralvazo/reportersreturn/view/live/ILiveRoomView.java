/*
 * Callbacks for a list of live rooms: refresh, end a load with a reminder, start broadcasting a
 * room, or show no data.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.reportersreturn.bean.live.LiveRoomBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;

public interface ILiveRoomView extends ICmsBaseView {
    void refreshData(List<LiveRoomBean> list);
    void completeLoadData(String remind);
    void startLiving(LiveRoomBean roomBean);
    void noData();
}
