package com.obbelix.me;

/**
 * MeObject 保存结果回调
 */
public interface MeObjectCallback {

    void onSuccess(MeObject object);

    void onError(MeException e);
}
