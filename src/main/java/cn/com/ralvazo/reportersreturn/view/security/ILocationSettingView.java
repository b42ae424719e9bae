/*
 * View contract adding one callback, closeUploadLocation, to ICmsBaseView.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface ILocationSettingView extends ICmsBaseView {

    void closeUploadLocation();
}
