package cn.com.ralvazo.reportersreturn.presenter.art;

import cn.com.ralvazo.reportersreturn.bean.art.RequestDelArtAttUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestArtAttsUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * 附件管理Presenter
 * @see cn.com.ralvazo.reportersreturn.presenter.art.EnclosureManagementPresenter
 * @see cn.com.ralvazo.reportersreturn.view.material.IEnclosureManagementView
 * @see cn.com.ralvazo.reportersreturn.presenter.IBasePresenter
 * @ClassName: IEnclosureManagementPresenter
 * @Package cn.com.ralvazo.reportersreturn.presenter.art
 */
public interface IEnclosureManagementPresenter extends IBasePresenter{

    /**
     * 初始化附件页面获取附件列表<br>
     * @param requestBean 初始化附件页面获取附件列表所需的封装好的数据
     */
    void initEnclosureData(RequestArtAttsUrlBean requestBean);

    /**
     * 删除附件<br>
     * @param requestBean 封装好删除附件所需的数据
     */
    void delArtAtt(RequestDelArtAttUrlBean requestBean);

}
