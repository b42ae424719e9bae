/*
 * View contract adding one callback that receives a cache size as text.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface ISecuritySettingView extends ICmsBaseView {

    void refreshCacheSize(String cacheSize);

}
