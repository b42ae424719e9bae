/*
 * Callbacks for a map of nearby editors: location permission and success flags, location failure,
 * editor markers, lookup of an editor by id, opening a list of editors, and moving to a new
 * AMapLocation.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import com.amap.api.location.AMapLocation;

import java.util.List;

public interface IRongImLiveView extends ICmsBaseView {
    void setNoLocationAuth(boolean noLocationAuth);
    void addMarkers(List<NearEditorInfoResultBean> list);
    NearEditorInfoResultBean getBeanByEditorId(String editorId);
    /**
     * Tells the caller whether the current request came from a refresh click.
     */
    boolean isRefreshClick();

    void setIsLocationSuccess(boolean isLocationSuccess);
    void locationFailed();
    void showNearEditorActivity(List<NearEditorInfoResultBean> editors);
    void resetCurLocation(AMapLocation location);
}
