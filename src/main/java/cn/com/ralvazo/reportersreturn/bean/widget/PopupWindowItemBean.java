package cn.com.ralvazo.reportersreturn.bean.widget;

/**
 * popupWindow 中的一个条目
 */
public class PopupWindowItemBean {

    /** 条目id */
    private Object itemId;
    /** 显示的文字 */
    private String itemName;
    /** 条目对应的数据对象 */
    private Object itemBean;
    /** 文字颜色，0 表示使用默认颜色 */
    private int textColor;

    public void setItemId(Object itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Object getItemBean() {
        return itemBean;
    }

    public void setItemBean(Object itemBean) {
        this.itemBean = itemBean;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
