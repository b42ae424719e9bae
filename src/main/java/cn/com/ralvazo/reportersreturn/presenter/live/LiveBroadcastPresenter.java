/*
 * Keeps the live broadcast view but does no work: updateUseLiveRoom has an empty body, so calling
 * it changes nothing.
 */
package cn.com.ralvazo.reportersreturn.presenter.live;

import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.view.live.ILiveBroadcastView;

public class LiveBroadcastPresenter extends BasePresenter implements ILiveBroadcastPresenter {

    private ILiveBroadcastView view;

    public LiveBroadcastPresenter(ILiveBroadcastView view) {
        super(view);
        this.view = view;
    }


    @Override
    public void updateUseLiveRoom() {

    }
}
