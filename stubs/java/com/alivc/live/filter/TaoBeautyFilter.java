// Stand-in for the Aliyun beauty filter (com.alivc.live.filter.TaoBeautyFilter): with no GL engine here, textures pass through unchanged.
package com.alivc.live.filter;

import com.alivc.component.custom.AlivcLivePushCustomFilter;

/**
 * 美颜滤镜（替身：没有渲染引擎，纹理原样返回）
 */
public class TaoBeautyFilter implements AlivcLivePushCustomFilter {
    @Override
    public void customFilterCreate() {
    }

    @Override
    public void customFilterUpdateParam(float fSkinSmooth, float fWhiten, float fWholeFacePink, float fThinFaceHorizontal, float fCheekPink, float fShortenFaceVertical, float fBigEye) {
    }

    @Override
    public void customFilterSwitch(boolean on) {
    }

    @Override
    public int customFilterProcess(int inputTexture, int textureWidth, int textureHeight, long extra) {
        return inputTexture;
    }

    @Override
    public void customFilterDestroy() {
    }
}
