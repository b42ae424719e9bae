/*
 * Gives a subclass one place, initData, to fill paired arrays that describe two sets of
 * operate-area buttons, then gathers each pair into a two-dimensional array indexed by type. The
 * constructor stores the Context and calls init, which runs initData first and only then copies
 * the array references into rows 0 and 1 of each three-row outer array. Callers then read one row
 * with a getter such as getArtOperateBtnChecked(type); the two color groups are instead returned
 * whole. Row 2 of every outer array stays null.
 */
package cn.com.ralvazo.reportersreturn.bean.widget;

import android.content.Context;

import cn.com.ralvazo.reportersreturn.enums.widget.CanEnableStateEnum;

public abstract class BottomMenuOperateDataBasicBean {

    protected Context context;

    public BottomMenuOperateDataBasicBean(Context context) {
        this.context = context;
        // init runs inside this constructor, so initData executes before the subclass's own
        // constructor body and field initialisers. Inside initData, subclass fields still hold
        // their default values, while context is already set.
        init();
    }

    /**
     * Declared final, so subclasses cannot change the wiring, only the data they supply through
     * initData. Calling it again reruns initData and rebuilds every outer array.
     */
    public final void init() {
        // Must come first, because the assignments below copy whatever array references the *1 and
        // *2 fields hold at this moment; a field that is still null here makes its row null.
        initData();
        // Three rows are allocated but only rows 0 and 1 are filled. A getter called with type 2
        // therefore returns null, and any type below 0 or above 2 throws
        // ArrayIndexOutOfBoundsException.
        artOperateBtnChecked = new int[3][];
        // Only the reference is copied. A later change to an element of artOperateBtnChecked1 is
        // visible through getArtOperateBtnChecked(0), but assigning a new array to
        // artOperateBtnChecked1 after init is not.
        artOperateBtnChecked[0] = artOperateBtnChecked1;
        artOperateBtnChecked[1] = artOperateBtnChecked2;
        artOperateBtnDisabled = new int[3][];
        artOperateBtnDisabled[0] = artOperateBtnDisabled1;
        artOperateBtnDisabled[1] = artOperateBtnDisabled2;
        artOperateBtnTextContent = new String[3][];
        artOperateBtnTextContent[0] = artOperateBtnTextContent1;
        artOperateBtnTextContent[1] = artOperateBtnTextContent2;
        artOperateBtnClass = new Class[3][];
        artOperateBtnClass[0] = artOperateBtnClass1;
        artOperateBtnClass[1] = artOperateBtnClass2;
        artOperateBtnRequestUrlBean = new Object[3][];
        artOperateBtnRequestUrlBean[0] = artOperateBtnRequestUrlBean1;
        artOperateBtnRequestUrlBean[1] = artOperateBtnRequestUrlBean2;
        artOperateBtnCanEnableState = new CanEnableStateEnum[3][];
        artOperateBtnCanEnableState[0] = artOperateBtnCanEnableState1;
        artOperateBtnCanEnableState[1] = artOperateBtnCanEnableState2;
        artOperateBtnColor = new int[3][];
        artOperateBtnColor[0] = artOperateBtnColor1;
        artOperateBtnColor[1] = artOperateBtnColor2;
        artOperateBtnDisableColor = new int[3][];
        artOperateBtnDisableColor[0] = artOperateBtnDisableColor1;
        artOperateBtnDisableColor[1] = artOperateBtnDisableColor2;
        artIsInMore = new boolean[3][];
        artIsInMore[0] = artIsInMore1;
        artIsInMore[1] = artIsInMore2;
        clickConfirmText = new int[3][];
        clickConfirmText[0] = clickConfirmText1;
        clickConfirmText[1] = clickConfirmText2;
        isConfirmTextHasDynamicParams = new boolean[3][];
        isConfirmTextHasDynamicParams[0] = isConfirmTextHasDynamicParams1;
        isConfirmTextHasDynamicParams[1] = isConfirmTextHasDynamicParams2;
        confirmPositiveBtnText = new int[3][];
        confirmPositiveBtnText[0] = confirmPositiveBtnText1;
        confirmPositiveBtnText[1] = confirmPositiveBtnText2;
        afterOperateSuccessHintText = new int[3][];
        afterOperateSuccessHintText[0] = afterOperateSuccessHintText1;
        afterOperateSuccessHintText[1] = afterOperateSuccessHintText2;
    }

    /**
     * Called once per construction from init; an implementation assigns the *1 and *2 fields and
     * can use context.
     */
    public abstract void initData();

    /** 文章详情操作区按钮被选中的图标 */
    protected int[] artOperateBtnChecked1;
    protected int[] artOperateBtnChecked2;
    private int[][] artOperateBtnChecked;
    /**
     * For example, getArtOperateBtnChecked(1) returns the array initData placed in
     * artOperateBtnChecked2.
     */
    public int[] getArtOperateBtnChecked(int type) {return artOperateBtnChecked[type];}

    /** 文章详情操作区按钮未被选中或者可用的图标 */
    protected int[] artOperateBtnDisabled1;
    protected int[] artOperateBtnDisabled2;
    private int[][] artOperateBtnDisabled;
    public int[] getArtOperateBtnDisabled(int type) {return artOperateBtnDisabled[type];}

    /** 文章详情操作区按钮文字 */
    protected String[] artOperateBtnTextContent1;
    protected String[] artOperateBtnTextContent2;
    private String[][] artOperateBtnTextContent;
    public String[] getArtOperateBtnTextContent(int type) {return artOperateBtnTextContent[type];}

    /** 文章详情操作区按钮点击时，打开的Activity类型 */
    protected Class[] artOperateBtnClass1;
    protected Class[] artOperateBtnClass2;
    private Class[][] artOperateBtnClass;
    public Class[] getArtOperateBtnClass(int type) {return artOperateBtnClass[type];}

    /** 文章详情操作区按钮点击时，需要请求接口，请求的URL的封装对象的object对象，其主要包含UrlParam对象及对应的BodyParam对象 */
    protected Object[] artOperateBtnRequestUrlBean1;
    protected Object[] artOperateBtnRequestUrlBean2;
    private Object[][] artOperateBtnRequestUrlBean;
    public Object[] getArtOperateBtnRequestUrlBean(int type) {return artOperateBtnRequestUrlBean[type];}

    /** 文章详情操作区按钮，控制是否能被启用 */
    protected CanEnableStateEnum[] artOperateBtnCanEnableState1;
    protected CanEnableStateEnum[] artOperateBtnCanEnableState2;
    private CanEnableStateEnum[][] artOperateBtnCanEnableState;
    public CanEnableStateEnum[] getArtOperateBtnCanEnableState(int type) {return artOperateBtnCanEnableState[type];}

    /** 文章操作区可用按钮文字、图标颜色 */
    protected int[] artOperateBtnColor1;
    protected int[] artOperateBtnColor2;
    /**
     * From this group on, the outer arrays are protected, so a subclass can read or replace them
     * directly after init.
     */
    protected int[][] artOperateBtnColor;
    /**
     * Returns the whole outer array rather than one row, so the caller picks the row; for example,
     * getArtOperateBtnColor()[0] is artOperateBtnColor1.
     */
    public int[][] getArtOperateBtnColor() {return artOperateBtnColor;}

    /** 文章操作区不可用按钮文字、图标颜色 */
    protected int[] artOperateBtnDisableColor1;
    protected int[] artOperateBtnDisableColor2;
    protected int[][] artOperateBtnDisableColor;
    public int[][] getArtOperateBtnDisableColor() {return artOperateBtnDisableColor;}

    /** 当前位置是否位于“更多”菜单内 */
    protected boolean[] artIsInMore1;
    protected boolean[] artIsInMore2;
    protected boolean[][] artIsInMore;
    public boolean[] getArtIsInMore(int type) {return artIsInMore[type];}

    /** 点击对应按钮，提示是否确认执行操作 */
    protected int[] clickConfirmText1;
    protected int[] clickConfirmText2;
    protected int[][] clickConfirmText;
    public int[] getClickConfirmText(int type) {return clickConfirmText[type];}

    /** 点击对应按钮，提示是否确认执行操作的文字是否包含动态参数 */
    protected boolean[] isConfirmTextHasDynamicParams1;
    protected boolean[] isConfirmTextHasDynamicParams2;
    protected boolean[][] isConfirmTextHasDynamicParams;
    public boolean[] getIsConfirmTextHasDynamicParams(int type) {return isConfirmTextHasDynamicParams[type];}

    /** 点击对应按钮，提示是否确认执行操作的对话框中确定按钮的文字 */
    protected int[] confirmPositiveBtnText1;
    protected int[] confirmPositiveBtnText2;
    protected int[][] confirmPositiveBtnText;
    public int[] getConfirmPositiveBtnText(int type) {return confirmPositiveBtnText[type];}

    /** 是否需要执行操作，成功后的提示文字，为空，则直接显示后台返回的内容 */
    protected int[] afterOperateSuccessHintText1;
    protected int[] afterOperateSuccessHintText2;
    protected int[][] afterOperateSuccessHintText;
    public int[] getAfterOperateSuccessHintText(int type) {return afterOperateSuccessHintText[type];}

}
