// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the video frame rate.
package com.alivc.live.pusher;

/**
 * 视频帧率
 */
public enum AlivcFpsEnum {
    FPS_8,
    FPS_10,
    FPS_12,
    FPS_15,
    FPS_20,
    FPS_25,
    FPS_30
}
