// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the listener for system and SDK errors.
package com.alivc.live.pusher;

/**
 * 推流错误监听，回调在主线程
 */
public interface AlivcLivePushErrorListener {
    void onSystemError(AlivcLivePusher livePusher, AlivcLivePushError error);

    void onSDKError(AlivcLivePusher livePusher, AlivcLivePushError error);
}
