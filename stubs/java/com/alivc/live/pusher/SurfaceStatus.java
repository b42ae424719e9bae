// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the state of the preview surface as the caller tracks it.
package com.alivc.live.pusher;

/**
 * 预览Surface的状态
 */
public enum SurfaceStatus {
    UNINITED,
    CREATED,
    RECREATED,
    CHANGED,
    DESTROYED
}
