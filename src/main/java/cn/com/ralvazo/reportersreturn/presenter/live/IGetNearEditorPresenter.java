/*
 * Contract for loading nearby editors, either from locally held data or from a server request.
 */
package cn.com.ralvazo.reportersreturn.presenter.live;

import cn.com.ralvazo.reportersreturn.bean.location.RequestNearEditorInfoUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface IGetNearEditorPresenter extends IBasePresenter {

    void initData();

    void getNearEditor(RequestNearEditorInfoUrlBean requestNearEditorInfoUrlBean);
}
