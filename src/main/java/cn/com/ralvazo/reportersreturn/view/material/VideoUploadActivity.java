package cn.com.ralvazo.reportersreturn.view.material;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.material.VideoListBottomMenuOperateDataBean;
import cn.com.ralvazo.reportersreturn.bean.widget.BottomMenuOperateDataBasicBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;

/**
 * 视频素材列表
 */
public class VideoUploadActivity extends MaterialUploadActivity {

    @Override
    public String getAttType() {
        return ParamConst.ATT_TYPE_VIDEO;
    }

    @Override
    protected BottomMenuOperateDataBasicBean initMenuDataBean() {
        return new VideoListBottomMenuOperateDataBean(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.video_file;
    }

    @Override
    protected int getGalleryRequestCode() {
        return ParamConst.MATERIAL_UPLOAD_BTN_GROUP_FRAG_TO_VIDEO_ACTIVITY_REQUEST_CODE;
    }
}
