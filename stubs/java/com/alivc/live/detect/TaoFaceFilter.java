// Stand-in for the Aliyun face detector (com.alivc.live.detect.TaoFaceFilter): no detection engine here, so no frame yields face data.
package com.alivc.live.detect;

import android.content.Context;

import com.alivc.component.custom.AlivcLivePushCustomDetect;

/**
 * 人脸识别（替身：没有识别引擎，处理结果为0表示没有人脸数据）
 */
public class TaoFaceFilter implements AlivcLivePushCustomDetect {
    public TaoFaceFilter(Context context) {
    }

    @Override
    public void customDetectCreate() {
    }

    @Override
    public long customDetectProcess(long data, int width, int height, int rotation, int format, long extra) {
        return 0;
    }

    @Override
    public void customDetectDestroy() {
    }
}
