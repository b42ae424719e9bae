package com.obbelix.me;

/**
 * MeUser 保存结果回调
 */
public interface MeUserCallback {

    void onSuccess(MeUser user);

    void onError(MeException e);
}
