/*
 * Declares the two requests for editing a picture set's description: fetching the current text and
 * submitting the changed version.
 */
package cn.com.ralvazo.reportersreturn.presenter.pic;

import cn.com.ralvazo.reportersreturn.bean.material.RequestAttWordDetailUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestModAttUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * 修改图集描述的接口
 */

public interface IModAttPresenter extends IBasePresenter {

    void attWordDetail(RequestAttWordDetailUrlBean requestAttWordDetailUrlBean);

    void modAtt(RequestModAttUrlBean requestModAttUrlBean);

}
