/*
 * Hooks a broadcast screen gives its base class: layout id, orientation, initial data setup, and a
 * request to stop RTMP streaming.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.reportersreturn.enums.live.EnumDirectionType;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface ILiveBroadcastBaseView extends ICmsBaseView {
    int initLayoutId();
    EnumDirectionType initDirectionType();
    void initBasicData();
    void needStopRtmp();
}
