/*
 * Empty view contract that only extends ICmsBaseView, adding no methods.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface IPortableDeviceView extends ICmsBaseView {

}
