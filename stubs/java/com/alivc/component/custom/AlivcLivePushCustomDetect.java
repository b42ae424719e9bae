// Stand-in for the Aliyun live pusher (com.alivc.component.custom): the hook through which a pusher hands camera frames to a face detector.
package com.alivc.component.custom;

/**
 * 自定义人脸识别接口，由推流器在预览开始和销毁时调用
 */
public interface AlivcLivePushCustomDetect {
    void customDetectCreate();

    long customDetectProcess(long data, int width, int height, int rotation, int format, long extra);

    void customDetectDestroy();
}
