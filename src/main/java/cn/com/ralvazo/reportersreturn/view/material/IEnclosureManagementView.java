package cn.com.ralvazo.reportersreturn.view.material;

import cn.com.ralvazo.reportersreturn.bean.art.ArtAttsResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.List;

/**
 * 管理稿件附件的操作方法
 */
public interface IEnclosureManagementView extends ICmsBaseView{

	/**
	 * 获取ArtAttGridView
	 * @return
	 */
	PullToRefreshGridView getArtAttsGridView();

	/**
	 * 改变底部状态
	 * @param selectedSize
	 * @param isAllSelect
	 */
	void changeBottomState(int selectedSize, boolean isAllSelect);

	/**
	 * 刷新稿件附件
	 * @param items
	 */
	void refreshItems(List<ArtAttsResultBean> items);
	
	/**
	 * 获取当前选中附件类型索引
	 * @return
	 */
	int getCurCheckedAttTypePosition();

	/**
	 * 删除文章附件成功之后的操作
	 */
	void afterDelArtAtt();

}
