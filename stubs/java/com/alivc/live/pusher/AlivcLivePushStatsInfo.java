// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the upload figures of a pusher at one moment.
package com.alivc.live.pusher;

/**
 * 推流统计信息，码率单位为Kbps
 */
public class AlivcLivePushStatsInfo {
    private final int videoUploadBitrate;
    private final int audioUploadBitrate;

    public AlivcLivePushStatsInfo(int videoUploadBitrate, int audioUploadBitrate) {
        this.videoUploadBitrate = videoUploadBitrate;
        this.audioUploadBitrate = audioUploadBitrate;
    }

    public int getVideoUploadBitrate() {
        return videoUploadBitrate;
    }

    public int getAudioUploadBitrate() {
        return audioUploadBitrate;
    }
}
