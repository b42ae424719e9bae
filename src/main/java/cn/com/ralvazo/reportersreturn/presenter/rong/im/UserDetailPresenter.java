/*
 * Holds the view for a user detail screen and, in the constructor, builds a subscriber listener
 * for starting a video. It follows the same order as the other presenters: the base constructor,
 * then storing the view, then initListener.
 */
package cn.com.ralvazo.reportersreturn.presenter.rong.im;

import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public class UserDetailPresenter extends BasePresenter implements IUserDetailPresenter {

    private ICmsBaseView view;
    /**
     * Typed with String, so its next method receives a String value.
     */
    private SubscriberListener startVideoProgressListener;

    public UserDetailPresenter(ICmsBaseView view) {
        super(view);
        this.view = view;
        initListener();
    }

    private void initListener() {
        // 开始视频
        startVideoProgressListener = new DefaultSubscriberListener<String>(view.getContext()) {
            @Override
            public void next(final String user) {
            }
        };
    }

    @Override
    public void startVideo(String callid) {
    }
}
