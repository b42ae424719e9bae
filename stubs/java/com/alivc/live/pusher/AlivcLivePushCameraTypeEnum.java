// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): which camera the pusher uses.
package com.alivc.live.pusher;

/**
 * 前置或后置摄像头
 */
public enum AlivcLivePushCameraTypeEnum {
    CAMERA_TYPE_BACK,
    CAMERA_TYPE_FRONT
}
