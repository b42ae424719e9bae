/*
 * Callbacks for a list of Jy live rooms: refresh, end a load with a reminder, start broadcasting a
 * room, or show no data.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.reportersreturn.bean.live.JyLiveRoomBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;

public interface IJyLiveRoomView extends ICmsBaseView {
    void refreshData(List<JyLiveRoomBean> list);
    void completeLoadData(String remind);
    void startLiving(JyLiveRoomBean roomBean);
    void noData();
}
