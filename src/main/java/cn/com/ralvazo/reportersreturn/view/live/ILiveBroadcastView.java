/*
 * Marker interface for a broadcast screen; it adds nothing to ICmsBaseView.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface ILiveBroadcastView extends ICmsBaseView {
}
