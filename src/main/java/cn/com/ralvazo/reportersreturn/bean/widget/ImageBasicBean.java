package cn.com.ralvazo.reportersreturn.bean.widget;

/**
 * 带选中、未选中、不可用三种状态图标的基础对象（见 DrawableUtil.createDrawableSelector）
 */
public class ImageBasicBean {

    /** 选中（按下）时的图标 */
    private int imageCheckedResource;
    /** 未选中时的图标 */
    private int imageUncheckResource;
    /** 不可用时的图标 */
    private int imageDisableResource;

    public int getImageCheckedResource() {
        return imageCheckedResource;
    }

    public void setImageCheckedResource(int imageCheckedResource) {
        this.imageCheckedResource = imageCheckedResource;
    }

    public int getImageUncheckResource() {
        return imageUncheckResource;
    }

    public int getImageDisableResource() {
        return imageDisableResource;
    }

    public void setImageDisableResource(int imageDisableResource) {
        this.imageDisableResource = imageDisableResource;
    }
}
