/*
 * Declares one presenter call, startVideo, which takes a token string.
 */
package cn.com.ralvazo.reportersreturn.presenter.rong.im;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface IUserDetailPresenter extends IBasePresenter {

    void startVideo(String rcToken);
}
