/*
 * Marker interface for a user detail screen; it adds nothing to ICmsBaseView.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface IUserDetailView extends ICmsBaseView {
}
