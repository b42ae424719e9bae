package cn.com.ralvazo.reportersreturn.enums.art;

/**
 * 稿件、素材的状态，value() 是接口中 state、newState 参数的值
 */
public enum ArtStateEnum {
    /** 编辑（未送签） */
    STATE_EDIT(0),
    /** 已送签 */
    STATE_SUBMIT(1),
    /** 新增（移出编辑列表，如删除素材） */
    STATE_ADD(2);

    private final int value;

    ArtStateEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
