package cn.com.ralvazo.reportersreturn.view.art;

import cn.com.ralvazo.reportersreturn.bean.art.ArtListBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;

/**
 * 稿件列表页面的View接口
 */
public interface IArtListView extends ICmsBaseView {

    /**
     * 刷新数据
     * @param items
     */
    void refreshData(List<ArtListBean> items);

    /**
     * 设置没有更多数据了
     */
    void noData();

    /**
     * 是否下啦加载完成
     * @param flag
     */
    void completeLoadData(String flag);

    /**
     * 媒体操作之后的回调事件
     */
    void afterMediaChangeState();

    /**
     * 当前是否显示底部菜单操作按钮
     * @return
     */
    boolean getCurIsShowBottomMenuOperateBtn();

    /**
     * 勾选框点击事件
     * @param isChecked
     */
    void checkBtnClickEvent(boolean isChecked);
}
