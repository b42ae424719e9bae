// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): default values of a push configuration.
package com.alivc.live.pusher;

/**
 * 推流配置的默认值
 */
public class AlivcLivePushConstants {
    /** 默认分辨率 */
    public static final AlivcResolutionEnum DEFAULT_VALUE_INT_DEFINITION = AlivcResolutionEnum.RESOLUTION_540P;
}
