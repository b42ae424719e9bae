package cn.com.ralvazo.reportersreturn.enums.live;

/**
 * 直播方向，value() 与直播间的 directionType 比较
 */
public enum EnumDirectionType {
    /** 横屏 */
    HORIZONTAL(1),
    /** 竖屏 */
    VERTICAL(2);

    private final int value;

    EnumDirectionType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
