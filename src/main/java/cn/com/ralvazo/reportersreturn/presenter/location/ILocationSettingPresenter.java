/*
 * Declares the one presenter action that removes a location, on top of the base presenter
 * contract.
 */
package cn.com.ralvazo.reportersreturn.presenter.location;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface ILocationSettingPresenter extends IBasePresenter {

    void removeLocation();

}
