/*
 * Lets the user build an article search from a keyword and an optional subject, then hands it to a
 * presenter. On creation it reads the article state from the launching intent into a request bean,
 * clears any stored subject, creates SearchArtPresenter and sets up the title bar. Picking a
 * subject opens SubjectListActivity; on return the chosen subject is read from StaticUtil's shared
 * store and shown. The title's confirm button fills the bean with subject id, keyword and a new
 * Page and passes it to the presenter, which can read it back through getBean.
 */
package cn.com.ralvazo.reportersreturn.view.art;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.Page;
import cn.com.ralvazo.reportersreturn.bean.art.RequestSearchArtUrlBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.callback.alert.AlertCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.art.ArtStateEnum;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.art.ISearchArtPresenter;
import cn.com.ralvazo.reportersreturn.presenter.art.SearchArtPresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.subject.SubjectListActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchArtActivity extends CmsBaseActivity implements ISearchArtView {
    @Bind(R.id.tv_title_left)
    TextView            mTvBack;
    @Bind(R.id.tv_title_middle)
    TextView            mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView            mTvSearch;
    
    @Bind(R.id.line_keyword)
    LinearLayout mLineKeyword;
    @Bind(R.id.et_keyword)
    EditText     mEtKeyword;
    
    @Bind(R.id.line_subject_search)
    LinearLayout mLineSubjectSearch;
    @Bind(R.id.tv_subject_search)
    TextView     mTvSubjectSearch;
    
    /**
     * Request sent to the presenter; it is created once in initBasicData and its fields are
     * overwritten on every search.
     */
    private RequestSearchArtUrlBean bean;
    /**
     * Subject chosen in SubjectListActivity; it stays null until one is returned, and while it is
     * null searchArt sends -1 as the subject id.
     */
    private SubjectResultBean       subjectResultBean;
    
    private ISearchArtPresenter searchArtPresenter;
    
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_search_art);
    }
    
    @Override
    public boolean needAutoBindView() {
        return true;
    }
    
    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        initBasicData();
        initPresenter();
        initView();
        initTitleEvent();
        
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        // Holds the single presenter made in initPresenter, so the list contains null if this is
        // called before afterCrateLayoutId.
        List<IBasePresenter> presenters = new ArrayList<IBasePresenter>();
        presenters.add(searchArtPresenter);
        return presenters;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ParamConst.SEARCH_ART_ACTIVITY_TO_SUBJECT_LIST_ACTIVITY_REQUEST_CODE:
                // 选择栏目
                if (resultCode == ParamConst.SUBJECT_LIST_ACTIVITY_BACK_TO_PREV_ACTIVITY_RESULT_CODE) {
                    subjectResultBean = StaticUtil.getCurSubjectBean(this);
                    initSubject();
                }
            
                break;
        
            default:
                break;
        }
    }

    /**
     * 初始化基本数据
     */
    private void initBasicData() {

        bean = new RequestSearchArtUrlBean();
        Intent intent = getIntent();
        if (intent != null) {
            int artState = intent.getIntExtra("artState", ArtStateEnum.STATE_EDIT.value());//默认编辑状态
            bean.setState(artState);
            // Clears any subject stored earlier, so the one read back in onActivityResult is not
            // left over from before this screen opened.
            StaticUtil.removeCurSubjectBean(this);
        }
        setNeedBackToprevActivity(false);
    }
    
    /**
     * 初始化栏目信息
     */
    private void initSubject() {
        // Called only from onActivityResult, right after subjectResultBean has been reloaded.
        mTvSubjectSearch.setText(subjectResultBean.getSubjectName());
    }

    /**
     * 初始化presenter
     */
    private void initPresenter() {
        searchArtPresenter = new SearchArtPresenter(this);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The keyword row gets a white stroked rectangle background and the subject row a gray
        // one.
        DrawableUtil.initWhiteContainStrokeRectShapeBean(mLineKeyword, this);
        DrawableUtil.initGrayContainStrokeRectShapeBean(mLineSubjectSearch, this);
    
        initViewBaseData();
    }

    /**
     * 初始化view的基本数据
     */
    private void initViewBaseData() {
        mTvBack.setText(getPrevActivityName());
        mTvTitle.setText(R.string.search);
        mTvSearch.setText(R.string.sure);
        
    }
    
    /**
     * 初始化title的点击事件
     */
    private void initTitleEvent() {
        initBackEvent();
        initSearchEvent();
    }
    
    /**
     * 初始化title返回的点击事件
     */
    private void initBackEvent() {
        new CommonOnClickListener(mTvBack, true, ColorUtil.getBgGrayPress(this)) {

            @Override
            public void onClick(View v) {
                // Back delegates to onBackPressed, so it behaves like the system back key.
                onBackPressed();
            }
        };
    }
    
    /**
     * 初始化title搜索的点击事件
     */
    private void initSearchEvent() {
        new CommonOnClickListener(mTvSearch, true, ColorUtil.getBgGrayPress(this)) {

            @Override
            public void onClick(View v) {
                searchArt();
            }
        };
    }
    
    /**
     * 点击事件，输入关键字或选择栏目
     */
    @OnClick(R.id.tv_subject_search)
    public void itemClick(final TextView tv) {
        // Dispatches on the clicked view's id. The annotation binds only tv_subject_search, which
        // opens the subject picker; the tv_keyword branch edits that view's text in a dialog
        // instead.
        switch (tv.getId()) {
            case R.id.tv_keyword:
                // 输入关键字
                View mDialogCommonAlertEditText = LayoutInflater.from(this).inflate(R.layout.common_alert_edittext_dialog, null);
                final EditText mEtCommonAlertDialogText = (EditText) mDialogCommonAlertEditText.findViewById(R.id.et_common_alert_dialog_text);
                // 设置shape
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
                        String resultText = StringUtil.stringFilter(text.toString());
                        // The positive button writes the filtered input back into the clicked
                        // view; cancel leaves the view unchanged.
                        tv.setText(resultText);
                    
                    }
                
                    @Override
                    public void negativeCallback(Dialog dialog) {
                    }
                };
                CharSequence artTitleText = tv.getText();
                // 设置文本和光标
                mEtCommonAlertDialogText.setText(artTitleText);
                // Puts the cursor after the existing text; for example, a 5-character title places
                // it at position 5.
                mEtCommonAlertDialogText.setSelection(artTitleText.length());
                ViewUtil.showNeedCallbackAlertDialog(this, StringUtil.getString(this, R.string.keywords), mDialogCommonAlertEditText, callback, true);
                break;
            case R.id.tv_subject_search:
                // 设置subject
                subjectSearchOnclick();
                break;
            default:
                break;
        }
    }
    
    /**
     * 新窗口返回栏目信息
     */
    public void subjectSearchOnclick() {
        Intent intent = new Intent(this, SubjectListActivity.class);
        // Asks the picker for a single, non-temporary selection, limited to the current department
        // and category taken from StaticUtil.
        intent.putExtra("searchIsTemp", ParamConst.SEARCH_IS_TEMP_NO);
        intent.putExtra("isMulti", false);
        intent.putExtra("depts", StaticUtil.getCurDeptBean(this));
        intent.putExtra("category", StaticUtil.getCurCategoryBean(this));
        
        // This request code is what lets onActivityResult recognise the return.
        startActivityForResult(intent, ParamConst.SEARCH_ART_ACTIVITY_TO_SUBJECT_LIST_ACTIVITY_REQUEST_CODE);
    }
    
    /**
     * 查询稿件
     */
    public void searchArt() {
        // Without a chosen subject the id is -1L; for example, a keyword-only search sends
        // subjectId -1 together with the typed keyword.
        if (subjectResultBean != null) {
            bean.setSubjectId(subjectResultBean.getSubjectId());
        } else {
            bean.setSubjectId(-1L);
        }
        // The keyword is sent as typed, even when empty; unlike the dialog text, it is not passed
        // through stringFilter.
        bean.setKeywords(mEtKeyword.getText().toString());
        // A new Page replaces any paging state left from a previous search.
        bean.setPage(new Page());
        searchArtPresenter.searchArt(bean);
    }

    @Override
    public RequestSearchArtUrlBean getBean() {
        return bean;
    }
}
