/*
 * Contract for CmsBaseActivity subclasses. It covers the layout and binding hooks that onCreate
 * calls in order, the presenters, the title text, and the location-upload flag that all screens
 * share.
 */
package cn.com.ralvazo.reportersreturn.view;

import android.content.Context;
import android.os.Bundle;

import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

import java.util.List;

public interface ICmsBaseView {
    /**
     * Called first in onCreate and expected to set the content view.
     */
    void initContentView();
    /**
     * Called after binding and after the previous-screen and lock data are initialised.
     */
    void afterCrateLayoutId(Bundle savedInstanceState);
    boolean needAutoBindView();

    CmsBaseActivity getActivity();

    /**
     * 获取到实例Activity所对应的Presenter
     * @return     Presenter
     */
    List<IBasePresenter> getPresenter();
    boolean isLocated();
    String getTitleText();

    void setIsLocated(boolean isLocated);

    Context getContext();

}
