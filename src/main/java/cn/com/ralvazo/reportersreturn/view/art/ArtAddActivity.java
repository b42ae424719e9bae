package cn.com.ralvazo.reportersreturn.view.art;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.ArtDetailResultBean;
import cn.com.ralvazo.reportersreturn.bean.art.EnclosureCountBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestArtDetailUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestGenerateArtIdUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestSaveArtUrlBean;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.broadcast.CommonBroadcast;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.TmpKey;
import cn.com.ralvazo.reportersreturn.enums.art.ArtStateEnum;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.art.ArtAddPresenter;
import cn.com.ralvazo.reportersreturn.presenter.art.IArtAddPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.LogicUtil;
import cn.com.ralvazo.reportersreturn.util.ScreenTools;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.category.CategorySearchActivity;
import cn.com.ralvazo.reportersreturn.view.dept.DeptSearchActivity;
import cn.com.ralvazo.reportersreturn.view.manuscripts.ManuscriptsListActivity;
import cn.com.ralvazo.reportersreturn.view.material.EnclosureManagementActivity;
import cn.com.ralvazo.reportersreturn.view.material.pic.GalleryActivity;
import cn.com.ralvazo.reportersreturn.view.subject.SubjectListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻写稿页面：新稿件先生成稿件id，修改稿件（有 artId）先获取稿件详情；
 * 部门、栏目、专题按 TmpKey.ART_ADD_* 临时缓存，附件个数由 CommonBroadcast 的广播刷新
 */
public class ArtAddActivity extends CmsBaseActivity implements IArtAddView {
    @Bind(R.id.tv_title_left)
    TextView mTvBack;
    @Bind(R.id.tv_title_middle)
    TextView mTvTitleMiddle;
    @Bind(R.id.tv_title_right)
    TextView mTvSave;
    @Bind(R.id.et_art_title)
    EditText mEtArtTitle;
    @Bind(R.id.tv_manuscripts)
    TextView mTvManuscripts;
    @Bind(R.id.tv_dept_search)
    TextView mTvDeptSearch;
    @Bind(R.id.tv_category_search)
    TextView mTvCategorySearch;
    @Bind(R.id.tv_subject_search)
    TextView mTvSubjectSearch;
    @Bind(R.id.tv_enclosure_count)
    TextView mTvEnclosureCount;
    @Bind(R.id.tv_upload_pic)
    TextView mTvUploadPic;
    @Bind(R.id.tv_upload_video)
    TextView mTvUploadVideo;
    @Bind(R.id.et_art_content)
    EditText mEtArtContent;
    @Bind(R.id.tv_art_save_submit)
    TextView mTvArtSaveSubmit;

    private IArtAddPresenter presenter;
    private RequestSaveArtUrlBean requestSaveArtUrlBean = new RequestSaveArtUrlBean();
    private EnclosureCountBean enclosureCountBean = new EnclosureCountBean();
    private List<SubjectResultBean> subjectBeanList;
    private CommonBroadcast commonBroadcast;
    /** 部门路径显示的长度 */
    private int allowLength;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_art_add);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        allowLength = ScreenTools.getPhoneWidth(this) * 9 / 10 / ParamConst.FONT_WIDTH;
        presenter = new ArtAddPresenter(this);
        commonBroadcast = new CommonBroadcast(this, ParamConst.UPLOAD_ART_ATT, ParamConst.REFRESH_ENCLOSURE_COUNT);
        initTitle();
        initEvent();
        startLoadData();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    protected void onDestroy() {
        commonBroadcast.unregister(this);
        super.onDestroy();
    }

    private void initTitle() {
        mTvBack.setText(getPrevActivityName());
        new CommonOnClickListener(mTvBack, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        mTvTitleMiddle.setText(R.string.art_add);
        mTvSave.setText(R.string.art_save);
        new CommonOnClickListener(mTvSave, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                saveArt(ArtStateEnum.STATE_EDIT);
            }
        };
        new CommonOnClickListener(mTvArtSaveSubmit, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                saveArt(ArtStateEnum.STATE_SUBMIT);
            }
        };
    }

    private void initEvent() {
        new CommonOnClickListener(mTvManuscripts, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtAddActivity.this, ManuscriptsListActivity.class);
                intent.putExtra("manuscripts", mTvManuscripts.getText().toString());
                intent.putExtra("prevActivityName", R.string.art_add);
                startActivityForResult(intent, 51);
            }
        };
        new CommonOnClickListener(mTvDeptSearch, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                startSearchActivity(DeptSearchActivity.class, TmpKey.ART_ADD_DEPT, 22);
            }
        };
        new CommonOnClickListener(mTvCategorySearch, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                startSearchActivity(CategorySearchActivity.class, TmpKey.ART_ADD_CATEGORY, 23);
            }
        };
        new CommonOnClickListener(mTvSubjectSearch, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtAddActivity.this, SubjectListActivity.class);
                // 专题按稿件的部门、栏目获取
                intent.putExtra("depts", StaticUtil.getTmpDeptBean(TmpKey.ART_ADD_DEPT.value(), ArtAddActivity.this, false));
                intent.putExtra("category", StaticUtil.getTmpCategoryBean(TmpKey.ART_ADD_CATEGORY.value(), ArtAddActivity.this, false));
                StaticUtil.saveTmpCurSubjectBeanList(TmpKey.ART_ADD_SUBJECT.value(), subjectBeanList);
                intent.putExtra("isMulti", true);
                intent.putExtra("tmpKey", TmpKey.ART_ADD_SUBJECT.value());
                intent.putExtra("searchIsTemp", ParamConst.SEARCH_IS_TEMP_YES);
                intent.putExtra("prevActivityName", R.string.art_add);
                startActivityForResult(intent, 163);
            }
        };
        new CommonOnClickListener(mTvEnclosureCount, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtAddActivity.this, EnclosureManagementActivity.class);
                intent.putExtra("artId", requestSaveArtUrlBean.getArtId());
                intent.putExtra("broadcaseAction", ParamConst.REFRESH_ENCLOSURE_COUNT);
                intent.putExtra("prevActivityName", R.string.art_add);
                startActivity(intent);
            }
        };
        new CommonOnClickListener(mTvUploadPic, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                startGalleryActivity(ParamConst.ATT_TYPE_PIC);
            }
        };
        new CommonOnClickListener(mTvUploadVideo, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                startGalleryActivity(ParamConst.ATT_TYPE_VIDEO);
            }
        };
    }

    /**
     * 打开部门或栏目选择页面，选择结果保存在 tmpKey 下
     */
    private void startSearchActivity(Class<?> clazz, TmpKey tmpKey, int requestCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("tmpKey", tmpKey.value());
        intent.putExtra("isShowOther", ParamConst.IS_SHOW_OTHER_YES);
        intent.putExtra("searchIsTemp", ParamConst.SEARCH_IS_TEMP_YES);
        intent.putExtra("prevActivityName", R.string.art_add);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 选择图片或视频上传为稿件附件，上传完成后由 upload_art_att 广播刷新附件个数
     */
    private void startGalleryActivity(String attType) {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("artId", requestSaveArtUrlBean.getArtId());
        intent.putExtra(ParamConst.ATT_TYPE, attType);
        intent.putExtra("prevActivityName", R.string.art_add);
        startActivity(intent);
    }

    private void startLoadData() {
        long artId = getIntent().getLongExtra("artId", -1L);
        if (artId == -1L) {
            RequestGenerateArtIdUrlBean bean = new RequestGenerateArtIdUrlBean();
            bean.setDeptId(StaticUtil.getCurDeptBean(this).getDeptId());
            bean.setCategoryId(StaticUtil.getCurCategoryBean(this).getCategoryId());
            presenter.generateArtId(bean);
        } else {
            RequestArtDetailUrlBean bean = new RequestArtDetailUrlBean();
            bean.setArtId(artId);
            presenter.getArtDetail(bean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 51:
                if (resultCode == ParamConst.ADD_MANUSCRIPTS_ACTIVITY_BACK_TO_ART_ADD_ACTIVITY_RESULT_CODE && data != null) {
                    String manuscripts = data.getStringExtra("manuscripts");
                    mTvManuscripts.setText(manuscripts);
                    requestSaveArtUrlBean.setManuscripts(manuscripts);
                }
                break;
            case 22:
                if (resultCode == ParamConst.DEPT_SEARCH_ACTIVITY_BACK_TO_ART_ADD_ACTIVITY_RESULT_CODE) {
                    initCachedDept();
                }
                break;
            case 23:
                if (resultCode == ParamConst.CATEGORY_SEARCH_ACTIVITY_BACK_TO_ART_ADD_ACTIVITY_RESULT_CODE) {
                    initCachedCategory();
                }
                break;
            case 163:
                if (resultCode == ParamConst.SUBJECT_LIST_ACTIVITY_BACK_TO_PREV_ACTIVITY_RESULT_CODE) {
                    initCachedSubject();
                }
                break;
            default:
                break;
        }
    }

    private void initCachedDept() {
        String[] deptNamesTree = StaticUtil.getTmpDeptNamesTree(TmpKey.ART_ADD_DEPT.value(), this, false);
        mTvDeptSearch.setText(StaticUtil.getContent(allowLength, deptNamesTree));
        DeptBean deptBean = StaticUtil.getTmpDeptBean(TmpKey.ART_ADD_DEPT.value(), this, false);
        requestSaveArtUrlBean.setDeptId(deptBean.getDeptId());
    }

    private void initCachedCategory() {
        CategoryBean categoryBean = StaticUtil.getTmpCategoryBean(TmpKey.ART_ADD_CATEGORY.value(), this, false);
        mTvCategorySearch.setText(categoryBean.getCategoryName());
        requestSaveArtUrlBean.setCategoryId(categoryBean.getCategoryId());
    }

    private void initCachedSubject() {
        subjectBeanList = StaticUtil.getTmpSubjectBeanList(TmpKey.ART_ADD_SUBJECT.value(), this, false);
        LogicUtil.getInstance().saveSubject(subjectBeanList, requestSaveArtUrlBean, mTvSubjectSearch);
    }

    /**
     * 校验标题、部门、专题后保存稿件
     * @param state STATE_EDIT 只保存，STATE_SUBMIT 保存并送签
     */
    private void saveArt(ArtStateEnum state) {
        String title = mEtArtTitle.getText().toString();
        String deptId = requestSaveArtUrlBean.getDeptId();
        if (StringUtil.isEmpty(title.trim())) {
            ViewUtil.showAlertDialog(this, R.string.art_title_required);
        } else if (StringUtil.isEmpty(deptId) || "-1".equals(deptId)) {
            ViewUtil.showAlertDialog(this, R.string.dept_id_required);
        } else if (StringUtil.isEmpty(requestSaveArtUrlBean.getSubjectIds())) {
            ViewUtil.showAlertDialog(this, R.string.subject_id_required);
        } else {
            requestSaveArtUrlBean.setTitle(title);
            requestSaveArtUrlBean.setContent(mEtArtContent.getText().toString());
            requestSaveArtUrlBean.setState(state.value());
            presenter.saveArt(requestSaveArtUrlBean);
        }
    }

    private void showEnclosureCount() {
        mTvEnclosureCount.setText(StringUtil.getString(this, R.string.art_enclosure_count,
                enclosureCountBean.getPicEnclosureCount(), enclosureCountBean.getVideoEnclosureCount()));
    }

    @Override
    public void initArtData(ArtDetailResultBean artDetailResultBean) {
        requestSaveArtUrlBean.setArtId(artDetailResultBean.getArtId());
        mEtArtTitle.setText(artDetailResultBean.getTitle());
        mEtArtContent.setText(artDetailResultBean.getContent());
        mTvManuscripts.setText(artDetailResultBean.getManuscripts());
        requestSaveArtUrlBean.setManuscripts(artDetailResultBean.getManuscripts());

        // 缓存部门、栏目、专题后再显示
        StaticUtil.saveTmpDept(TmpKey.ART_ADD_DEPT.value(), artDetailResultBean.getDept(), this);
        StaticUtil.saveTmpCategory(TmpKey.ART_ADD_CATEGORY.value(), artDetailResultBean.getCategory(), this);
        List<SubjectResultBean> subject = artDetailResultBean.getSubject();
        LogicUtil.getInstance().filterDefaultSubject(subject);
        StaticUtil.saveTmpCurSubjectBeanList(TmpKey.ART_ADD_SUBJECT.value(), subject, this);
        initCachedDept();
        initCachedCategory();
        initCachedSubject();

        enclosureCountBean.setPicEnclosureCount(artDetailResultBean.getPicCount());
        enclosureCountBean.setVideoEnclosureCount(artDetailResultBean.getVideoCount());
        showEnclosureCount();
    }

    @Override
    public void afterSaveArt() {
        Toast.makeText(this, R.string.save_success, Toast.LENGTH_SHORT).show();
        ActivityJumpUtil.takeParamsBackToPrevActivity(this, new Bundle(), Activity.RESULT_OK, true);
    }

    /**
     * 上传稿件附件完成后（upload_art_att 广播）：该类附件个数加上本次上传的个数
     */
    public void refreshEnclosureCount(String attType, int attTypeNum) {
        if (ParamConst.ATT_TYPE_PIC.equals(attType)) {
            enclosureCountBean.setPicEnclosureCount(enclosureCountBean.getPicEnclosureCount() + attTypeNum);
        } else if (ParamConst.ATT_TYPE_VIDEO.equals(attType)) {
            enclosureCountBean.setVideoEnclosureCount(enclosureCountBean.getVideoEnclosureCount() + attTypeNum);
        }
        showEnclosureCount();
    }

    /**
     * 附件管理页面返回后（refresh_unclosure_count 广播）：-1 表示该类附件没有加载过，个数不变
     */
    public void refreshEnclosureCount(EnclosureCountBean bean) {
        if (bean.getPicEnclosureCount() != -1) {
            enclosureCountBean.setPicEnclosureCount(bean.getPicEnclosureCount());
        }
        if (bean.getVideoEnclosureCount() != -1) {
            enclosureCountBean.setVideoEnclosureCount(bean.getVideoEnclosureCount());
        }
        showEnclosureCount();
    }
}
