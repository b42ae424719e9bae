/*
 * Contract for fetching category information with a request bean, with results delivered back to
 * the view.
 */
package cn.com.ralvazo.reportersreturn.presenter.category;

import cn.com.ralvazo.reportersreturn.bean.category.RequestCategoryInfoUrlBean;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

public interface ICategorySearchPresenter extends IBasePresenter{


    /**
     * 获取品类信息
     * @param bean
     */
    void getCategoryInfo(RequestCategoryInfoUrlBean bean);

}
