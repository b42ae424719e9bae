package cn.com.ralvazo.reportersreturn.view.material;

import cn.com.ralvazo.reportersreturn.bean.material.AttListResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材上传页面的View接口
 */
public interface IMaterialUploadView extends ICmsBaseView {

	/**
	 * 刷新数据
	 * @param items
	 */
	void refreshData(List<AttListResultBean> items);
	
	/**
	 * 发布按钮点击事件
	 * @param isedit
	 */
	void checkBtnClickEvent(boolean isedit);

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
	 * 设置没有更多数据了
	 */
	void noData();

	/**
	 * 条目点击事件
	 * @param mediaItems
	 * @param curIsShowBottomMenuOperateBtn
	 * @param i
	 */
	void itemClick(AttListResultBean mediaItems, ArrayList<String> curIsShowBottomMenuOperateBtn, int i);

}
