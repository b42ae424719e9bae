package cn.com.ralvazo.reportersreturn.presenter.art;

import cn.com.ralvazo.reportersreturn.bean.art.RequestViewMediaUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * 媒体预览Presenter
 * @see cn.com.ralvazo.reportersreturn.presenter.art.PullableWebViewPresenter
 * @see cn.com.ralvazo.reportersreturn.view.art.IPullableWebViewView
 * @see cn.com.ralvazo.reportersreturn.presenter.IBasePresenter
 * @ClassName: IPullableWebViewPresenter
 * @Package cn.com.ralvazo.reportersreturn.presenter.art
 */
public interface IPullableWebViewPresenter extends IBasePresenter {

    /**
     * 初始化媒体预览页面所需filePath<br>
     * @param requestBean 封装好初始化媒体预览页面所需的数据
     */
    void initViewMedia(RequestViewMediaUrlBean requestBean);
}
