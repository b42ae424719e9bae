package cn.com.ralvazo.reportersreturn.view.common.listview;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 带有上啦刷新，下拉加载功能的基本列表 逻辑
 */
public interface IListView extends ICmsBaseView {

	/**
	 * 开始加载数据
	 */
	void startLoadData();

	/**
	 * 加载之前准备数据,把上拉加载的UI打开
	 */
	void beforeLoad();

	/**
	 * 下拉刷新之前,清空数据,重置页面
	 */
	void beforeRefresh();
}
