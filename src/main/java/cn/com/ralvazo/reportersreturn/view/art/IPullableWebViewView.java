package cn.com.ralvazo.reportersreturn.view.art;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 媒体预览页面的View接口
 */
public interface IPullableWebViewView extends ICmsBaseView {

    /**
     * 加载预览的html
     * @param html
     */
    void loadHtml(String html);
}
