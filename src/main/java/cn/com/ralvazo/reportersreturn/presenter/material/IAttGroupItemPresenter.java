/*
 * Declares the one request a material-group item screen makes: loading that group's detail items
 * from a request bean.
 */
package cn.com.ralvazo.reportersreturn.presenter.material;

import cn.com.ralvazo.reportersreturn.bean.material.RequestAttGroupDetailUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * 素材组下Item列表网络请求接口
 */

public interface IAttGroupItemPresenter extends IBasePresenter {

    void startLoadData(RequestAttGroupDetailUrlBean requestAttGroupDetailUrlBean);

}
