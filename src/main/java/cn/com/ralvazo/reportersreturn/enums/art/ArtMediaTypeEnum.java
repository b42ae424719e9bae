package cn.com.ralvazo.reportersreturn.enums.art;

/**
 * 媒体类型，value() 是接口中 mediaType 参数的值
 */
public enum ArtMediaTypeEnum {
    /** 图片 */
    PIC("pic"),
    /** 视频 */
    VIDEO("video"),
    /** 稿件 */
    NEWS("news");

    private final String value;

    ArtMediaTypeEnum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
