/*
 * Describes one item of a bottom menu. It holds the item's enabled state and a CanEnableStateEnum
 * that governs enabling, whether it is a "more" entry holding child items, its ImageView, an
 * Activity class to open, a request bean of type T, and int values for the confirm dialog and the
 * success hint. The bean only stores these values and performs no action on click itself.
 */
package cn.com.ralvazo.reportersreturn.bean.widget;

import android.widget.ImageView;

import cn.com.ralvazo.reportersreturn.enums.widget.CanEnableStateEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ImageBasicBean and adds the menu-specific state; the type parameter T applies only to
 * requestUrlBean.
 */
public class BottomMenuBasicBean<T> extends ImageBasicBean {

    /** item是否可用 */
    private boolean isEnable = false;
    /** 控制是否能被启用 */
    private CanEnableStateEnum canEnableState = CanEnableStateEnum.CAN_ENABLE_STATE_DEFAULT;

    /** 是否是“更多”按钮 */
    private boolean isMore = false;
    /** item是否为“更多”按钮的item，若是，则存放其下各个item */
    private List<BottomMenuBasicBean> items = new ArrayList<>();

    /** 按钮包装图标的视图对象 */
    private ImageView imageView;
    /** 按钮点击时，打开的Activity类型 */
    private Class activityClass;
    /** item点击时，需要请求接口，请求的URL的封装对象的object对象，其主要包含UrlParam对象及对应的BodyParam对象 */
    private T requestUrlBean;
    /** item被点击时，提醒用户是否执行操作的文字，为空则不弹窗口,-1表示无效Id */
    private int clickConfirmText;
    /** item被点击时，提醒用户是否执行操作的文字是否包含动态参数 */
    private boolean isConfirmTextHasDynamicParams;
    /** item被点击时，弹出的对话框的确定按钮显示文字 */
    private int confirmPositiveBtnText;
    /** 是否需要执行操作，成功后的提示文字，为空，则直接显示后台返回的内容 */
    private int afterOperateSuccessHintText;

    public boolean isEnable() {
        return isEnable;
    }

    /**
     * Sets only isEnable; canEnableState is held separately and is neither read nor changed here.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public CanEnableStateEnum getCanEnableState() {
        return canEnableState;
    }

    public void setCanEnableState(CanEnableStateEnum canEnableState) {
        this.canEnableState = canEnableState;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * items starts as an empty ArrayList, so this returns a non-null list unless setItems(null)
     * was called. It is the live list, so adding to it adds a child item.
     */
    public List<BottomMenuBasicBean> getItems() {
        return items;
    }

    /**
     * Replaces the list reference without copying; passing null makes getItems return null
     * afterwards.
     */
    public void setItems(List<BottomMenuBasicBean> items) {
        this.items = items;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * The type is a raw Class, so any class can be stored; nothing here checks that it is an
     * Activity.
     */
    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    public T getRequestUrlBean() {
        return requestUrlBean;
    }

    public void setRequestUrlBean(T requestUrlBean) {
        this.requestUrlBean = requestUrlBean;
    }

    /**
     * If never set, this int is 0, not -1, because the field has no initialiser.
     */
    public int getClickConfirmText() {
        return clickConfirmText;
    }

    public void setClickConfirmText(int clickConfirmText) {
        this.clickConfirmText = clickConfirmText;
    }

    public boolean isConfirmTextHasDynamicParams() {
        return isConfirmTextHasDynamicParams;
    }

    public void setConfirmTextHasDynamicParams(boolean confirmTextHasDynamicParams) {
        isConfirmTextHasDynamicParams = confirmTextHasDynamicParams;
    }

    public int getConfirmPositiveBtnText() {
        return confirmPositiveBtnText;
    }

    public void setConfirmPositiveBtnText(int confirmPositiveBtnText) {
        this.confirmPositiveBtnText = confirmPositiveBtnText;
    }

    public int getAfterOperateSuccessHintText() {
        return afterOperateSuccessHintText;
    }

    public void setAfterOperateSuccessHintText(int afterOperateSuccessHintText) {
        this.afterOperateSuccessHintText = afterOperateSuccessHintText;
    }

    @Override
    public String toString() {
        // Includes items, which calls toString on every child item in turn, and the ImageView's
        // own toString.
        return "BottomMenuBasicBean{" +
                "isEnable=" + isEnable +
                ", canEnableState=" + canEnableState +
                ", isMore=" + isMore +
                ", items=" + items +
                ", imageView=" + imageView +
                ", activityClass=" + activityClass +
                ", requestUrlBean=" + requestUrlBean +
                ", clickConfirmText=" + clickConfirmText +
                ", isConfirmTextHasDynamicParams=" + isConfirmTextHasDynamicParams +
                ", confirmPositiveBtnText=" + confirmPositiveBtnText +
                ", afterOperateSuccessHintText=" + afterOperateSuccessHintText +
                '}';
    }
}
