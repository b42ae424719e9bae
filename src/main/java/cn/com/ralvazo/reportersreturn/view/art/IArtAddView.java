package cn.com.ralvazo.reportersreturn.view.art;

import cn.com.ralvazo.reportersreturn.bean.art.ArtDetailResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 新闻写稿页面的View接口
 */
public interface IArtAddView extends ICmsBaseView {

    /**
     * 用生成的稿件id或获取到的稿件详情初始化页面
     * @param artDetailResultBean 稿件数据
     */
    void initArtData(ArtDetailResultBean artDetailResultBean);

    /**
     * 保存稿件成功之后执行
     */
    void afterSaveArt();
}
