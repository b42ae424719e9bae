/*
 * Adds nothing to ICmsBaseView; LocationIntervalActivity implements it as its view type.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface ILocationIntervalView extends ICmsBaseView {
}
