/*
 * Declares what a category search screen provides beyond ICmsBaseView: loading a next category,
 * applying a loaded result, reporting the root id and confirming a choice.
 */
package cn.com.ralvazo.reportersreturn.view.category;

import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface ICategorySearchView extends ICmsBaseView{

    void getNextCategory(CategoryBean categoryBean, int curListEnableView);

    void initCategoryResultBean(CategoryResultBean categoryResultBean);

    long getRootCategoryId();

    void confirmCategory(CategoryBean categoryBean);

}
