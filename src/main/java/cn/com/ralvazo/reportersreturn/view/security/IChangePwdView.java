/*
 * View contract that adds a single callback for a successful password change.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface IChangePwdView extends ICmsBaseView {

    void changeSuccess();
}
