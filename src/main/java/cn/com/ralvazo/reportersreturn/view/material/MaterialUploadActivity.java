package cn.com.ralvazo.reportersreturn.view.material;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.pic.AttListViewAdapter;
import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeMediaStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.AttListResultBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestAttListUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestAttWordDetailUrlBean;
import cn.com.ralvazo.reportersreturn.bean.widget.BottomMenuBasicBean;
import cn.com.ralvazo.reportersreturn.bean.widget.BottomMenuOperateDataBasicBean;
import cn.com.ralvazo.reportersreturn.callback.alert.AlertCallback;
import cn.com.ralvazo.reportersreturn.callback.view.HorizontalBtnsCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.art.ArtGroupTypeEnum;
import cn.com.ralvazo.reportersreturn.enums.art.ArtStateEnum;
import cn.com.ralvazo.reportersreturn.enums.widget.CanEnableStateEnum;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.material.AttListPresenter;
import cn.com.ralvazo.reportersreturn.presenter.material.IAttListPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.UrlUtil;
import cn.com.ralvazo.reportersreturn.util.VideoUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.material.pic.GalleryActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 素材列表页面（图片、视频共用）：未送签、已送签两个列表，底部是对选中素材的操作按钮
 * （未送签：修改、送签、删除；已送签：撤稿），标题栏右侧按钮选择文件上传
 */
public abstract class MaterialUploadActivity extends CmsBaseActivity implements IMaterialUploadView {

    private ListView mLvMaterialList;
    private TextView mTvNoData;
    private LinearLayout mLineBottomOperate;

    private IAttListPresenter presenter;
    private AttListViewAdapter adapter;
    private BottomMenuOperateDataBasicBean menuDataBean;
    /** 当前底部按钮，与 menuDataBean 中 curType 组的按钮一一对应 */
    private List<BottomMenuBasicBean> bottomMenuBeans = new ArrayList<>();
    /** 0 为未送签列表（编辑组按钮），1 为已送签列表（撤稿按钮） */
    private int curType = 0;
    /** 最近一次执行的按钮，操作成功后显示它的提示文字 */
    private BottomMenuBasicBean curOperateBean;

    /** 附件类型：pic / video */
    public abstract String getAttType();

    /** 底部按钮的数据 */
    protected abstract BottomMenuOperateDataBasicBean initMenuDataBean();

    /** 标题文字 */
    protected abstract int getTitleResId();

    /** 打开选择文件页面的请求码 */
    protected abstract int getGalleryRequestCode();

    @Override
    public void initContentView() {
        ViewUtil.setContentViewForMenu(this, R.layout.activity_material_upload);
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        mLvMaterialList = (ListView) findViewById(R.id.lv_material_list);
        mTvNoData = (TextView) findViewById(R.id.tv_material_no_data);
        mLineBottomOperate = (LinearLayout) findViewById(R.id.line_bottom_operate);

        initTitle();
        presenter = new AttListPresenter(this);
        adapter = new AttListViewAdapter(new ArrayList<AttListResultBean>(), this);
        mLvMaterialList.setAdapter(adapter);
        menuDataBean = initMenuDataBean();

        Map<Object, String> stateMap = new LinkedHashMap<>();
        stateMap.put(ArtStateEnum.STATE_EDIT, StringUtil.getString(this, R.string.material_state_edit));
        stateMap.put(ArtStateEnum.STATE_SUBMIT, StringUtil.getString(this, R.string.material_state_submit));
        ViewUtil.initHorizontalBtnsContainUnderline((LinearLayout) findViewById(R.id.line_material_state),
                R.color.common_blue, stateMap, curType, new HorizontalBtnsCallback() {
                    @Override
                    public void clickCallback(Object key, int position) {
                        curType = position;
                        initBottomMenu();
                        startLoadData();
                    }
                }, this);

        initBottomMenu();
        startLoadData();
    }

    private void initTitle() {
        ViewUtil.initMenuTitle(this, StringUtil.getString(this, getTitleResId()), false);
        TextView mTvUpload = (TextView) findViewById(R.id.tv_title_right);
        mTvUpload.setText(R.string.material_upload);
        new CommonOnClickListener(mTvUpload, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MaterialUploadActivity.this, GalleryActivity.class);
                intent.putExtra(ParamConst.ATT_TYPE, getAttType());
                intent.putExtra("prevActivityName", getTitleResId());
                startActivityForResult(intent, getGalleryRequestCode());
            }
        };
    }

    /**
     * 按当前列表的状态加载素材
     */
    private void startLoadData() {
        RequestAttListUrlBean bean = new RequestAttListUrlBean();
        bean.setAttType(getAttType());
        bean.setState(curType == 0 ? ArtStateEnum.STATE_EDIT.value() : ArtStateEnum.STATE_SUBMIT.value());
        presenter.startLoadData(bean);
    }

    /**
     * 生成当前列表的底部操作按钮：图标在上、文字在下，平分宽度
     */
    private void initBottomMenu() {
        mLineBottomOperate.removeAllViews();
        bottomMenuBeans.clear();
        int[] checkedIcons = menuDataBean.getArtOperateBtnChecked(curType);
        for (int i = 0; i < checkedIcons.length; i++) {
            final BottomMenuBasicBean bean = new BottomMenuBasicBean();
            bean.setImageCheckedResource(checkedIcons[i]);
            bean.setImageDisableResource(menuDataBean.getArtOperateBtnDisabled(curType)[i]);
            bean.setCanEnableState(menuDataBean.getArtOperateBtnCanEnableState(curType)[i]);
            bean.setActivityClass(menuDataBean.getArtOperateBtnClass(curType)[i]);
            bean.setRequestUrlBean(menuDataBean.getArtOperateBtnRequestUrlBean(curType)[i]);
            bean.setClickConfirmText(menuDataBean.getClickConfirmText(curType)[i]);
            bean.setConfirmTextHasDynamicParams(menuDataBean.getIsConfirmTextHasDynamicParams(curType)[i]);
            bean.setConfirmPositiveBtnText(menuDataBean.getConfirmPositiveBtnText(curType)[i]);
            bean.setAfterOperateSuccessHintText(menuDataBean.getAfterOperateSuccessHintText(curType)[i]);

            LinearLayout item = new LinearLayout(this);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(this);
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            item.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView text = new TextView(this);
            text.setText(menuDataBean.getArtOperateBtnTextContent(curType)[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.addView(text);
            mLineBottomOperate.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            bean.setImageView(icon);

            new CommonOnClickListener(item, false, 0) {
                @Override
                public void onClick(View v) {
                    bottomMenuClick(bean);
                }
            };
            bottomMenuBeans.add(bean);
        }
        refreshBottomMenu(0);
    }

    /**
     * 按选中的素材数刷新底部按钮是否可用：单选功能只在选中一条时可用，其余在选中一条以上时可用
     */
    private void refreshBottomMenu(int checkedCount) {
        for (int i = 0; i < bottomMenuBeans.size(); i++) {
            BottomMenuBasicBean bean = bottomMenuBeans.get(i);
            boolean isEnable;
            if (bean.getCanEnableState() == CanEnableStateEnum.CAN_ENABLE_STATE_SIMPLE) {
                isEnable = checkedCount == 1;
            } else if (bean.getCanEnableState() == CanEnableStateEnum.CAN_ENABLE_STATE_MORE) {
                isEnable = checkedCount >= 1;
            } else {
                isEnable = true;
            }
            bean.setEnable(isEnable);
            bean.getImageView().setImageResource(isEnable ? bean.getImageCheckedResource() : bean.getImageDisableResource());
            TextView text = (TextView) ((LinearLayout) mLineBottomOperate.getChildAt(i)).getChildAt(1);
            int colorResId = isEnable ? menuDataBean.getArtOperateBtnColor()[curType][i]
                    : menuDataBean.getArtOperateBtnDisableColor()[curType][i];
            text.setTextColor(ColorUtil.getColor(this, colorResId));
        }
    }

    /**
     * 底部按钮点击：有页面的（修改）打开该页面，其余按钮改变选中素材的状态，需要时先确认
     */
    private void bottomMenuClick(final BottomMenuBasicBean bean) {
        if (!bean.isEnable()) {
            return;
        }
        final List<Long> checkedIds = new ArrayList<>(adapter.getCheckedAttIds());
        if (bean.getActivityClass() != null) {
            AttListResultBean item = adapter.getCheckedAttBeansMap().get(checkedIds.get(0));
            RequestAttWordDetailUrlBean requestBean = (RequestAttWordDetailUrlBean) bean.getRequestUrlBean();
            requestBean.setMediaId(item.getMediaId());
            Intent intent = new Intent(this, bean.getActivityClass());
            intent.putExtra(ParamConst.REQUEST_ATT_WORD_DETAIL_URL_BEAN, requestBean);
            intent.putExtra(ParamConst.UPLOAD_TYPE, StringUtil.isEmpty(item.getUploadType())
                    ? ArtGroupTypeEnum.SINGLE.value() : item.getUploadType());
            intent.putExtra(ParamConst.ATT_TYPE, getAttType());
            intent.putExtra("prevActivityName", getTitleResId());
            startActivityForResult(intent, ParamConst.UPLOAD_ACTIVITY_TO_MOD_ATT_ACTIVITY_REQUEST_CODE);
            return;
        }
        final RequestChangeMediaStateUrlBean requestBean = (RequestChangeMediaStateUrlBean) bean.getRequestUrlBean();
        requestBean.setMediaIds(checkedIds.toString().replace(" ", ""));
        if (bean.getClickConfirmText() == 0) {
            changeMediaState(bean, requestBean);
            return;
        }
        String confirmText = bean.isConfirmTextHasDynamicParams()
                ? StringUtil.getString(this, bean.getClickConfirmText(), checkedIds.size())
                : StringUtil.getString(this, bean.getClickConfirmText());
        ViewUtil.showNeedCallbackAlertDialog(this, confirmText, new AlertCallback() {
            @Override
            public int getPositiveText() {
                return bean.getConfirmPositiveBtnText();
            }

            @Override
            public int getNegativeText() {
                return R.string.cancel;
            }

            @Override
            public void positiveCallback(Dialog dialog) {
                changeMediaState(bean, requestBean);
            }

            @Override
            public void negativeCallback(Dialog dialog) {
            }
        });
    }

    private void changeMediaState(BottomMenuBasicBean bean, RequestChangeMediaStateUrlBean requestBean) {
        curOperateBean = bean;
        presenter.changeMediaState(requestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 修改素材保存后（91）或从选择上传页面返回后，重新加载列表
        if ((requestCode == ParamConst.UPLOAD_ACTIVITY_TO_MOD_ATT_ACTIVITY_REQUEST_CODE
                && resultCode == ParamConst.MOD_ATT_ACTIVITY_BACK_TO_UPLOAD_ACTIVITY_RESULT_CODE)
                || requestCode == getGalleryRequestCode()) {
            startLoadData();
        }
    }

    @Override
    public void refreshData(List<AttListResultBean> items) {
        mTvNoData.setVisibility(View.GONE);
        adapter.setItems(items);
        refreshBottomMenu(0);
    }

    @Override
    public void noData() {
        adapter.setItems(new ArrayList<AttListResultBean>());
        mTvNoData.setVisibility(View.VISIBLE);
        refreshBottomMenu(0);
    }

    /**
     * 选中按钮点击后调用，此时适配器中的选中列表还未改变
     */
    @Override
    public void checkBtnClickEvent(boolean isChecked) {
        refreshBottomMenu(adapter.getCheckedAttIds().size() + (isChecked ? 1 : -1));
    }

    @Override
    public void completeLoadData(String flag) {
    }

    @Override
    public void afterMediaChangeState() {
        if (curOperateBean != null && curOperateBean.getAfterOperateSuccessHintText() != 0) {
            Toast.makeText(this, curOperateBean.getAfterOperateSuccessHintText(), Toast.LENGTH_SHORT).show();
        }
        startLoadData();
    }

    @Override
    public boolean getCurIsShowBottomMenuOperateBtn() {
        return true;
    }

    /**
     * 素材组打开组内列表；单个图片打开预览（可保存），单个视频用播放器播放
     */
    @Override
    public void itemClick(AttListResultBean item, ArrayList<String> imgDatas, int position) {
        if (!ArtGroupTypeEnum.SINGLE.value().equals(item.getUploadType()) && StringUtil.isNotEmpty(item.getUploadType())) {
            Intent intent = new Intent(this, AttGroupItemActivity.class);
            intent.putExtra(ParamConst.ATT_TYPE, getAttType());
            intent.putExtra(ParamConst.MEDIA_ID, item.getMediaId());
            intent.putExtra(ParamConst.TITLE_NAME, item.getTitle());
            intent.putExtra("prevActivityName", getTitleResId());
            startActivity(intent);
        } else if (ParamConst.ATT_TYPE_PIC.equals(getAttType())) {
            ActivityJumpUtil.sendImgDatasToSimpleShowImageActivity(imgDatas, this, position, true);
        } else {
            VideoUtil.playWebVideo(UrlUtil.convertImgUrl(item.getUrl(), this), this);
        }
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }
}
