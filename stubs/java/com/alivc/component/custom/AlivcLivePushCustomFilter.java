// Stand-in for the Aliyun live pusher (com.alivc.component.custom): the hook through which a pusher hands preview textures to a beauty filter.
package com.alivc.component.custom;

/**
 * 自定义美颜接口，由推流器在预览开始、美颜开关和销毁时调用
 */
public interface AlivcLivePushCustomFilter {
    void customFilterCreate();

    void customFilterUpdateParam(float fSkinSmooth, float fWhiten, float fWholeFacePink, float fThinFaceHorizontal, float fCheekPink, float fShortenFaceVertical, float fBigEye);

    void customFilterSwitch(boolean on);

    int customFilterProcess(int inputTexture, int textureWidth, int textureHeight, long extra);

    void customFilterDestroy();
}
