package cn.com.ralvazo.reportersreturn.view.material;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.material.PicListBottomMenuOperateDataBean;
import cn.com.ralvazo.reportersreturn.bean.widget.BottomMenuOperateDataBasicBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;

/**
 * 图片素材列表
 */
public class PicUploadActivity extends MaterialUploadActivity {

    @Override
    public String getAttType() {
        return ParamConst.ATT_TYPE_PIC;
    }

    @Override
    protected BottomMenuOperateDataBasicBean initMenuDataBean() {
        return new PicListBottomMenuOperateDataBean(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.pic_file;
    }

    @Override
    protected int getGalleryRequestCode() {
        return ParamConst.MATERIAL_UPLOAD_BTN_GROUP_FRAG_TO_GALLERY_ACTIVITY_REQUEST_CODE;
    }
}
