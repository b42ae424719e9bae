/*
 * Callbacks a screen of nearby editors implements: editors grouped under a key, resizing a pager
 * of editor types, ending a load with a reminder, and device-type clicks.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;
import java.util.Map;

public interface IGetNearEditorView extends ICmsBaseView {
    /**
     * The key's type is left as Object, so the implementing screen decides what the groups mean.
     */
    void setNearEditorInfoResultBeanMap(Map<Object, List<NearEditorInfoResultBean>> nearEditorInfoResultBeanMap);
    void resetVpNearEditorTypeHeight(int height);
    void completeLoadData(String remind);
    void portableDeviceTypeClickCallback(Object type);
}
