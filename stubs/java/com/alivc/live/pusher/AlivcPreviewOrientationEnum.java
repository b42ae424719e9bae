// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the orientation of the camera preview.
package com.alivc.live.pusher;

/**
 * 预览方向
 */
public enum AlivcPreviewOrientationEnum {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_HOME_RIGHT,
    ORIENTATION_LANDSCAPE_HOME_LEFT
}
