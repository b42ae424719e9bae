/*
 * Declares this screen's presenter calls: fetching nearby editor info, either to open a list or to
 * place markers, and starting location updates.
 */
package cn.com.ralvazo.reportersreturn.presenter.rong.im;

import cn.com.ralvazo.reportersreturn.bean.location.RequestNearEditorInfoUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface IRongImLivePresenter extends IBasePresenter {

    void getNearEditorForJump(RequestNearEditorInfoUrlBean requestNearEditorInfoUrlBean);

    void getNearEditorInfo(RequestNearEditorInfoUrlBean requestNearEditorInfoUrlBean);

    void getLocation();

}
