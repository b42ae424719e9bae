// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the listener for the state of preview and push.
package com.alivc.live.pusher;

/**
 * 推流信息监听，回调在主线程
 */
public interface AlivcLivePushInfoListener {
    void onPreviewStarted(AlivcLivePusher pusher);

    void onPreviewStoped(AlivcLivePusher pusher);

    void onPushStarted(AlivcLivePusher pusher);

    void onFirstAVFramePushed(AlivcLivePusher pusher);

    void onPushPauesed(AlivcLivePusher pusher);

    void onPushResumed(AlivcLivePusher pusher);

    void onPushStoped(AlivcLivePusher pusher);

    void onPushRestarted(AlivcLivePusher pusher);

    void onFirstFramePreviewed(AlivcLivePusher pusher);

    void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft);

    void onAdjustBitRate(AlivcLivePusher pusher, int currentBitrate, int targetBitrate);

    void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps);
}
