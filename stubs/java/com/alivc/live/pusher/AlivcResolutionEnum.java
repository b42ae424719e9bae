// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the push resolution, by the shorter side of the picture.
package com.alivc.live.pusher;

/**
 * 推流分辨率
 */
public enum AlivcResolutionEnum {
    RESOLUTION_180P,
    RESOLUTION_240P,
    RESOLUTION_360P,
    RESOLUTION_480P,
    RESOLUTION_540P,
    RESOLUTION_720P,
    RESOLUTION_1080P
}
