package cn.com.ralvazo.reportersreturn.presenter.manuscripts;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * 稿件的接口
 */

public interface IManuscriptsListPresenter extends IBasePresenter {

}
