/*
 * Builds Android background drawables in code and installs them on views. Most callers fill a
 * ShapeBean with colors, corner radius, stroke, size and bounds values; getShapeBackground or
 * getOvalDrawable then turn it into a GradientDrawable, and the private setters copy each value
 * across only when it is non-zero or well formed. The public init methods are presets: they read
 * colors and dimensions from the app's resources through ColorUtil and DimenUtil, then call
 * setRectangleShapeBackground or setOvalShapeBackground, both of which end in setBackground. A
 * separate path, createDrawableSelector, wraps an ImageBasicBean's three images in a
 * StateListDrawable keyed on the enabled, checked, pressed and focused states. The class keeps no
 * fields, so calls are independent of each other.
 */
package cn.com.ralvazo.reportersreturn.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.widget.ImageBasicBean;
import cn.com.ralvazo.reportersreturn.bean.widget.ShapeBean;

/**
 * Drawable的工具类 通过代码快速生成 shape 背景
 */

public class DrawableUtil {
    //将 ImageBasicBean 中的图片资源创建成选择器格式
    public StateListDrawable createDrawableSelector(Context context, ImageBasicBean imageBasicBean) {
        // Resolves the checked, unchecked and disabled images through getDrawable. The checked
        // image is reused for the pressed and focused states too, so three resources cover five
        // state entries: disabled, checked, pressed, focused and the default.
        Drawable imagePressDrawable = getDrawable(context, imageBasicBean.getImageCheckedResource());
        Drawable imageNormalDrawable = getDrawable(context, imageBasicBean.getImageUncheckResource());
        Drawable imageDisabledDrawable = getDrawable(context, imageBasicBean.getImageDisableResource());
        //创建 StateListDrawable 对象
        StateListDrawable sld = new StateListDrawable();
        //设置 按下,选中,焦点,可用 状态的属性值 为了方便获取
        int pressedState = android.R.attr.state_pressed;
        int checkedState = android.R.attr.state_checked;
        int focusedState = android.R.attr.state_focused;
        int enabled = android.R.attr.state_enabled;
        //注意必须按顺序加入
        sld.addState(new int[]{-enabled},imageDisabledDrawable);
        // Checked, pressed and focused all map to the same image, so their relative order only
        // matters if they are later given different drawables.
        sld.addState(new int[]{checkedState},imagePressDrawable);
        sld.addState(new int[]{pressedState},imagePressDrawable);
        sld.addState(new int[]{focusedState},imagePressDrawable);
        //empty, default. normal
        sld.addState(new int[]{}, imageNormalDrawable);
        return sld;
    }

    /**
     * Resolves a drawable resource id through ContextCompat, which covers the API-level
     * differences in loading drawables. createDrawableSelector calls it once for each of its three
     * images.
     */
    public static Drawable getDrawable(Context context, int imageCheckedResource) {
        return ContextCompat.getDrawable(context, imageCheckedResource);
    }

    /**
     * Rectangle is GradientDrawable's default shape, so no setShape call is needed; the result of
     * getShapeBackground goes straight to the view.
     */
    public static void setRectangleShapeBackground(View view, ShapeBean shapeBean) {
        Drawable drawable = getShapeBackground(shapeBean);
        setBackground(view,drawable);
    }

    /**
     * Chooses the fill by isSimpleColor: either a plain GradientDrawable with at most one fill
     * color, or a gradient built from getOrientation and getColors. The four setters then run in
     * both branches, and each skips its own value when that value is zero or malformed.
     */
    public static GradientDrawable getShapeBackground(ShapeBean shapeBean) {
        GradientDrawable drawable;
        if (shapeBean.isSimpleColor()){
            //单色
            drawable = new GradientDrawable();
            // With a fill of 0 the simple-color drawable is left with no fill at all, which draws
            // the same as transparent.
            setColor(shapeBean, drawable);
        }else {
            // 建立 shape
            drawable = new GradientDrawable(shapeBean.getOrientation(), shapeBean.getColors());
        }
        // Each of these four calls writes a separate property of the drawable, so their order does
        // not change the result.
        setRadius(shapeBean, drawable);
        setPadding(shapeBean, drawable);
        setSize(shapeBean, drawable);
        setStroke(shapeBean ,drawable);
        return drawable;
    }

    /**
     * Unlike getOvalDrawable, this goes through getShapeBackground, so it honours isSimpleColor
     * and a single fill color. getHollowCircleShapeBeanDrawable relies on this path to apply its
     * bgColor.
     */
    public static Drawable getOvalShapeBackground(ShapeBean shapeBean) {
        GradientDrawable drawable = getShapeBackground(shapeBean);
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }


    /**
     * Builds from getOvalDrawable, which always uses the gradient colors and orientation. The
     * bean's single fill color and isSimpleColor are therefore not consulted here, and callers
     * supply a colors array instead.
     */
    public static void setOvalShapeBackground(View view, ShapeBean shapeBean) {
        GradientDrawable drawable = getOvalDrawable(shapeBean);
        drawable.setShape(GradientDrawable.OVAL);
        setBackground(view, drawable);
    }

    /**
     * Takes the same gradient path as setOvalShapeBackground and then switches the shape to RING.
     * No inner radius or ring thickness is set here.
     */
    public static void setRingShapeBackground(View view, ShapeBean shapeBean) {
        GradientDrawable drawable = getOvalDrawable(shapeBean);
        drawable.setShape(GradientDrawable.RING);
        setBackground(view, drawable);
    }

    /**
     * Always uses the two-argument GradientDrawable constructor, so getColors must hold the fill.
     * The presets in this file that reach this method pass three identical colors to get a solid
     * circle. The same four setters as in getShapeBackground then apply radius, bounds, size and
     * stroke.
     */
    public static GradientDrawable getOvalDrawable(ShapeBean shapeBean) {
        // 建立 shape
        GradientDrawable drawable = new GradientDrawable(shapeBean.getOrientation(), shapeBean.getColors());
        drawable.setShape(GradientDrawable.OVAL);

        setRadius(shapeBean, drawable);
        setPadding(shapeBean, drawable);
        setSize(shapeBean, drawable);
        setStroke(shapeBean ,drawable);
        return drawable;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static void setBackground(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    /**
     * Zero is taken to mean no fill. Any other ARGB value is applied, including a fully
     * transparent one whose RGB bits are non-zero, such as 0x00FFFFFF.
     */
    private static void setColor(ShapeBean shapeBean, GradientDrawable drawable) {
        int fillColor = shapeBean.getFillColor();
        if (fillColor != 0){
            drawable.setColor(fillColor);
        }
    }

    /**
     * A radius of 0 is skipped, which leaves square corners. A positive value is in pixels, so
     * presets pass either dimensions already converted by DimenUtil or raw pixel counts such as 10
     * and 20.
     */
    private static void setRadius(ShapeBean shapeBean, GradientDrawable drawable) {
        float circleRadius = shapeBean.getRoundRadius();
        if (circleRadius != 0){
            drawable.setCornerRadius(circleRadius);
        }
    }


    /**
     * The array is used only when it has exactly four entries. Its values go into Rect(left, top,
     * right, bottom) in array order and are applied with setBounds. A null array, or one of any
     * other length, leaves the bounds untouched.
     */
    private static void setPadding(ShapeBean shapeBean, Drawable drawable) {
        int[] padding = shapeBean.getPadding();
        if (padding != null && padding.length == 4){
            Rect rect = new Rect(padding[0], padding[1], padding[2], padding[3]);
            drawable.setBounds(rect);
        }
    }

    /**
     * Both sides must be non-zero. For example, width 48 with height 0 sets nothing, and the
     * drawable keeps no intrinsic size of its own.
     */
    private static void setSize(ShapeBean shapeBean, GradientDrawable drawable) {
        int width = shapeBean.getWidth();
        int height = shapeBean.getHeight();
        if (width != 0 && height != 0){
            drawable.setSize(width, height);
        }
    }

    /**
     * A width of zero means no stroke at all, and the stroke color is then ignored. Otherwise the
     * width is in pixels, so the presets' value of 1 draws a one-pixel line at any screen density.
     */
    private static void setStroke(ShapeBean shapeBean, GradientDrawable drawable) {
        int strokeWidth = shapeBean.getStrokeWidth();
        if (strokeWidth != 0){
            drawable.setStroke(strokeWidth, shapeBean.getStrokeColor());
        }
    }

    //自定义颜色和圆角的 实心圆角矩形背景图
    public static void initCustomizeRectangleShapeBean(View customizeRectangleView, int colorResId,int roundResId, Context context) {
        // Fill and radius come from resource ids supplied by the caller. Stroke width 0 is set
        // explicitly so that setStroke skips it. The bounds array is built from the shared
        // common_radius_and_stroke_padding dimensions, the same four values that most rectangle
        // presets below use.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getColor(context,colorResId));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context,roundResId));
        shapeBean.setStrokeWidth(0);
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(customizeRectangleView,shapeBean);
    }

    //初始化 白色带边框的 实心直角长方形
    public static void initWhiteContainStrokeSquareShapeBean(View rectangleView, Context context) {
        // A radius of 0 keeps the corners square, and stroke width 1 with the border color draws a
        // one-pixel outline. No bounds array is set, so setPadding leaves the bounds alone.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getWhiteColor(context));
        shapeBean.setRoundRadius(0);
        shapeBean.setStrokeWidth(1);
        shapeBean.setStrokeColor(ColorUtil.getColor(context, R.color.square_shape_border_color));
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    public static void initSmsSureBtnCannotClickShapeBean(View rectangleView, Context context) {
        // Shares its radius and stroke with initSmsSureBtnCanClickShapeBean. The two differ only
        // in fill color, and only that other method sets the view's alpha.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getColor(context, R.color.sms_sure_cannot_click_color));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.white_radius_common));
        shapeBean.setStrokeWidth(1);
        shapeBean.setStrokeColor(ColorUtil.getColor(context, R.color.square_shape_border_color));
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    public static void initSmsSureBtnCanClickShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getCommonBlueColor(context));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.white_radius_common));
        shapeBean.setStrokeWidth(1);
        shapeBean.setStrokeColor(ColorUtil.getColor(context, R.color.square_shape_border_color));
        // View alpha fades the whole view, including its content, not just the background. Setting
        // 1.0 restores full opacity in case an earlier call lowered it, as initLoginRectShapeBean
        // does with 0.5.
        rectangleView.setAlpha(1.0f);
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    //初始化 直播间 圆角矩形
    public static void initJyLiveRectangle(View rectangleView, Context context) {
        // Neither a stroke width nor a bounds array is set here, so whether a stroke is drawn
        // depends on the bean's default stroke width.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getColor(context, R.color.mask_bg));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.jy_live_room_open_fire_msg_radius));
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    //初始化 白色圆角矩形
    public static void initWhiteRectShapeBean(View rectangleView, Context context) {
        // White fill, the common radius and no stroke, with the shared bounds values.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getWhiteColor(context));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.white_radius_common));
        shapeBean.setStrokeWidth(0);
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    //初始化 白色带灰色边框圆角矩形
    public static void initWhiteContainStrokeRectShapeBean(View rectangleView, Context context) {
        // Identical to initWhiteRectShapeBean except for an added one-pixel gray stroke.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getWhiteColor(context));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.white_radius_common));
        shapeBean.setStrokeWidth(1);
        shapeBean.setStrokeColor(ColorUtil.getGray(context));
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    public static void initWhiteContainCommonBlueStrokeRectShapeBean(View rectangleView, Context context) {
        // Differs from initWhiteContainStrokeRectShapeBean only in its stroke color, the common
        // blue.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getWhiteColor(context));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.white_radius_common));
        shapeBean.setStrokeWidth(1);
        shapeBean.setStrokeColor(ColorUtil.getCommonBlueColor(context));
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    /**
     * 初始化 黑色带边框的 无背景色 矩形
     * 长宽根据内容定制
     * */
    public static void initBlackContainStrokeNoBgColorRectShapeBean(View rectangleView, Context context) {
        // setFillColor is never called, so the view shows only a black stroke over whatever lies
        // behind it, as long as the bean's fill stays 0 and setColor skips it.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.white_radius_common));
        shapeBean.setStrokeWidth(1);
        shapeBean.setStrokeColor(ColorUtil.getBlack(context));
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    public static void initBlueRectShapeBean(View rectangleView, Context context) {
        // Solid common-blue fill with the common radius and no stroke. The upload-speed presets
        // below repeat it with a different radius dimension.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getCommonBlueColor(context));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.white_radius_common));
        shapeBean.setStrokeWidth(0);
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    public static void initTestUploadSpeedRectShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getCommonBlueColor(context));
        // The radius is read from its own dimension rather than from white_radius_common;
        // everything else matches initBlueRectShapeBean.
        float test_upload_speed_btn_radius = DimenUtil.getDimension(context, R.dimen.test_upload_speed_btn_radius);
        shapeBean.setRoundRadius(test_upload_speed_btn_radius);
        shapeBean.setStrokeWidth(0);
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    public static void initTestUploadSpeedDisabledRectShapeBean(View rectangleView, Context context) {
        // Same geometry as initTestUploadSpeedRectShapeBean with the disabled_common_blue fill, so
        // switching between the two presets changes only the color.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getColor(context, R.color.disabled_common_blue));
        float test_upload_speed_btn_radius = DimenUtil.getDimension(context, R.dimen.test_upload_speed_btn_radius);
        shapeBean.setRoundRadius(test_upload_speed_btn_radius);
        shapeBean.setStrokeWidth(0);
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }
    public static void initLoginRectShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getColor(context, R.color.login_btn_left_color));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.login_btn_radius));
        shapeBean.setStrokeWidth(0);
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        // Alpha 0.5 halves the opacity of the whole view, background and content alike, and it
        // lasts until something resets it, as initSmsSureBtnCanClickShapeBean does.
        rectangleView.setAlpha(0.5f);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    public static void initRongMeiLoginRectShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getColor(context, android.R.color.white));
        // applyDimension converts 20 dp into pixels using the display density: 40.0 px at density
        // 2.0 and 60.0 px at density 3.0. The corners therefore look the same on all screens,
        // unlike the raw 10 and 20 used further down.
        float rongmeiLoginBtnRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        shapeBean.setRoundRadius(rongmeiLoginBtnRadius);
        shapeBean.setStrokeWidth(0);
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    public static void initLoginDisabledRectShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        // Same radius and bounds as initLoginRectShapeBean with the submit button color, and it
        // also lowers the view's alpha to 0.5.
        shapeBean.setFillColor(ColorUtil.getSubmitBtnColor(context));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.login_btn_radius));
        shapeBean.setStrokeWidth(0);
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        rectangleView.setAlpha(0.5f);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    public static void initGrayContainStrokeRectShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        // A gray fill with a one-pixel gray stroke and rounded corners.
        // initGrayContainStrokeSquareShapeBean is the same apart from its radius of 0.
        shapeBean.setFillColor(ColorUtil.getBgGrayDefault(context));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.white_radius_common));
        shapeBean.setStrokeWidth(1);
        shapeBean.setStrokeColor(ColorUtil.getGrayStroke(context));
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    public static void initGrayContainStrokeSquareShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setFillColor(ColorUtil.getBgGrayDefault(context));
        shapeBean.setRoundRadius(0);
        shapeBean.setStrokeWidth(1);
        shapeBean.setStrokeColor(ColorUtil.getGrayStroke(context));
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        shapeBean.setPadding(padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }


    public static void initSearchLayoutShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        // Only fill and radius are set; no stroke width or bounds array is given.
        shapeBean.setFillColor(ColorUtil.getColor(context, R.color.search_layout_bg_color));
        shapeBean.setRoundRadius(DimenUtil.getDimension(context, R.dimen.search_layout_radius_common));
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    public static void initGrayStrokeNoBgRectShapeBean(View rectangleView, Context context) {
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        // Built through the initNoBgRectShapeBean factory, which produces a one-pixel gray stroke
        // with the common radius and bounds but no fill.
        ShapeBean shapeBean = initNoBgRectShapeBean(DimenUtil.getDimension(context, R.dimen.white_radius_common),
                1, ColorUtil.getGray(context), padding);
        setRectangleShapeBackground(rectangleView,shapeBean);
    }

    public static void initLiveRoomRecAndUploadBandLineRectShapeBean(View rectangleView, Context context) {
        //设置内边距
        int[] padding = new int[]{
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_top),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_right),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_bottom),
                DimenUtil.getIntDimension(context, R.dimen.common_radius_and_stroke_padding_left)};
        // The radius comes from the upload-band seek-bar dimension, and the
        // initNoStrokeRectShapeBean factory adds the mask_bg fill with no stroke width set.
        float radius = DimenUtil.getDimension(context, R.dimen.live_room_upload_band_vertical_seek_bar_circle_radius);
        ShapeBean shapeBean = initNoStrokeRectShapeBean(radius, padding, ColorUtil.getColor(context, R.color.mask_bg));
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    /**
     * Sets only radius, stroke width, stroke color and the bounds array. Every other bean
     * property, including the fill, stays at its default, so setColor draws nothing when that
     * default is 0.
     */
    public static ShapeBean initNoBgRectShapeBean(float radius, int strokeWith, int strokeColor, int[] padding) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setRoundRadius(radius);
        shapeBean.setStrokeWidth(strokeWith);
        shapeBean.setStrokeColor(strokeColor);
        shapeBean.setPadding(padding);
        return shapeBean;
    }

    /**
     * Reuses initNoBgRectShapeBean and adds the fill on top of it, so the two factories stay in
     * step on everything except the fill.
     */
    public static ShapeBean initContainBgRectShapeBean(float radius, int strokeWith, int strokeColor, int[] padding, int bgColor) {
        ShapeBean shapeBean = initNoBgRectShapeBean(radius, strokeWith, strokeColor, padding);
        shapeBean.setFillColor(bgColor);
        return shapeBean;
    }
    //从外面传进来半径 内边距  背景颜色.
    public static ShapeBean initNoStrokeRectShapeBean(float radius, int[] padding, int backgroundColor) {
        // Sets radius, bounds and fill, but no stroke width.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setRoundRadius(radius);
        shapeBean.setPadding(padding);
        shapeBean.setFillColor(backgroundColor);
        return shapeBean;
    }

    public static void initGrayLighterContainStrokeNoBgRectShapeBean(View circleView, Context context) {
        // Only stroke and size are set: a one-pixel outline with no fill or radius, sized by the
        // common circle dimensions through setSize. It is drawn as a rectangle, because
        // setRectangleShapeBackground never changes the shape.
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setStrokeWidth(1);
        shapeBean.setStrokeColor(ColorUtil.getGrayLighter(context));
        shapeBean.setWidth(DimenUtil.getIntDimension(context, R.dimen.common_circle_width));
        shapeBean.setHeight(DimenUtil.getIntDimension(context, R.dimen.common_circle_height));
        setRectangleShapeBackground(circleView, shapeBean);
    }

    public static void initLiveRoomContainStrokeRectShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setStrokeWidth(1);
        // 10 is passed as raw pixels rather than as a resource dimension, so the corner looks
        // smaller on denser screens: 5 dp at density 2.0 and about 3.3 dp at density 3.0.
        shapeBean.setRoundRadius(10);
        shapeBean.setStrokeColor(ColorUtil.getColor(context, R.color.dot_blue));
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    public static void initAuthBtnContainStrokeRectShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setStrokeWidth(1);
        // Same raw 20-pixel radius as initAuthCancelBtnContainStrokeRectShapeBean; the two presets
        // swap the common blue between fill and stroke.
        shapeBean.setRoundRadius(20);
        shapeBean.setStrokeColor(ColorUtil.getColor(context, R.color.cancel_btn_stroke_color));
        shapeBean.setFillColor(ColorUtil.getCommonBlueColor(context));
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    public static void initAuthCancelBtnContainStrokeRectShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setStrokeWidth(1);
        shapeBean.setRoundRadius(20);
        shapeBean.setStrokeColor(ColorUtil.getCommonBlueColor(context));
        shapeBean.setFillColor(ColorUtil.getColor(context, R.color.auth_cancel_color));
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    public static void initCommentCountRectShapeBean(View rectangleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        // The radius is read as an integer dimension and widened to float here, so any fractional
        // pixel part is lost.
        shapeBean.setRoundRadius(DimenUtil.getIntDimension(context, R.dimen.art_item_comment_redius));
        shapeBean.setFillColor(ColorUtil.getGrayRectangleColor(context));
        shapeBean.setWidth(DimenUtil.getIntDimension(context, R.dimen.art_item_comment_tv_rectangle_width));
        shapeBean.setHeight(DimenUtil.getIntDimension(context, R.dimen.common_circle_height));
        setRectangleShapeBackground(rectangleView, shapeBean);
    }

    //初始化 上传控制按钮组的 圆形背景
    public static void initMaterialUploadBtnGroupOvalShapeBean(View circleView, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        // Three identical colors make the two-argument gradient constructor in getOvalDrawable
        // draw a solid fill. That path ignores the single fill color, so a colors array is the
        // only way to fill it.
        int[] colors = {ColorUtil.getMaterialUploadBtnGroupBgColor(context),
                ColorUtil.getMaterialUploadBtnGroupBgColor(context),
                ColorUtil.getMaterialUploadBtnGroupBgColor(context)};
        shapeBean.setColors(colors);
        shapeBean.setWidth(DimenUtil.getIntDimension(context, R.dimen.common_circle_width));
        shapeBean.setHeight(DimenUtil.getIntDimension(context, R.dimen.common_circle_height));
        setOvalShapeBackground(circleView, shapeBean);
    }

    public static void initOrangeOvalShapeBean(View circleView, Context context) {
        // Uses the same three-identical-colors technique for orange, passing it through the
        // generic initOvalShapeBean.
        int[] colors = {ColorUtil.getOrangeColor(context), ColorUtil.getOrangeColor(context), ColorUtil.getOrangeColor(context)};
        initOvalShapeBean(circleView, colors,
                DimenUtil.getIntDimension(context, R.dimen.common_circle_width),
                DimenUtil.getIntDimension(context, R.dimen.common_circle_height), context
        );
    }

    /**
     * Puts colors, width and height (in pixels) into a new bean and passes it to
     * setOvalShapeBackground. Radius, stroke and bounds are not set.
     */
    public static void initOvalShapeBean(View circleView, int[] colors, int width, int height, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setColors(colors);
        shapeBean.setWidth(width);
        shapeBean.setHeight(height);
        setOvalShapeBackground(circleView, shapeBean);
    }

    /**
     * Returns the oval from getOvalDrawable without attaching it to any view.
     */
    public static Drawable getOvalShapeBeanDrawable(int[] colors, int width, int height, Context context) {
        ShapeBean shapeBean = getOvalShapeBean(colors, width, height, context);
        Drawable drawable = getOvalDrawable(shapeBean);
        return  drawable;
    }

    /**
     * Sets only colors and size; radius, stroke and bounds stay at the bean's defaults.
     */
    public static ShapeBean getOvalShapeBean(int[] colors, int width, int height, Context context) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setColors(colors);
        shapeBean.setWidth(width);
        shapeBean.setHeight(height);
        return shapeBean;
    }

    /**
     * Goes through getOvalShapeBackground rather than getOvalDrawable, so bgColor reaches setColor
     * when the bean reports isSimpleColor. With a bgColor of 0 nothing is filled, and only the
     * stroke ring shows.
     */
    public static Drawable getHollowCircleShapeBeanDrawable(int strokeWith, int strokeColor, float radius, int bgColor) {
        ShapeBean shapeBean = new ShapeBean();
        shapeBean.setStrokeWidth(strokeWith);
        shapeBean.setRoundRadius(radius);
        shapeBean.setStrokeColor(strokeColor);
        shapeBean.setFillColor(bgColor);
        Drawable drawable = getOvalShapeBackground(shapeBean);
        return drawable;
    }

    public static void initHollowCircleShapeBean(View circleView, int strokeWith, int strokeColor, float radius, int bgColor) {
        // Builds the same drawable as getHollowCircleShapeBeanDrawable and installs it through the
        // version-checked setBackground.
        Drawable drawable = getHollowCircleShapeBeanDrawable(strokeWith, strokeColor, radius, bgColor);
        setBackground(circleView, drawable);
    }
}
