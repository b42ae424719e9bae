// Stand-in for the Aliyun beauty filter (com.alivc.live.filter.TaoBeautyFilter): keeps its switch and levels; with no GL engine here, textures pass through unchanged.
package com.alivc.live.filter;

import com.alivc.component.custom.AlivcLivePushCustomFilter;

/**
 * 美颜滤镜（替身：没有渲染引擎，纹理原样返回）
 */
public class TaoBeautyFilter implements AlivcLivePushCustomFilter {
    private boolean created;
    private boolean on;
    /** 磨皮、美白、全脸红润、瘦脸、腮红、短脸、大眼 */
    private final float[] params = new float[7];

    @Override
    public void customFilterCreate() {
        created = true;
    }

    @Override
    public void customFilterUpdateParam(float fSkinSmooth, float fWhiten, float fWholeFacePink, float fThinFaceHorizontal, float fCheekPink, float fShortenFaceVertical, float fBigEye) {
        float[] values = {fSkinSmooth, fWhiten, fWholeFacePink, fThinFaceHorizontal, fCheekPink, fShortenFaceVertical, fBigEye};
        System.arraycopy(values, 0, params, 0, params.length);
    }

    @Override
    public void customFilterSwitch(boolean on) {
        this.on = on;
    }

    @Override
    public int customFilterProcess(int inputTexture, int textureWidth, int textureHeight, long extra) {
        return inputTexture;
    }

    @Override
    public void customFilterDestroy() {
        created = false;
    }
}
