/*
 * Declares a single action, trainingUpdate, on top of IBasePresenter.
 */
package cn.com.ralvazo.reportersreturn.presenter.sys;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface ITrainingUpdatePresenter extends IBasePresenter {
    void trainingUpdate();
}
