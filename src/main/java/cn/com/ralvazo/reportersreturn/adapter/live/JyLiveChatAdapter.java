/*
 * Backs a list of live-broadcast messages, turning each JyLiveBaseResultBean into a single-text
 * row. getView reads the bean's prevent value to choose chat, gift or join rendering. All three
 * share initHolder, which inflates a row or reuses a recycled one together with its ViewHolder.
 * The list passed to the constructor is read directly, and the IJyLiveBroadcastView supplies the
 * context, the activity used for inflating and the gift lookups.
 */
package cn.com.ralvazo.reportersreturn.adapter.live;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyChatResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyGiftCountBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyLiveBaseResultBean;
import cn.com.ralvazo.reportersreturn.enums.live.EnumOpenFireType;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.live.IJyLiveBroadcastView;

import java.util.List;

/**
 * desc      ：金运直播消息列表的适配器
 */

public class JyLiveChatAdapter extends BaseAdapter {

    private IJyLiveBroadcastView view;
    private List<JyLiveBaseResultBean> items;

    public JyLiveChatAdapter(IJyLiveBroadcastView view, List<JyLiveBaseResultBean> items) {
        this.view = view;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public JyLiveBaseResultBean getItem(int position) {
        // Only a null list is guarded here; the position is passed straight to List.get.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JyLiveBaseResultBean item = getItem(position);
        String prevent = item.getPrevent();
        // Messages whose prevent is list, text or gift all carry a JyChatResultBean, and its kind
        // then picks chat or gift rendering.
        if (prevent.equals(EnumOpenFireType.list.toString()) || prevent.equals(EnumOpenFireType.text.toString()) || prevent.equals(EnumOpenFireType.gift.toString())) {
            JyChatResultBean resultBean = (JyChatResultBean) item.getMessage();
            String kind = resultBean.getKind();
            if (kind.equals(EnumOpenFireType.text.toString())) {
                return initChatHolder(resultBean, convertView);
            } else if (kind.equals(EnumOpenFireType.gift.toString())) {
                return initGiftHolder(resultBean, convertView);
            }
        } else if (prevent.equals(EnumOpenFireType.join.toString())) {
            // Join messages carry their display text directly as a String.
            return initJoinHolder((String) item.getMessage(), convertView);
        }
        return null;
    }

    private View initChatHolder(JyChatResultBean item, View convertView) {
        ViewHolder holder = initHolder(convertView);
        String chatText;
        // A chat with name "A" and content "hi" shows "A：hi"; if it also targets a user named "B",
        // it shows "A：hi@B".
        if (item.getAt() == null) {
            chatText = item.getName() + "：" + item.getContent();
        } else {
            chatText = item.getName() + "：" + item.getContent() + "@" + item.getAt().getName();
        }
        // The layout's original colors are restored because a recycled row may still carry the
        // gift color.
        holder.mTvLiveMsg.setTextColor(holder.defaultTextColors);
        holder.mTvLiveMsg.setText(chatText);

        return holder.itemView;
    }

    private View initGiftHolder(JyChatResultBean item, View convertView) {
        ViewHolder holder = initHolder(convertView);
        // The gift color is applied on every gift bind, so a reused chat row never keeps its
        // default color.
        holder.mTvLiveMsg.setTextColor(ColorUtil.getColor(view.getContext(), R.color.jy_live_gift_text_color));
        // The message content serves as the key for the view's gift lookup.
        JyGiftCountBean gift = view.getGift(item.getContent());
        if (gift == null) {//找不到礼物信息时按"礼物"显示
            holder.mTvLiveMsg.setText(StringUtil.getString(view.getContext(), R.string.jy_live_gift_text_msg, item.getName(), item.getCount(), "礼物"));
        } else {
            holder.mTvLiveMsg.setText(StringUtil.getString(view.getContext(), R.string.jy_live_gift_text_msg, item.getName(), item.getCount(), gift.getName()));
        }

        return holder.itemView;
    }

    private View initJoinHolder(String item, View convertView) {
        ViewHolder holder = initHolder(convertView);
        holder.mTvLiveMsg.setTextColor(holder.defaultTextColors);
        holder.mTvLiveMsg.setText(item);

        return holder.itemView;
    }

    /**
     * A null convertView means a fresh row: it is inflated without a parent and tagged with its
     * new holder. Otherwise the holder stored in the tag is reused.
     */
    private ViewHolder initHolder(View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = view.getActivity().getLayoutInflater().inflate(R.layout.item_chat_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        return holder;
    }


    class ViewHolder {

        @Bind(R.id.tv_live_msg)
        TextView mTvLiveMsg;
        /**
         * Root of the row, returned to the list by each init method.
         */
        View itemView;
        /**
         * Captured from the freshly inflated layout before any gift color is set, so chat and join
         * rows can revert to it.
         */
        ColorStateList defaultTextColors;

        public ViewHolder(View view) {
            itemView = view;
            ButterKnife.bind(this, view);
            defaultTextColors = mTvLiveMsg.getTextColors();
        }
    }
}
