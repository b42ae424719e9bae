// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the quality mode of a push.
package com.alivc.live.pusher;

/**
 * 清晰度模式
 */
public enum AlivcQualityModeEnum {
    QM_CUSTOM
}
