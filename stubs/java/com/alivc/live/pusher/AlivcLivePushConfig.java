// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the settings a pusher is initialised with.
package com.alivc.live.pusher;

/**
 * 推流配置（替身只保存推流器读取的几项，其余设置不做什么）。视频码率单位为Kbps，音频码率单位为bps
 */
public class AlivcLivePushConfig {
    private int targetVideoBitrate = 800;
    private int audioBitRate = 64000;
    private boolean beautyOn = true;
    private AlivcLivePushCameraTypeEnum cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT;

    public void setQualityMode(AlivcQualityModeEnum qualityMode) {
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum previewOrientation) {
    }

    public void setResolution(AlivcResolutionEnum resolution) {
    }

    public void setInitialVideoBitrate(int initialVideoBitrate) {
    }

    public void setTargetVideoBitrate(int targetVideoBitrate) {
        this.targetVideoBitrate = targetVideoBitrate;
    }

    public int getTargetVideoBitrate() {
        return targetVideoBitrate;
    }

    public void setMinVideoBitrate(int minVideoBitrate) {
    }

    public void setAudioSamepleRate(AlivcAudioSampleRateEnum audioSampleRate) {
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public void setConnectRetryCount(int connectRetryCount) {
    }

    public void setConnectRetryInterval(int connectRetryInterval) {
    }

    public void setFocusBySensor(boolean focusBySensor) {
    }

    public void setFps(AlivcFpsEnum fps) {
    }

    public void setMinFps(AlivcFpsEnum minFps) {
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
    }
}
