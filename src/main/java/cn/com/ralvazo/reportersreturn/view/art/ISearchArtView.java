package cn.com.ralvazo.reportersreturn.view.art;

import cn.com.ralvazo.reportersreturn.bean.art.RequestSearchArtUrlBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 搜索稿件页面的View接口
 */
public interface ISearchArtView extends ICmsBaseView {

    /**
     * 获取当前的搜索条件
     * @return
     */
    RequestSearchArtUrlBean getBean();
}
