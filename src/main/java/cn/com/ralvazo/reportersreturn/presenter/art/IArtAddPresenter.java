package cn.com.ralvazo.reportersreturn.presenter.art;

import cn.com.ralvazo.reportersreturn.bean.art.RequestArtDetailUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestGenerateArtIdUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestSaveArtUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * 新闻写稿Presenter<br>
 * @see cn.com.ralvazo.reportersreturn.presenter.art.ArtAddPresenter
 * @see cn.com.ralvazo.reportersreturn.view.art.IArtAddView
 * @see cn.com.ralvazo.reportersreturn.presenter.IBasePresenter
 * @Package cn.com.ralvazo.reportersreturn.presenter.art<br>
 */
public interface IArtAddPresenter extends IBasePresenter{

    /**
     * 自动生成稿件id
     * @param requestBean 自动生成稿件id所需的封装好的数据
     * */
    void generateArtId(RequestGenerateArtIdUrlBean requestBean);

    /**
     * 获取稿件详情
     * @param requestBean 获取稿件详情所需的封装好的数据
     * */
    void getArtDetail(RequestArtDetailUrlBean requestBean);

    /**
     * 保存稿件或保存并提交稿件<br>
     * @param requestBean 封住了保存稿件所需的数据
     */
    void saveArt(RequestSaveArtUrlBean requestBean);
}
