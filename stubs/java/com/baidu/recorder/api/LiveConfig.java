// Stand-in for the Baidu recorder (com.baidu.recorder.api.LiveConfig): the settings a LiveSession is built with.
package com.baidu.recorder.api;

/**
 * 录制配置。码率单位为bps
 */
public class LiveConfig {
    private final int cameraId;
    private final int cameraOrientation;
    private final int videoWidth;
    private final int videoHeight;
    private final int videoFPS;
    private final int initVideoBitrate;
    private final int audioBitrate;
    private final int audioSampleRate;
    private final int gopLengthInSeconds;

    private LiveConfig(Builder builder) {
        cameraId = builder.cameraId;
        cameraOrientation = builder.cameraOrientation;
        videoWidth = builder.videoWidth;
        videoHeight = builder.videoHeight;
        videoFPS = builder.videoFPS;
        initVideoBitrate = builder.initVideoBitrate;
        audioBitrate = builder.audioBitrate;
        audioSampleRate = builder.audioSampleRate;
        gopLengthInSeconds = builder.gopLengthInSeconds;
    }

    int getCameraId() {
        return cameraId;
    }

    int getVideoWidth() {
        return videoWidth;
    }

    int getVideoHeight() {
        return videoHeight;
    }

    int getInitVideoBitrate() {
        return initVideoBitrate;
    }

    int getAudioBitrate() {
        return audioBitrate;
    }

    @Override
    public String toString() {
        return "LiveConfig{cameraId=" + cameraId + ", cameraOrientation=" + cameraOrientation
                + ", video=" + videoWidth + "x" + videoHeight + "@" + videoFPS + "fps"
                + ", initVideoBitrate=" + initVideoBitrate + ", audioBitrate=" + audioBitrate
                + ", audioSampleRate=" + audioSampleRate + ", gopLengthInSeconds=" + gopLengthInSeconds + "}";
    }

    public static class Builder {
        private int cameraId;
        private int cameraOrientation;
        private int videoWidth;
        private int videoHeight;
        private int videoFPS;
        private int initVideoBitrate;
        private int audioBitrate;
        private int audioSampleRate;
        private int gopLengthInSeconds;

        public Builder setCameraId(int cameraId) {
            this.cameraId = cameraId;
            return this;
        }

        public Builder setCameraOrientation(int cameraOrientation) {
            this.cameraOrientation = cameraOrientation;
            return this;
        }

        public Builder setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
            return this;
        }

        public Builder setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
            return this;
        }

        public Builder setVideoFPS(int videoFPS) {
            this.videoFPS = videoFPS;
            return this;
        }

        public Builder setInitVideoBitrate(int initVideoBitrate) {
            this.initVideoBitrate = initVideoBitrate;
            return this;
        }

        public Builder setAudioBitrate(int audioBitrate) {
            this.audioBitrate = audioBitrate;
            return this;
        }

        public Builder setAudioSampleRate(int audioSampleRate) {
            this.audioSampleRate = audioSampleRate;
            return this;
        }

        public Builder setGopLengthInSeconds(int gopLengthInSeconds) {
            this.gopLengthInSeconds = gopLengthInSeconds;
            return this;
        }

        public LiveConfig build() {
            return new LiveConfig(this);
        }
    }
}
