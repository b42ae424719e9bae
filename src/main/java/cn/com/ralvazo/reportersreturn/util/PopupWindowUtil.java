package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.widget.PopupWindowItemBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.popup.PopupWindowContainDelMarkOnClickListener;
import cn.com.ralvazo.reportersreturn.widget.popupwindow.CommonPopupWindow;

import java.util.List;

/**
 * 在 anchor 下方弹出条目列表的工具类；子类在 initItems 中把条目加入菜单容器
 */
public abstract class PopupWindowUtil {

    private Context context;
    private View anchor;
    private int popupBgColor = Color.WHITE;
    /** 是否让弹窗宽度与 anchor 相同 */
    private boolean refreshWidth = false;
    private LinearLayout mMenuContainer;
    private ItemAdapter adapter;

    public PopupWindowUtil(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    /**
     * 把条目加入菜单容器
     */
    public abstract void initItems(LinearLayout mMenuContainter);

    public void setPopupBgColor(int popupBgColor) {
        this.popupBgColor = popupBgColor;
    }

    public void setRefreshWidth(boolean refreshWidth) {
        this.refreshWidth = refreshWidth;
    }

    /**
     * 生成条目并在 anchor 下方显示弹窗
     */
    public CommonPopupWindow initPopupWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_common, null);
        mMenuContainer = (LinearLayout) contentView.findViewById(R.id.line_popup_menu_container);
        initItems(mMenuContainer);

        int width = ParamConst.POP_WINDOW_COMMON_WIDTH;
        if (refreshWidth && anchor.getWidth() > 0) {
            width = anchor.getWidth();
        }
        CommonPopupWindow popupWindow = new CommonPopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, popupBgColor);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    /**
     * 用带删除标记的条目填充菜单容器：点击文字由 chooseListener 处理，点击删除标记由 delListener 处理
     */
    public void initPopupWindowItemBeansContainDelMark(LinearLayout mMenuContainter,
            PopupWindowContainDelMarkOnClickListener chooseListener,
            PopupWindowContainDelMarkOnClickListener delListener,
            List<PopupWindowItemBean> items) {
        adapter = new ItemAdapter(mMenuContainter, chooseListener, delListener);
        adapter.setItems(items);
    }

    /**
     * @return 当前菜单条目的适配器，调用 initPopupWindowItemBeansContainDelMark 之前为空
     */
    public ItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * 菜单条目的适配器：setItems 会重新生成菜单容器中的全部条目
     */
    public class ItemAdapter {
        private LinearLayout container;
        private PopupWindowContainDelMarkOnClickListener chooseListener;
        private PopupWindowContainDelMarkOnClickListener delListener;

        ItemAdapter(LinearLayout container, PopupWindowContainDelMarkOnClickListener chooseListener,
                PopupWindowContainDelMarkOnClickListener delListener) {
            this.container = container;
            this.chooseListener = chooseListener;
            this.delListener = delListener;
        }

        public void setItems(List<PopupWindowItemBean> items) {
            container.removeAllViews();
            if (items == null) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            for (PopupWindowItemBean bean : items) {
                View itemView = inflater.inflate(R.layout.popup_window_item_contain_del_mark, container, false);
                TextView name = (TextView) itemView.findViewById(R.id.tv_popup_item_name);
                ImageView del = (ImageView) itemView.findViewById(R.id.iv_popup_item_del);
                name.setText(bean.getItemName());
                if (bean.getTextColor() != 0) {
                    name.setTextColor(bean.getTextColor());
                }
                name.setTag(bean);
                del.setTag(bean);
                name.setOnClickListener(chooseListener);
                del.setOnClickListener(delListener);
                container.addView(itemView);
            }
        }
    }
}
