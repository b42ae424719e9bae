package cn.com.ralvazo.reportersreturn.view.sys;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 获取服务器参数（getParamConst）之后的回调
 */
public interface IAfterGetParamConstView extends ICmsBaseView {

    void afterGetParamConst();

    void getParamConstError(String msg);
}
