package cn.com.ralvazo.reportersreturn.presenter.art;

import cn.com.ralvazo.reportersreturn.bean.art.RequestSearchArtUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * 搜索Presenter<br>
 * @see cn.com.ralvazo.reportersreturn.presenter.art.SearchArtPresenter
 * @see cn.com.ralvazo.reportersreturn.presenter.IBasePresenter
 * @see cn.com.ralvazo.reportersreturn.view.art.ISearchArtView
 * @Package cn.com.ralvazo.reportersreturn.presenter.art<br>
 */
public interface ISearchArtPresenter extends IBasePresenter{

    /**
     * 获取筛选后的稿件列表数据<br>
     * @param requestBean 获取筛选后的稿件列表数据所需的封装好的数据
     */
    void searchArt(RequestSearchArtUrlBean requestBean);
}
