package cn.com.ralvazo.reportersreturn.presenter.art;

import cn.com.ralvazo.reportersreturn.bean.art.RequestArtListUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeMediaStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeShareStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestSearchArtUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

import java.util.ArrayList;

/**
 * 稿件列表Presenter<br>
 * @see cn.com.ralvazo.reportersreturn.presenter.art.ArtListPresenter
 * @see cn.com.ralvazo.reportersreturn.presenter.IBasePresenter
 * @see cn.com.ralvazo.reportersreturn.view.art.IArtListView
 * @Package cn.com.ralvazo.reportersreturn.presenter.art<br>
 */
public interface IArtListPresenter extends IBasePresenter{

    /**
     * 首次进入主页面从本地获取数据
     * @param beans 存储在本地的稿件列表缓存
     * */
    void changeListViewData(ArrayList<String> beans);

    /**
     * 获取稿件列表数据<br>
     * @param requestBean 获取稿件列表数据所需的封装好的数据
     */
    void startLoadData(RequestArtListUrlBean requestBean);

    /**
     * 获取筛选后的稿件列表数据<br>
     * @param requestBean 获取筛选后的稿件列表数据所需的封装好的数据
     */
    void startLoadData(RequestSearchArtUrlBean requestBean);

    /**
     * 转换媒体形式<br>
     * @param requestBean 转换媒体形式所需的封装好的数据
     */
    void changeMediaState(RequestChangeMediaStateUrlBean requestBean);

    /**
     * 取消发布
      * @param requestBean 取消发布所需的封装好的数据
     */
    void unShareArt(RequestChangeShareStateUrlBean requestBean);
}
