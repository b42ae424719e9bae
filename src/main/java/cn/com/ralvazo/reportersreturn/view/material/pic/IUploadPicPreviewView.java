package cn.com.ralvazo.reportersreturn.view.material.pic;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.List;
import java.util.Map;

/**
 * 选择图片时预览页面的View接口
 */
public interface IUploadPicPreviewView extends ICmsBaseView {

    /**
     * 当前是否处理复选框的变动
     * @return
     */
    boolean isNeedUseCheckBoxChangeEvent();

    /**
     * 当前预览图片的位置
     * @return
     */
    int getCurCheckPosition();

    /**
     * 已选图片：位置 -> 图片路径
     * @return
     */
    Map<Integer, String> getCheckedImgsMap();

    /**
     * 已选图片的路径
     * @return
     */
    List<String> getCheckedImgDatas();

    /**
     * 最多可选的图片数
     * @return
     */
    int getMaxSelectImageCount();

    /**
     * 全部图片的路径
     * @return
     */
    List<String> getImgDatas();

    /**
     * 选图变动之后刷新页面
     */
    void initPicComplete();
}
