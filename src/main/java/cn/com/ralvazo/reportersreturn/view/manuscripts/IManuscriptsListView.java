package cn.com.ralvazo.reportersreturn.view.manuscripts;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 描述:     稿件列表界面接口
 */

public interface IManuscriptsListView extends ICmsBaseView {

    /**
     * 切换提示区域的显示状态
     *
     * @param isNull 为true时显示提示区域，否则隐藏
     */
    public void changeHintVisible(boolean isNull);
}
