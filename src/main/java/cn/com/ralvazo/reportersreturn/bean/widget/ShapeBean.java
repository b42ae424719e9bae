package cn.com.ralvazo.reportersreturn.bean.widget;

import android.graphics.drawable.GradientDrawable;

/**
 * 代码生成 shape 背景所需的参数（见 DrawableUtil）
 */
public class ShapeBean {

    /** 单色填充的颜色，0 表示不设置 */
    private int fillColor;
    /** 渐变的颜色，设置后不再是单色 */
    private int[] colors;
    /** 渐变方向 */
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    /** 圆角半径（像素） */
    private float roundRadius;
    /** 边框宽度（像素） */
    private int strokeWidth;
    private int strokeColor;
    /** 内边距：上、右、下、左 */
    private int[] padding;
    private int width;
    private int height;

    /**
     * 没有设置渐变颜色时为单色
     */
    public boolean isSimpleColor() {
        return colors == null;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int[] getPadding() {
        return padding;
    }

    public void setPadding(int[] padding) {
        this.padding = padding;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
