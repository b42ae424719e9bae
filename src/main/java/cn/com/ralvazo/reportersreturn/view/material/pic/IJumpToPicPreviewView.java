package cn.com.ralvazo.reportersreturn.view.material.pic;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 可以预览并删除已选图片的页面的View接口
 */
public interface IJumpToPicPreviewView extends ICmsBaseView {

    /**
     * 删除指定位置的图片
     * @param position
     */
    void removePic(int position);
}
