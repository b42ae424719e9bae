/*
 * Fills the parallel arrays inherited from BottomMenuOperateDataBasicBean that describe two groups
 * of bottom-menu buttons for a video item. Group 1 has three buttons and group 2 has one. Within a
 * group, index i of every array (icons, labels, target activity, request bean, enable mode,
 * colors, confirm and success texts) belongs to the same button, so adding, removing or reordering
 * a button means changing every array of that group together. The three
 * RequestChangeMediaStateUrlBean instances built here differ only in the new state they carry, and
 * each uses the video media type and the single group type.
 */
package cn.com.ralvazo.reportersreturn.bean.material;

import android.content.Context;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeMediaStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.widget.BottomMenuOperateDataBasicBean;
import cn.com.ralvazo.reportersreturn.enums.art.ArtGroupTypeEnum;
import cn.com.ralvazo.reportersreturn.enums.art.ArtMediaTypeEnum;
import cn.com.ralvazo.reportersreturn.enums.art.ArtStateEnum;
import cn.com.ralvazo.reportersreturn.enums.widget.CanEnableStateEnum;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.material.ModAttActivity;

public class VideoListBottomMenuOperateDataBean extends BottomMenuOperateDataBasicBean {

    /**
     * initData reads the inherited context to resolve the button labels, so it relies on the
     * context handed to the superclass here.
     */
    public VideoListBottomMenuOperateDataBean(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        // Checked icons for group 1, in the same order as artOperateBtnDisabled1 and the other
        // group 1 arrays, three entries each.
        artOperateBtnChecked1 = new int[]{
                R.drawable.operate_btn_xiugai_checked,
                R.drawable.operate_btn_songqian_checked,
                R.drawable.operate_btn_shanchu_checked,
        };

        artOperateBtnChecked2 = new int[]{
                R.drawable.operate_btn_chegao_checked,
        };

        artOperateBtnDisabled1 = new int[]{
                R.drawable.operate_btn_xiugai_disable,
                R.drawable.operate_btn_songqian_disable,
                R.drawable.operate_btn_shanchu_disable,
        };

        artOperateBtnDisabled2 = new int[]{
                R.drawable.operate_btn_chegao_disable,
        };

        // Labels are resolved to plain strings once, when initData runs, so later changes to the
        // string resources or locale are not reflected until it runs again.
        artOperateBtnTextContent1 = new String[]{
                StringUtil.getString(context, R.string.bottom_edit_text),
                StringUtil.getString(context, R.string.bottom_submit_text),
                StringUtil.getString(context, R.string.bottom_delete_text),
        };

        artOperateBtnTextContent2 = new String[]{
                StringUtil.getString(context, R.string.bottom_chegao_text),
        };

        // Only the first group 1 button names an activity, ModAttActivity; the other two hold null
        // in this slot, and group 2 holds null too.
        artOperateBtnClass1 = new Class[]{
                ModAttActivity.class, null, null
        };

        artOperateBtnClass2 = new Class[]{
                null,
        };

        //视频提交请求参数
        RequestChangeMediaStateUrlBean edit2PubBean = new RequestChangeMediaStateUrlBean();
        edit2PubBean.setNewState(ArtStateEnum.STATE_SUBMIT.value());
        edit2PubBean.setMediaType(ArtMediaTypeEnum.VIDEO.value());
        edit2PubBean.setGroupType(ArtGroupTypeEnum.SINGLE.value());

        //视频删除请求参数
        RequestChangeMediaStateUrlBean editDelBean = new RequestChangeMediaStateUrlBean();
        // The delete entry's request sets its new state to ArtStateEnum.STATE_ADD, while the
        // submit entry's request uses STATE_SUBMIT.
        editDelBean.setNewState(ArtStateEnum.STATE_ADD.value());
        editDelBean.setMediaType(ArtMediaTypeEnum.VIDEO.value());
        editDelBean.setGroupType(ArtGroupTypeEnum.SINGLE.value());

        // Index 0 gets a new RequestAttWordDetailUrlBean with no fields set, to go with
        // ModAttActivity; indexes 1 and 2 get the submit and delete beans built above.
        artOperateBtnRequestUrlBean1 = new Object[]{
                new RequestAttWordDetailUrlBean(), edit2PubBean, editDelBean
        };

        // The single group 2 button's request is built the same way as the group 1 beans but sets
        // the new state to ArtStateEnum.STATE_EDIT.
        RequestChangeMediaStateUrlBean pubBack2EditBean = new RequestChangeMediaStateUrlBean();
        pubBack2EditBean.setNewState(ArtStateEnum.STATE_EDIT.value());
        pubBack2EditBean.setMediaType(ArtMediaTypeEnum.VIDEO.value());
        pubBack2EditBean.setGroupType(ArtGroupTypeEnum.SINGLE.value());
        artOperateBtnRequestUrlBean2 = new Object[]{
                pubBack2EditBean
        };

        // Index 0 uses CAN_ENABLE_STATE_SIMPLE and indexes 1 and 2 use CAN_ENABLE_STATE_MORE; the
        // group 2 button uses SIMPLE like index 0.
        artOperateBtnCanEnableState1 = new CanEnableStateEnum[]{
                CanEnableStateEnum.CAN_ENABLE_STATE_SIMPLE,
                CanEnableStateEnum.CAN_ENABLE_STATE_MORE,
                CanEnableStateEnum.CAN_ENABLE_STATE_MORE,
        };

        artOperateBtnCanEnableState2 = new CanEnableStateEnum[]{
                CanEnableStateEnum.CAN_ENABLE_STATE_SIMPLE,
        };

        // The enabled text color is the platform's android.R.color.white, while the disabled color
        // below comes from the app's own color resource.
        artOperateBtnColor1 = new int[]{
                android.R.color.white,
                android.R.color.white,
                android.R.color.white,
        };

        artOperateBtnColor2 = new int[]{
                android.R.color.white,
        };

        artOperateBtnDisableColor1 = new int[]{
                R.color.bottom_text_disable_color,
                R.color.bottom_text_disable_color,
                R.color.bottom_text_disable_color,
        };

        artOperateBtnDisableColor2 = new int[]{
                R.color.bottom_text_disable_color,
        };

        // No button in either group is flagged in artIsInMore.
        artIsInMore1 = new boolean[]{
                false, false, false,
        };

        artIsInMore2 = new boolean[]{
                false,
        };

        // Only index 2 has a nonzero confirm message resource; the other slots hold 0, a value no
        // Android resource ID uses.
        clickConfirmText1 = new int[]{
                0, 0, R.string.is_ready_to_delete_video,
        };

        clickConfirmText2 = new int[]{
                0,
        };

        // Only index 1 is flagged for dynamic parameters; its confirm message slot is 0, but its
        // positive button text slot is set.
        isConfirmTextHasDynamicParams1 = new boolean[]{
                false, true, false,
        };

        isConfirmTextHasDynamicParams2 = new boolean[]{
                false,
        };

        // Index 1 uses R.string.bottom_cloud_text and index 2 uses R.string.delete as the positive
        // button text; index 0 and group 2 hold 0.
        confirmPositiveBtnText1 = new int[]{
                0, R.string.bottom_cloud_text, R.string.delete,
        };

        confirmPositiveBtnText2 = new int[]{
                0,
        };

        // Every button in both groups has a success hint; group 1 index 0 and the group 2 button
        // share R.string.operate_success.
        afterOperateSuccessHintText1 = new int[]{
                R.string.operate_success, R.string.att_submit_success, R.string.delete_success,
        };

        afterOperateSuccessHintText2 = new int[]{
                R.string.operate_success,
        };
    }
}
