package cn.com.ralvazo.reportersreturn.view.material;

import cn.com.ralvazo.reportersreturn.bean.material.AttGroupDetailResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;

/**
 * 媒体分组展示ArtAttsFragment的View接口
 */
public interface IAttGroupItemView extends ICmsBaseView{

	/**
	 * 刷新数据
	 * @param items
	 */
	void refreshData(List<AttGroupDetailResultBean> items);

	/**
	 * 是否下啦加载完成
	 * @param status
	 */
	void completeLoadData(String status);

	/**
	 * 附件类型
	 * @return
	 */
	String getAttType();

	/**
	 * 没有更多数据了
	 */
	void noData();
}
