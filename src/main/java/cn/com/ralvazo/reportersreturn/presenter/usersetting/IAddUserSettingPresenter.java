/*
 * Contract for presenters that submit one user setting described by a
 * RequestAddUserSettingUrlBean, alongside the base presenter methods.
 */
package cn.com.ralvazo.reportersreturn.presenter.usersetting;

import cn.com.ralvazo.reportersreturn.bean.usersetting.RequestAddUserSettingUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface IAddUserSettingPresenter extends IBasePresenter {

    /**
     * 通过RequestAddUserSettingUrlBean添加配置
     * @param queries 配置bean
     */
    void addUserSetting(RequestAddUserSettingUrlBean queries);
}
