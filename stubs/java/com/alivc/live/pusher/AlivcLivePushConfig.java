// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the settings a pusher is initialised with.
package com.alivc.live.pusher;

import java.util.ArrayList;
import java.util.List;

/**
 * 推流配置。视频码率单位为Kbps，音频码率单位为bps
 */
public class AlivcLivePushConfig {
    private AlivcQualityModeEnum qualityMode = AlivcQualityModeEnum.QM_CUSTOM;
    private AlivcPreviewOrientationEnum previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
    private AlivcResolutionEnum resolution = AlivcLivePushConstants.DEFAULT_VALUE_INT_DEFINITION;
    private int initialVideoBitrate = 800;
    private int targetVideoBitrate = 800;
    private int minVideoBitrate = 200;
    private AlivcAudioSampleRateEnum audioSampleRate = AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_44100;
    private int audioBitRate = 64000;
    private int connectRetryCount = 5;
    private int connectRetryInterval = 1000;
    private boolean focusBySensor;
    private AlivcFpsEnum fps = AlivcFpsEnum.FPS_20;
    private AlivcFpsEnum minFps = AlivcFpsEnum.FPS_8;
    private boolean beautyOn = true;
    private AlivcLivePushCameraTypeEnum cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT;
    /** 水印：图片路径、x、y、宽度 */
    private final List<Object[]> waterMarks = new ArrayList<>();

    public void setQualityMode(AlivcQualityModeEnum qualityMode) {
        this.qualityMode = qualityMode;
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum previewOrientation) {
        this.previewOrientation = previewOrientation;
    }

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public void setInitialVideoBitrate(int initialVideoBitrate) {
        this.initialVideoBitrate = initialVideoBitrate;
    }

    public void setTargetVideoBitrate(int targetVideoBitrate) {
        this.targetVideoBitrate = targetVideoBitrate;
    }

    public int getTargetVideoBitrate() {
        return targetVideoBitrate;
    }

    public void setMinVideoBitrate(int minVideoBitrate) {
        this.minVideoBitrate = minVideoBitrate;
    }

    public void setAudioSamepleRate(AlivcAudioSampleRateEnum audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public void setConnectRetryCount(int connectRetryCount) {
        this.connectRetryCount = connectRetryCount;
    }

    public void setConnectRetryInterval(int connectRetryInterval) {
        this.connectRetryInterval = connectRetryInterval;
    }

    public void setFocusBySensor(boolean focusBySensor) {
        this.focusBySensor = focusBySensor;
    }

    public void setFps(AlivcFpsEnum fps) {
        this.fps = fps;
    }

    public void setMinFps(AlivcFpsEnum minFps) {
        this.minFps = minFps;
    }

    public void setBeautyOn(boolean beautyOn) {
        this.beautyOn = beautyOn;
    }

    public boolean isBeautyOn() {
        return beautyOn;
    }

    public void setCameraType(AlivcLivePushCameraTypeEnum cameraType) {
        this.cameraType = cameraType;
    }

    public AlivcLivePushCameraTypeEnum getCameraType() {
        return cameraType;
    }

    /** 添加水印，坐标和宽度为相对画面的比例 */
    public void addWaterMark(String path, float x, float y, float width) {
        waterMarks.add(new Object[]{path, x, y, width});
    }
}
