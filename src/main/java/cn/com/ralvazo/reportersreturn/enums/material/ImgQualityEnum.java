package cn.com.ralvazo.reportersreturn.enums.material;

/**
 * 图片质量：value() 是 JPEG 压缩质量，height() 是该档次图片的最大宽高
 */
public enum ImgQualityEnum {
    /** 高质量 */
    IMG_MAX_QUALITY(100, 1920),
    /** 中等质量 */
    IMG_MID_QUALITY(80, 1280),
    /** 低质量 */
    IMG_LOW_QUALITY(60, 800);

    private final int value;
    private final int height;

    ImgQualityEnum(int value, int height) {
        this.value = value;
        this.height = height;
    }

    public int value() {
        return value;
    }

    public int height() {
        return height;
    }
}
