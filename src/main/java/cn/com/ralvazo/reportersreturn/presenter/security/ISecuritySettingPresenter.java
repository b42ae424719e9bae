/*
 * Declares the two cache actions of the security-settings presenter.
 */
package cn.com.ralvazo.reportersreturn.presenter.security;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface ISecuritySettingPresenter extends IBasePresenter{
    void refreshCacheSize();

    void clearCache();
}
