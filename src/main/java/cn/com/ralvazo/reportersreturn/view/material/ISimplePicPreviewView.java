package cn.com.ralvazo.reportersreturn.view.material;

import android.view.View;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;

/**
 * 文稿编辑框组件显示媒体组件添加的图片预览
 */
public interface ISimplePicPreviewView extends ICmsBaseView {

	/**
	 * 获取所有图片
	 * @return
	 */
	List<String> getImgDatas();

	/**
	 * 设置当前图片索引
	 * @param position
	 */
	void setCurCheckPosition(int position);

	/**
	 * 图片点击事件
	 * @param view
	 */
	void imgClickEvent(View view);

}
