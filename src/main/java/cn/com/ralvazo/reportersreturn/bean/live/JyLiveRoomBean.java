/*
 * Extends LiveRoomBaseBean with per-room stream and watermark settings. These are start and end
 * dates, lower and upper rates, an issue number, a dynamic watermark switch, watermark position,
 * path and width, and a sample rate. Every field except the local watermark path carries
 * SharedPreSaveAnnotation, and all are plain get and set pairs.
 */
package cn.com.ralvazo.reportersreturn.bean.live;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

public class JyLiveRoomBean extends LiveRoomBaseBean{
    @SharedPreSaveAnnotation
    private String startDate; //开始时间
    @SharedPreSaveAnnotation
    private String endDate; //结束时间
    @SharedPreSaveAnnotation
    private int rateLower; //下限码率
    @SharedPreSaveAnnotation
    private int rateUpper; //上现码率
    @SharedPreSaveAnnotation
    private String issueNo; //期号
    @SharedPreSaveAnnotation
    private boolean isOpenDynamic; //是否开启动态水印
    /**
     * The watermark position and width are floats and default to 0.0 until set.
     */
    @SharedPreSaveAnnotation
    private float watermarkCoordX; //水印x坐标
    @SharedPreSaveAnnotation
    private float watermarkCoordY; //水印y坐标
    @SharedPreSaveAnnotation
    private String  watermarkPath; //水印路径
    @SharedPreSaveAnnotation
    private float watermarkWidth; //水印宽度
    @SharedPreSaveAnnotation
    private int samplerate;  //采样率

    /**
     * This field has no SharedPreSaveAnnotation, unlike every other field here.
     */
    private String watermarkLocalPath; //水印照片本地路径 ；

    public String getWatermarkLocalPath() {
        return watermarkLocalPath;
    }

    public void setWatermarkLocalPath(String watermarkLocalPath) {
        this.watermarkLocalPath = watermarkLocalPath;
    }

    public int getSamplerate() {
        return samplerate;
    }

    public void setSamplerate(int samplerate) {
        this.samplerate = samplerate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getRateLower() {
        return rateLower;
    }

    public void setRateLower(int rateLower) {
        this.rateLower = rateLower;
    }

    public int getRateUpper() {
        return rateUpper;
    }

    public void setRateUpper(int rateUpper) {
        this.rateUpper = rateUpper;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    /**
     * Two accessor pairs, getIsOpenDynamic/setIsOpenDynamic and isOpenDynamic/setOpenDynamic, read
     * and write the one isOpenDynamic field. A write through either setter is therefore seen by
     * both getters, and removing one pair changes which property names bean-style tools can find.
     */
    public boolean getIsOpenDynamic() {
        return isOpenDynamic;
    }

    public void setIsOpenDynamic(boolean openDynamic) {
        isOpenDynamic = openDynamic;
    }

    public boolean isOpenDynamic() {
        return isOpenDynamic;
    }

    public void setOpenDynamic(boolean openDynamic) {
        isOpenDynamic = openDynamic;
    }

    public float getWatermarkCoordX() {
        return watermarkCoordX;
    }

    public void setWatermarkCoordX(float watermarkCoordX) {
        this.watermarkCoordX = watermarkCoordX;
    }

    public float getWatermarkCoordY() {
        return watermarkCoordY;
    }

    public void setWatermarkCoordY(float watermarkCoordY) {
        this.watermarkCoordY = watermarkCoordY;
    }

    public String getWatermarkPath() {
        return watermarkPath;
    }

    public void setWatermarkPath(String watermarkPath) {
        this.watermarkPath = watermarkPath;
    }

    public float getWatermarkWidth() {
        return watermarkWidth;
    }

    public void setWatermarkWidth(float watermarkWidth) {
        this.watermarkWidth = watermarkWidth;
    }
}
