/*
 * Callbacks a live chat broadcast screen implements: setting up the gift list, room open success
 * or failure, one receiveMsg overload per message kind, gift lookup by id, and a hook after the
 * room closes.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.reportersreturn.bean.jylive.JyChatResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyExitResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyGiftCountBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyJoinResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyPickRedBagResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyRaiseRedBagResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;

public interface IJyLiveBroadcastView extends ICmsBaseView {
    void initGiftList(List<JyGiftCountBean> giftBeanList);
    void openRoomSuccess();
    void openRoomError(String error);

    /**
     * The list overload lets a batch of chat messages arrive in one call.
     */
    void receiveMsg(List<JyChatResultBean> beans);
    void receiveMsg(JyChatResultBean bean);
    void receiveMsg(JyRaiseRedBagResultBean bean);
    void receiveMsg(JyPickRedBagResultBean bean);
    void receiveMsg(JyJoinResultBean bean);
    void receiveMsg(JyExitResultBean bean);
    void receiveMsg(String bean);

    /**
     * Used when a gift message names its gift only by id.
     */
    JyGiftCountBean getGift(String giftId);

    void afterCloseRoom();
}
