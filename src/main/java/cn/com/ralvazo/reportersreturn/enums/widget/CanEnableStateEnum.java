package cn.com.ralvazo.reportersreturn.enums.widget;

/**
 * 底部菜单按钮能否被启用的状态
 */
public enum CanEnableStateEnum {
    /** 默认，不随选中数量变化 */
    CAN_ENABLE_STATE_DEFAULT,
    /** 只选中一条时可用（单选功能只能用这个） */
    CAN_ENABLE_STATE_SIMPLE,
    /** 选中一条或多条时可用 */
    CAN_ENABLE_STATE_MORE
}
