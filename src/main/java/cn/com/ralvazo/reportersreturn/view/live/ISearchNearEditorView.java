/*
 * Callbacks for searching nearby editors: fill the search box, save the search history, and show
 * the editors a search returned.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;

public interface ISearchNearEditorView extends ICmsBaseView {
    void setSearchText(String headline);
    void saveHistory();
    void afterSearch(List<NearEditorInfoResultBean> headline);
}
