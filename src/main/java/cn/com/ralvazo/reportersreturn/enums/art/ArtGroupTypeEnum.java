package cn.com.ralvazo.reportersreturn.enums.art;

/**
 * 素材的分组类型（与上传类型 uploadType 相同），value() 是接口中 groupType 参数的值
 */
public enum ArtGroupTypeEnum {
    /** 单个素材 */
    SINGLE("single");

    private final String value;

    ArtGroupTypeEnum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
