/*
 * Screen for editing an existing picture attachment: it loads the attachment's detail, shows its
 * title, department, category, subjects and description, and submits the edits through the
 * presenter. Startup runs in a fixed order, and the detail request comes last because it needs the
 * bean read from the intent and the presenter created just before it. Department, category and
 * subject choices round-trip through StaticUtil temporary caches keyed by TmpKey values. That lets
 * the same initCached methods handle both the loaded detail and the results that come back from
 * the search screens. requestModAttUrlBean collects the edited values until the Complete button
 * validates and sends them.
 */
package cn.com.ralvazo.reportersreturn.view.material;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.material.AttWordDetailResultBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestAttWordDetailUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestModAttUrlBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.callback.alert.AlertCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.TmpKey;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.pic.IModAttPresenter;
import cn.com.ralvazo.reportersreturn.presenter.pic.ModAttPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.LogicUtil;
import cn.com.ralvazo.reportersreturn.util.ScreenTools;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.dept.DeptSearchActivity;
import cn.com.ralvazo.reportersreturn.view.subject.SubjectListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改图片
 */

public class ModAttActivity extends CmsBaseActivity implements IModAttView {
    @Bind(R.id.tv_title_left)
    TextView mTvBack;
    @Bind(R.id.tv_title_middle)
    TextView mTvTitleMiddle;
    @Bind(R.id.tv_title_right)
    TextView mTvComplete;
    @Bind(R.id.tv_add_title)
    TextView mTvTitle;

    @Bind(R.id.line_dept_search)
    LinearLayout mLineDeptSearch;
    @Bind(R.id.tv_dept_search)
    TextView mTvDeptSearch;
    @Bind(R.id.tv_category)
    TextView mTvCategory;

    @Bind(R.id.line_subject_search)
    LinearLayout mLineSubjectSearch;
    @Bind(R.id.tv_subject_search)
    TextView mTvSubjectSearch;
    @Bind(R.id.line_describe)
    LinearLayout mLineDescribe;
    @Bind(R.id.et_describe)
    EditText mEtDescribe;

    /**
     * Width budget passed to StaticUtil.getContent when the department name path is formatted; it
     * stays 0 until initBasicData runs.
     */
    protected int allowLength = 0;
    private IModAttPresenter presenter;
    protected DeptBean deptBean;
    protected CategoryBean categoryBean;
    private List<SubjectResultBean> subjectBeanList; //用于操作栏目的内部变量
    /**
     * Created with the activity, so initParam and onActivityResult can write into it before the
     * detail loads; this is the object that modAtt receives.
     */
    private RequestModAttUrlBean requestModAttUrlBean = new RequestModAttUrlBean();
    /**
     * Read from the intent in initParam; startLoadData and the Complete handler both use it, so it
     * must be set before either runs.
     */
    private RequestAttWordDetailUrlBean requestAttWordDetailUrlBean;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_mod_att);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // Order matters: initParam must fill requestAttWordDetailUrlBean and initPresenter must
        // create the presenter before startLoadData uses both.
        initBasicData();
        initTitle();
        initParam();
        initPresenter();
        startLoadData();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
            // Wraps the single presenter; if this is called before initPresenter runs, the list
            // holds one null entry.
            List<IBasePresenter> presenters = new ArrayList<>();
            presenters.add(presenter);
            return presenters;
        }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only two request codes are handled, each for one result code; any other combination
        // leaves the form unchanged.
        switch (requestCode) {
            case ParamConst.MOD_ATT_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE:
                switch (resultCode) {
                    // Result 22 from the department search reloads the department text and the
                    // dept id from the MOD_ATT_DEPT cache.
                    case 22:
                        initCachedDept();
                        break;
                }
                break;
            // 163 is the request code that subjectClick uses when it opens SubjectListActivity.
            case 163:
                switch (resultCode) {
                    case ParamConst.SUBJECT_LIST_ACTIVITY_BACK_TO_PREV_ACTIVITY_RESULT_CODE:
                        // The subject list screen was given the MOD_ATT_SUBJECT key, so the
                        // selection is read back under that key and pushed into both the request
                        // bean and the subject text view.
                        subjectBeanList = StaticUtil.getTmpSubjectBeanList(TmpKey.MOD_ATT_SUBJECT.value(), this, false);
                        LogicUtil.getInstance().saveSubject(subjectBeanList, requestModAttUrlBean, mTvSubjectSearch);
                        break;
                }
                break;
        }
    }


    private void initBasicData() {
        // Multiplying before dividing keeps integer precision: a width of 1080 gives 1080 * 9 / 10
        // = 972, which is then divided by ParamConst.FONT_WIDTH.
        allowLength = ScreenTools.getPhoneWidth(this) * 9 / 10 / ParamConst.FONT_WIDTH;
    }


    private void initTitle() {
        mTvBack.setText(getPrevActivityName());
        new CommonOnClickListener(mTvBack, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                // Tapping the back label behaves like the system back key.
                onBackPressed();
            }
        };

        mTvTitleMiddle.setText(R.string.mod_att);

        mTvComplete.setText(R.string.sure);
        new CommonOnClickListener(mTvComplete, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                //表单校验， 并保存图片
                String title = mTvTitle.getText().toString();
                String trim = title.trim();

                // A whitespace-only title fails the trimmed check, but the untrimmed title is what
                // gets stored. The checks run in order and stop at the first failure, so the user
                // sees one alert at a time.
                if (StringUtil.isEmpty(title) || StringUtil.isEmpty(trim)) {
                    ViewUtil.showAlertDialog(ModAttActivity.this, R.string.art_title_required);
                } else {
                    requestModAttUrlBean.setTitle(title);

                    // A dept id of "-1" is rejected with the dept_id_required alert; in this class
                    // a dept id is only set by initCachedDept.
                    if (requestModAttUrlBean.getDeptId().equals("-1")) {
                        ViewUtil.showAlertDialog(ModAttActivity.this, R.string.dept_id_required);
                    } else {
                        String subjectIds = requestModAttUrlBean.getSubjectIds();
                        // subjectIds is filled by LogicUtil.saveSubject from the current subject
                        // list; an empty value blocks the save.
                        if (StringUtil.isEmpty(subjectIds)) {
                            ViewUtil.showAlertDialog(ModAttActivity.this, R.string.subject_id_required);
                        } else {
                            String description = mEtDescribe.getText().toString();
                            // The description is not trimmed, so a description of only spaces
                            // passes this check.
                            if (StringUtil.isEmpty(description)) {
                                ViewUtil.showAlertDialog(ModAttActivity.this, R.string.upload_describe_required);
                            } else {
                                requestModAttUrlBean.setDescription(description);
                                // The media id comes from the detail request that opened the
                                // screen, so the update targets the same attachment.
                                requestModAttUrlBean.setMediaId(requestAttWordDetailUrlBean.getMediaId());
                                requestModAttUrlBean.setCoverDeptId(StaticUtil.getCurDeptBean(ModAttActivity.this).getDeptId()); //当前选择的属主部门
                                // Only a form that passed every check above reaches the presenter.
                                presenter.modAtt(requestModAttUrlBean);
                            }
                        }
                    }
                }
            }
        };
    }

    private void initParam() {
        DrawableUtil.initGrayContainStrokeRectShapeBean(mLineDeptSearch, this);
        DrawableUtil.initGrayContainStrokeRectShapeBean(mLineSubjectSearch, this);

        // Subjects are read from the cache, with default subjects filtered out, so the subject
        // field and the request bean agree from the start; initAttData later replaces them with
        // the attachment's own subjects.
        subjectBeanList = StaticUtil.getTmpSubjectBeanList(TmpKey.MOD_ATT_SUBJECT.value(), this, false);
        LogicUtil.getInstance().filterDefaultSubject(subjectBeanList);
        LogicUtil.getInstance().saveSubject(subjectBeanList, requestModAttUrlBean, mTvSubjectSearch);

        Intent intent = getIntent();
        // The cast assumes the sender stored a RequestAttWordDetailUrlBean under this key; the
        // lines below and startLoadData dereference it.
        requestAttWordDetailUrlBean = (RequestAttWordDetailUrlBean) intent.getSerializableExtra("requestAttQWordDetailUrlBean");

        String groupType = intent.getStringExtra("uploadType");
        // The uploadType extra is stored as the request's group type.
        requestModAttUrlBean.setGroupType(groupType);

        String attType = intent.getStringExtra("attType");
        requestModAttUrlBean.setAttType(attType);
        // The same attType goes into both beans, so the detail request and the update carry the
        // same attachment type.
        requestAttWordDetailUrlBean.setAttType(attType);
    }

    private void initCachedParams() {
        // Reads back the three caches that initAttData has just filled, each into its text view;
        // the department and subject values also go into the request bean.
        initCachedDept();
        initCachedCategory();
        initCachedSubject();
    }

    private void initCachedDept() {
        //选择部门之后填充到界面
        String[] deptNamesTree = StaticUtil.getTmpDeptNamesTree(TmpKey.MOD_ATT_DEPT.value(), this, false);
        // allowLength comes from initBasicData, so this depends on that having run first.
        String deptContent = StaticUtil.getContent(allowLength, deptNamesTree);
        mTvDeptSearch.setText(deptContent);

        //设置传递数据
        deptBean = StaticUtil.getTmpDeptBean(TmpKey.MOD_ATT_DEPT.value(), this, false);
        // This id is the value the Complete handler compares against "-1".
        requestModAttUrlBean.setDeptId(deptBean.getDeptId());
    }

    private void initCachedCategory() {
        // The category only fills the field and its text view; nothing here copies it into the
        // request bean.
        categoryBean = StaticUtil.getTmpCategoryBean(TmpKey.MOD_ATT_CATEGORY.value(), this, false);
        mTvCategory.setText(categoryBean.getCategoryName());
    }

    private void initCachedSubject() {
        subjectBeanList = StaticUtil.getTmpSubjectBeanList(TmpKey.MOD_ATT_SUBJECT.value(), this, false);
        LogicUtil.getInstance().saveSubject(subjectBeanList, requestModAttUrlBean, mTvSubjectSearch);
    }

    private void initPresenter() {
        // Created after initParam and before startLoadData, which uses it immediately.
        presenter = new ModAttPresenter(this);
    }

    private void startLoadData() {
        presenter.attWordDetail(requestAttWordDetailUrlBean);
    }


    @OnClick({R.id.tv_add_title})
    public void attTitleClick(final TextView tv) {
        // A fresh dialog view is inflated on every tap, so text typed into a cancelled dialog does
        // not carry over.
        View mDialogCommonAlertEditText = LayoutInflater.from(this).inflate(R.layout.common_alert_edittext_dialog, null);
        final EditText mEtCommonAlertDialogText = (EditText) mDialogCommonAlertEditText.findViewById(R.id.et_common_alert_dialog_text);
        DrawableUtil.initWhiteContainStrokeRectShapeBean(mEtCommonAlertDialogText, this);

        AlertCallback callback = new AlertCallback() {
            @Override
            public int getPositiveText() {
                return R.string.sure;
            }

            @Override
            public int getNegativeText() {
                return R.string.cancel;
            }

            @Override
            public void positiveCallback(Dialog dialog) {
                Editable text = mEtCommonAlertDialogText.getText();
                // The filtered text replaces the tapped view's text; for the title view, this is
                // what the Complete handler later reads and validates. Cancel leaves the view
                // unchanged.
                String resultText = StringUtil.stringFilter(text.toString());
                tv.setText(resultText);
                ViewUtil.toggleKeyboard(ModAttActivity.this);
            }

            @Override
            public void negativeCallback(Dialog dialog) {
            }
        };

        CharSequence artTitleText = tv.getText();
        mEtCommonAlertDialogText.setText(artTitleText);
        // The dialog opens with the current text and the cursor placed after its last character.
        mEtCommonAlertDialogText.setSelection(artTitleText.length());

        // Only the title view opens the dialog; any other id leaves it unshown.
        switch (tv.getId()) {
            case R.id.tv_add_title:
                int id = R.string.art_title;
                ViewUtil.showNeedCallbackAlertDialog(this, StringUtil.getString(this, id), mDialogCommonAlertEditText, callback, true);
                break;
            default:

                break;
        }
    }

    @OnClick({R.id.tv_dept_search, R.id.tv_subject_search})
    public void subjectClick(TextView v) {
        switch (v.getId()) {
            case R.id.tv_dept_search:
                Intent intent = new Intent(this, DeptSearchActivity.class);
                // The tmpKey is the same key that initCachedDept reads when this request code
                // returns with result 22.
                intent.putExtra("tmpKey", TmpKey.MOD_ATT_DEPT.value());
                intent.putExtra("isShowOther", ParamConst.IS_SHOW_OTHER_NO);
                intent.putExtra("searchIsTemp", ParamConst.SEARCH_IS_TEMP_YES);
                startActivityForResult(intent, ParamConst.MOD_ATT_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE);
                break;

            case R.id.tv_subject_search:
                intent = new Intent(this, SubjectListActivity.class);
                intent.putExtra("tmpKey", TmpKey.MOD_ATT_SUBJECT.value());

                // The subject list gets the current department and category from StaticUtil, not
                // from this screen's deptBean and categoryBean fields.
                DeptBean deptBean = StaticUtil.getCurDeptBean(this);
                intent.putExtra("depts", deptBean);

                CategoryBean categoryBean = StaticUtil.getCurCategoryBean(this);
                intent.putExtra("category", categoryBean);

                // The working subject list is cached under the key that onActivityResult reads
                // back, before the list screen opens.
                StaticUtil.saveTmpCurSubjectBeanList(TmpKey.MOD_ATT_SUBJECT.value(), subjectBeanList);

                // Multiple subjects may be chosen, and 163 is the request code that
                // onActivityResult matches for this screen.
                intent.putExtra("isMulti", true);
                intent.putExtra("tmpKey", TmpKey.MOD_ATT_SUBJECT.value());

                intent.putExtra("searchIsTemp", ParamConst.SEARCH_IS_TEMP_YES);

                startActivityForResult(intent, 163);
                break;

        }
    }

    @Override
    public void initAttData(AttWordDetailResultBean attWordDetailResultBean) {
        mTvTitle.setText(attWordDetailResultBean.getTitle());
        String description = attWordDetailResultBean.getDescription();
        mEtDescribe.setText(description);
        // Puts the cursor at the end of the loaded description.
        mEtDescribe.setSelection(description.length());

        //缓存部门, 分类, 栏目
        StaticUtil.saveTmpDept(TmpKey.MOD_ATT_DEPT.value(), attWordDetailResultBean.getDept(), this);
        StaticUtil.saveTmpCategory(TmpKey.MOD_ATT_CATEGORY.value(), attWordDetailResultBean.getCategory(), this);
        List<SubjectResultBean> subject = attWordDetailResultBean.getSubject();
        // Default subjects are removed before caching, as in initParam, so both paths store a
        // filtered list.
        LogicUtil.getInstance().filterDefaultSubject(subject);
        StaticUtil.saveTmpCurSubjectBeanList(TmpKey.MOD_ATT_SUBJECT.value(), subject, this);

        //初始化界面绑定临时缓存内容
        initCachedParams();

        setNeedBackToprevActivity(false);
    }

    @Override
    public void modAttSuccess() {
        Toast.makeText(this, StringUtil.getString(this, R.string.save_success), Toast.LENGTH_SHORT).show();
        // An empty bundle is returned, so only the result code
        // MOD_ATT_ACTIVITY_BACK_TO_UPLOAD_ACTIVITY_RESULT_CODE tells the previous screen that the
        // save worked.
        ActivityJumpUtil.takeParamsBackToPrevActivity(this, new Bundle(), ParamConst.MOD_ATT_ACTIVITY_BACK_TO_UPLOAD_ACTIVITY_RESULT_CODE, true);
    }

}
