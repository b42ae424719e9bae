/*
 * Runs the chat side of a live broadcast. It reads the room from the launching Intent, asks a
 * JyLiveBroadcastPresenter to open it, and shows each event the presenter reports as one row in a
 * scrolling list. Each receiveMsg overload gets a new row from initLiveView, which drops the
 * oldest row at the cap, then fills the row's text with a helper for that event kind. Gift names
 * come from a map that initGiftList fills. Leaving the screen asks the presenter to close the
 * room, and every layout change scrolls the list to the bottom.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyChatResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyExitResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyGiftCountBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyJoinResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyPickRedBagResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyRaiseRedBagResultBean;
import cn.com.ralvazo.reportersreturn.bean.live.JyLiveRoomBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.live.EnumOpenFireType;
import cn.com.ralvazo.reportersreturn.presenter.live.IJyLiveBroadcastPresenter;
import cn.com.ralvazo.reportersreturn.presenter.live.JyLiveBroadcastPresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract because the orientation, layout id and presenter list come from the horizontal and
 * vertical subclasses.
 */
public abstract class JyLiveBroadcastActivity extends LiveBroadcastAliActivity implements IJyLiveBroadcastView, View.OnLayoutChangeListener {

    @Bind(R.id.sv_live_msg)
    ScrollView mSvLiveMsg;
    @Bind(R.id.line_live_msg)
    LinearLayout mLineLiveMsg;
    /**
     * Room read from the Intent and also stored in liveRoomBaseBean; its room id is used both to
     * open and to close the room.
     */
    private JyLiveRoomBean liveRoomBean;

    /**
     * Maps gift id to gift. It is null until initGiftList first runs, and getGift treats that as
     * no gift.
     */
    private Map<String, JyGiftCountBean> giftBeanMap;
    /**
     * Gates the auto-scroll in onLayoutChange.
     */
    private boolean canScrollToBottom = true;
    private IJyLiveBroadcastPresenter presenter;
    private boolean needRelogin = false;
    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void initBasicData() {
        // The extra under key liveRoomBean must be a JyLiveRoomBean or the cast fails; a missing
        // extra gives null, and initData then fails on getRoomId.
        liveRoomBaseBean = liveRoomBean = (JyLiveRoomBean) getIntent().getSerializableExtra("liveRoomBean");
        // The presenter must exist before initData, which calls openRoom on it.
        presenter = new JyLiveBroadcastPresenter(this);
        initData();
        // Every later layout change of the ScrollView reaches onLayoutChange, which keeps the
        // newest row in view.
        mSvLiveMsg.addOnLayoutChangeListener(this);
    }
    private void initData() {
        // The notice row is added before openRoom, so it sits above the success or failure row
        // that follows.
        receiveMsg(StringUtil.getString(this, R.string.jy_live_before_open_room_msg));
        presenter.openRoom(liveRoomBean.getRoomId());
    }
    @Override
    public void finish() {
        // Asks the presenter to close the room before the Activity finishes; onDestroy makes the
        // same request again.
        presenter.closeRoom(liveRoomBean.getRoomId());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        presenter.closeRoom(liveRoomBean.getRoomId());
        super.onDestroy();
    }

    @Override
    public void initGiftList(List<JyGiftCountBean> giftBeanList) {
        // The map is created on first use, so repeated calls add to the same map; a later gift
        // with the same id replaces the earlier one.
        if (giftBeanMap == null) {
            giftBeanMap = new HashMap<>();
        }
        for (JyGiftCountBean bean : giftBeanList) {
            giftBeanMap.put(bean.getId(), bean);
        }
    }

    @Override
    public void openRoomSuccess() {
        receiveMsg(StringUtil.getString(this, R.string.jy_live_open_room_success));
    }

    @Override
    public void openRoomError(String errorMsg) {
        // The errorMsg argument is not shown; the row always gets the fixed failure string.
        receiveMsg(StringUtil.getString(this, R.string.jy_live_open_room_failed));
    }

    @Override
    public void receiveMsg(List<JyChatResultBean> beans) {
        // Each chat bean goes through the single-bean overload, so each gets its own row.
        for (JyChatResultBean bean : beans) {
            receiveMsg(bean);
        }
    }

    @Override
    public void receiveMsg(JyRaiseRedBagResultBean bean) {
        ViewHolder holder = initLiveView();
        initRaiseRegBagHolder(bean, holder);
    }

    @Override
    public void receiveMsg(JyPickRedBagResultBean bean) {
        ViewHolder holder = initLiveView();
        initPickRegBagHolder(bean, holder);
    }


    @Override
    public void receiveMsg(JyChatResultBean bean) {
        // The row is added before kind is checked, so a kind other than text or gift leaves a row
        // with no text.
        ViewHolder holder = initLiveView();
        String kind = bean.getKind();
        if (EnumOpenFireType.text.toString().equals(kind)) {
            initChatHolder(bean, holder);
        } else if (EnumOpenFireType.gift.toString().equals(kind)) {
            initGiftHolder(bean, holder);
        }
    }

    @Override
    public void receiveMsg(JyJoinResultBean bean) {
        ViewHolder holder = initLiveView();
        initJoinHolder(bean, holder);
    }

    @Override
    public void receiveMsg(JyExitResultBean bean) {
        ViewHolder holder = initLiveView();
        initExitHolder(bean, holder);
    }

    @Override
    public void receiveMsg(String bean) {
        ViewHolder holder = initLiveView();
        initBasicHolder(bean, holder);
    }
    private ViewHolder initLiveView() {
        // Keep at most 30 messages by dropping the oldest one
        int childCount = mLineLiveMsg.getChildCount();
        // Only one row is removed per call, so once the count reaches the cap it stays there as
        // each new row replaces the oldest.
        if(ParamConst.JY_LIVE_MSG_MAX_COUNT == childCount) {
            mLineLiveMsg.removeViewAt(0);
        }

        // The row is inflated with no parent, so the LayoutParams below set its size and margins.
        View view = getLayoutInflater().inflate(R.layout.item_jy_live, null);
        ViewHolder holder = new ViewHolder(view);
        DrawableUtil.initJyLiveRectangle(view, this);
        // -1 is MATCH_PARENT for both width and height; the margins are in pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        layoutParams.bottomMargin = 10;
        layoutParams.topMargin = 10;
        layoutParams.rightMargin = 20;
        layoutParams.leftMargin = 20;
        mLineLiveMsg.addView(view, layoutParams);
        return holder;
    }

    private void initChatHolder(JyChatResultBean item, ViewHolder holder) {
        String chatText;
        // With name Ann, content hi and an at-user Bo, the row reads Ann：hi@Bo; with no at-user it
        // reads Ann：hi.
        if (item.getAt() == null) {
            chatText = item.getName() + "："
                    + item.getContent();
        } else {
            chatText = item.getName() + "："
                    + item.getContent()
                    + "@"
                    + item.getAt().getName();
        }
        holder.mTvLiveMsg.setText(chatText);
    }
    private void initPickRegBagHolder(JyPickRedBagResultBean bean, ViewHolder holder) {
        // Red-bag rows use their own text color; a pick message takes its text from the nested msg
        // content.
        holder.mTvLiveMsg.setTextColor(ColorUtil.getColor(this, R.color.jy_live_red_bag_text_color));
        holder.mTvLiveMsg.setText(bean.getMsg().getContent());
    }
    private void initRaiseRegBagHolder(JyRaiseRedBagResultBean bean, ViewHolder holder) {
        holder.mTvLiveMsg.setTextColor(ColorUtil.getColor(this, R.color.jy_live_red_bag_text_color));
        // A raise message's msg is already the text to show.
        holder.mTvLiveMsg.setText(bean.getMsg());
    }
    private void initGiftHolder(JyChatResultBean item, ViewHolder holder) {
        holder.mTvLiveMsg.setTextColor(ColorUtil.getColor(this, R.color.jy_live_gift_text_color));
        // A gift message carries the gift id in its content. An id not in the map, or no map yet,
        // falls back to the fixed literal name.
        JyGiftCountBean gift = getGift(item.getContent());
        if (gift == null) {
            holder.mTvLiveMsg.setText(StringUtil.getString(this, R.string.jy_live_gift_text_msg, item.getName(), item.getCount(), "礼物"));
        } else {
            holder.mTvLiveMsg.setText(StringUtil.getString(this, R.string.jy_live_gift_text_msg, item.getName(), item.getCount(), gift.getName()));
        }
    }
    private void initJoinHolder(JyJoinResultBean item, ViewHolder holder) {
        holder.mTvLiveMsg.setText(StringUtil.getString(this, R.string.jy_live_join_text_msg, item.getName()));
    }
    private void initExitHolder(JyExitResultBean item, ViewHolder holder) {
        holder.mTvLiveMsg.setText(StringUtil.getString(this, R.string.jy_live_exit_text_msg, item.getName()));

    }
    private void initBasicHolder(String item, ViewHolder holder) {
        holder.mTvLiveMsg.setText(item);
    }

    @Override
    public JyGiftCountBean getGift(String giftId) {
        // Returns null before initGiftList has run or for an unknown id.
        return giftBeanMap == null ? null : giftBeanMap.get(giftId);
    }

    @Override
    public void afterCloseRoom() {
        // Ends the screen once the presenter reports the room closed; finish then requests
        // closeRoom as well.
        finish();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (canScrollToBottom) {
            // Posting the scroll delays it until after the current layout pass, so fullScroll sees
            // the height of the new row.
            mSvLiveMsg.post(new Runnable() {
                @Override
                public void run() {
                    mSvLiveMsg.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Wraps one inflated item_jy_live row; the constructor binds mTvLiveMsg at once.
     */
    class ViewHolder {
        @Bind(R.id.tv_live_msg)
        TextView mTvLiveMsg;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
