/*
 * Fills the inherited parallel arrays that describe the picture-list bottom menu: a first group of
 * three buttons (edit, submit, delete) and a second group of one button. Within a group, the entry
 * at index i of every array (icons, label, target class, request bean, enable state, colours,
 * in-more flag, confirm texts, success text) belongs to the same button. For that reason every
 * group-1 array has length 3 and every group-2 array has length 1. The three state-change requests
 * all carry mediaType PIC and groupType SINGLE and differ only in the new state.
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

/**
 * 说明: 图片列表底部按钮信息组织对象
 */
public class PicListBottomMenuOperateDataBean
  extends BottomMenuOperateDataBasicBean
{
  /**
   * initData resolves button labels through context with StringUtil.getString, so the context
   * handed to the superclass here must be in place before initData runs.
   */
  public PicListBottomMenuOperateDataBean ( Context context )
  {
    super ( context );
  }

  /**
   * Tracing index 2 of group 1: icon operate_btn_shanchu, label bottom_delete_text, no target
   * class, request editDelBean, enable state MORE, white text, not in more, confirm text
   * is_ready_to_delete_pic, positive button R.string.delete, success text delete_success. Index 0
   * instead targets ModAttActivity with a RequestAttWordDetailUrlBean whose mediaId is still 0 and
   * attType null, and it is the only group-1 button marked SIMPLE. A 0 in an int resource array
   * fills a slot that names no string resource.
   */
  @Override
  public void initData()
  {
    // 编辑组组员功能按钮默认显示信息
    artOperateBtnChecked1 = new int[] { R.drawable.operate_btn_xiugai_checked ,
                                        R.drawable.operate_btn_songqian_checked ,
                                        R.drawable.operate_btn_shanchu_checked };
    // 二审组组员功能按钮默认显示信息
    artOperateBtnChecked2 = new int[] { R.drawable.operate_btn_chegao_checked };
    // 编辑组组员功能按钮默认禁用图标信息
    artOperateBtnDisabled1 = new int[] { R.drawable.operate_btn_xiugai_disable ,
                                         R.drawable.operate_btn_songqian_disable ,
                                         R.drawable.operate_btn_shanchu_disable };
    // 二审组组员功能按钮默认禁用图标信息
    artOperateBtnDisabled2 = new int[] { R.drawable.operate_btn_chegao_disable };
    // 编辑组组员功能按钮图标下的文字信息
    artOperateBtnTextContent1 = new String[] {
      StringUtil.getString ( context , R.string.bottom_edit_text ) ,
      StringUtil.getString ( context , R.string.bottom_submit_text ) ,
      StringUtil.getString ( context , R.string.bottom_delete_text )
    };
    // 二审组组员功能按钮图标下的文字信息
    artOperateBtnTextContent2 = new String[] {
      StringUtil.getString ( context , R.string.bottom_chegao_text )
    };
    // 编辑组组员功能按钮点击跳转的Class类
    artOperateBtnClass1 = new Class[] { ModAttActivity.class , null , null };
    // 二审组组员功能按钮点击跳转的Class类
    artOperateBtnClass2 = new Class[] { null };
    // 设置提交按钮改状态请求接口参数信息
    RequestChangeMediaStateUrlBean edit2PubBean = new RequestChangeMediaStateUrlBean ();
    // The submit button moves the picture to STATE_SUBMIT. It is the only group-1 slot flagged for
    // dynamic confirm parameters, and bottom_cloud_text is its positive button.
    edit2PubBean.setNewState ( ArtStateEnum.STATE_SUBMIT.value() );
    edit2PubBean.setMediaType ( ArtMediaTypeEnum.PIC.value() );
    edit2PubBean.setGroupType ( ArtGroupTypeEnum.SINGLE.value() );
    // 设置删除按钮改状态请求接口参数信息
    RequestChangeMediaStateUrlBean editDelBean = new RequestChangeMediaStateUrlBean ();
    // The delete button's request carries STATE_ADD as its new state, and it is the only group-1
    // slot with a nonzero clickConfirmText1 entry.
    editDelBean.setNewState ( ArtStateEnum.STATE_ADD.value() );
    editDelBean.setMediaType ( ArtMediaTypeEnum.PIC.value() );
    editDelBean.setGroupType ( ArtGroupTypeEnum.SINGLE.value() );
    // 设置编辑组全部功能按钮请求Bean类对象
    artOperateBtnRequestUrlBean1 = new Object[] {
      new RequestAttWordDetailUrlBean ( ),
      edit2PubBean ,
      editDelBean
    };
    // 设置二审组全部功能按钮请求Bean类对象
    RequestChangeMediaStateUrlBean pubBack2EditBean = new RequestChangeMediaStateUrlBean ();
    // The single group-2 button sends STATE_EDIT, with SIMPLE enable state, no confirm text and
    // operate_success as its success hint.
    pubBack2EditBean.setNewState ( ArtStateEnum.STATE_EDIT.value() );
    pubBack2EditBean.setMediaType ( ArtMediaTypeEnum.PIC.value() );
    pubBack2EditBean.setGroupType ( ArtGroupTypeEnum.SINGLE.value() );
    // Each button gets its own request instance, so later changing one button's request leaves the
    // others untouched.
    artOperateBtnRequestUrlBean2 = new Object[] { pubBack2EditBean };
    // 编辑组全部功能按钮运行状态数据(针对需要单选的功能，这里不能写MORE)
    artOperateBtnCanEnableState1 = new CanEnableStateEnum[] {
      CanEnableStateEnum.CAN_ENABLE_STATE_SIMPLE ,
      CanEnableStateEnum.CAN_ENABLE_STATE_MORE ,
      CanEnableStateEnum.CAN_ENABLE_STATE_MORE
    };
    // 二审组全部功能按钮运行状态数据(针对需要单选的功能，这里不能写MORE)
    artOperateBtnCanEnableState2 = new CanEnableStateEnum[] {
      CanEnableStateEnum.CAN_ENABLE_STATE_SIMPLE
    };
    // 编辑组功能按钮图标下的文字信息颜色
    artOperateBtnColor1 = new int[] {
      android.R.color.white ,
      android.R.color.white ,
      android.R.color.white
    };
    // 二审组员功能按钮图标下的文字信息颜色
    artOperateBtnColor2 = new int[] {
      android.R.color.white
    };
    // 编辑组功能按钮图标下的文字信息初始禁用后的颜色
    artOperateBtnDisableColor1 = new int[] {
      R.color.bottom_text_disable_color ,
      R.color.bottom_text_disable_color ,
      R.color.bottom_text_disable_color
    };
    // 二审组功能按钮图标下的文字信息初始禁用后的颜色
    artOperateBtnDisableColor2 = new int[] {
      R.color.bottom_text_disable_color
    };
    // 编辑组功能按钮是否放入“更多”操作列表
    artIsInMore1 = new boolean[] {
      false , false , false
    };
    // 二审组功能按钮是否放入“更多”操作列表
    artIsInMore2 = new boolean[] {
      false
    };
    // 点击编辑组全部功能按钮时是否提示一个确认对话框
    clickConfirmText1 = new int[] {
      0 , 0 , R.string.is_ready_to_delete_pic
    };
    // 点击二审组全部功能按钮时是否提示一个确认对话框
    clickConfirmText2 = new int[] {
      0
    };
    // 编辑组功能按钮确认对话框内容文字是否有动态参数
    isConfirmTextHasDynamicParams1 = new boolean[] {
      false , true , false
    };
    // 二审组功能按钮确认对话框内容文字是否有动态参数
    isConfirmTextHasDynamicParams2 = new boolean[] {
      false
    };
    // 编辑组功能按钮确认对话框中确定按钮显示内容
    confirmPositiveBtnText1 = new int[] {
      0 , R.string.bottom_cloud_text , R.string.delete
    };
    // 二审组功能按钮确认对话框中确定按钮显示内容
    confirmPositiveBtnText2 = new int[] {
      0
    };
    // 编辑组功能按钮操作后成功提示文字信息
    afterOperateSuccessHintText1 = new int[] {
      R.string.operate_success , R.string.att_submit_success , R.string.delete_success
    };
    // 二审组功能按钮操作后成功提示文字信息
    afterOperateSuccessHintText2 = new int[] {
      R.string.operate_success
    };
  }
}
