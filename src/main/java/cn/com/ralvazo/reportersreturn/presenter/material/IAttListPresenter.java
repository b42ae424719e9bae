package cn.com.ralvazo.reportersreturn.presenter.material;

import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeMediaStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestAttListUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * 素材列表网络请求接口
 */

public interface IAttListPresenter extends IBasePresenter {

    /**
     * Implementations deliver results to the view through callbacks rather than returning them.
     */
    void startLoadData(RequestAttListUrlBean requestAttListUrlBean);

    /**
     * Takes its own request bean, separate from the list-loading request.
     */
    void changeMediaState(RequestChangeMediaStateUrlBean requestChangeMediaStateUrlBean);
}
