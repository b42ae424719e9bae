package cn.com.ralvazo.reportersreturn.view.art;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.art.ArtListViewAdapter;
import cn.com.ralvazo.reportersreturn.bean.Page;
import cn.com.ralvazo.reportersreturn.bean.art.ArtListBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestArtListUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeMediaStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestChangeShareStateUrlBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestSearchArtUrlBean;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.callback.view.HorizontalBtnsCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.art.ArtGroupTypeEnum;
import cn.com.ralvazo.reportersreturn.enums.art.ArtMediaTypeEnum;
import cn.com.ralvazo.reportersreturn.enums.art.ArtStateEnum;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.refresh.ListViewOnRefreshListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.art.ArtListPresenter;
import cn.com.ralvazo.reportersreturn.presenter.art.IArtListPresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.BaseFragmentActivity;
import cn.com.ralvazo.reportersreturn.view.category.CategorySearchActivity;
import cn.com.ralvazo.reportersreturn.view.common.listview.IListView;
import cn.com.ralvazo.reportersreturn.view.dept.DeptSearchActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 稿件列表页面（栏目菜单中的“稿件”）：按状态、当前部门和栏目列出稿件，可搜索、写稿，
 * 勾选稿件后可在底部菜单中修改、转库、退稿、取消发布
 */
public class ArtListActivity extends BaseFragmentActivity implements IArtListView, IListView {
    @Bind(R.id.tv_title_right)
    TextView mTvSearch;
    @Bind(R.id.tv_dept_sub_title)
    TextView mTvDeptSubTitle;
    @Bind(R.id.tv_category_sub_title)
    TextView mTvCategorySubTitle;
    @Bind(R.id.tv_art_operate)
    TextView mTvArtOperate;
    @Bind(R.id.tv_art_add)
    TextView mTvArtAdd;
    @Bind(R.id.pull_refresh_art_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.rela_art_hint)
    RelativeLayout mRelaArtHint;
    @Bind(R.id.line_art_bottom_menu)
    LinearLayout mLineArtBottomMenu;
    @Bind(R.id.tv_art_edit)
    TextView mTvArtEdit;
    @Bind(R.id.tv_art_move)
    TextView mTvArtMove;
    @Bind(R.id.tv_art_return)
    TextView mTvArtReturn;
    @Bind(R.id.tv_art_unshare)
    TextView mTvArtUnshare;

    private IArtListPresenter presenter;
    private ArtListViewAdapter adapter;
    private RequestArtListUrlBean requestArtListUrlBean;
    /** 搜索返回后不为空：刷新时按同样的条件重新搜索，切换状态、部门、栏目后清空 */
    private RequestSearchArtUrlBean requestSearchArtUrlBean;
    /** 当前显示的稿件状态 */
    private int curState = ArtStateEnum.STATE_EDIT.value();
    /** 是否显示勾选框和底部菜单 */
    private boolean isShowBottomMenuOperateBtn = false;

    @Override
    public void initContentView() {
        ViewUtil.setContentViewForMenu(this, R.layout.activity_art_list);
        ViewUtil.initMenuTitle(this, StringUtil.getString(this, R.string.art), false);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        presenter = new ArtListPresenter(this);
        adapter = new ArtListViewAdapter(new ArrayList<ArtListBean>(), this);
        requestArtListUrlBean = new RequestArtListUrlBean();
        requestArtListUrlBean.setState(curState);
        requestArtListUrlBean.setPage(new Page());
        initSubTitle();
        initStateBtns();
        initEvent();
        mPullRefreshListView.setAdapter(adapter);
        mPullRefreshListView.setOnRefreshListener(new ListViewOnRefreshListener(this, mPullRefreshListView));
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshBottomMenu(0);
        mPullRefreshListView.setRefreshing();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    /**
     * 当前部门、栏目的名称，同时作为列表请求的条件
     */
    private void initSubTitle() {
        DeptBean deptBean = StaticUtil.getCurDeptBean(this);
        CategoryBean categoryBean = StaticUtil.getCurCategoryBean(this);
        mTvDeptSubTitle.setText(deptBean.getDeptName());
        mTvCategorySubTitle.setText(categoryBean.getCategoryName());
        requestArtListUrlBean.setDeptId(deptBean.getDeptId());
        requestArtListUrlBean.setCategoryId(categoryBean.getCategoryId());
    }

    /**
     * 稿件状态按钮：编辑中、已送签
     */
    private void initStateBtns() {
        Map<Object, String> stateMap = new LinkedHashMap<>();
        stateMap.put(ArtStateEnum.STATE_EDIT, StringUtil.getString(this, R.string.art_state_edit));
        stateMap.put(ArtStateEnum.STATE_SUBMIT, StringUtil.getString(this, R.string.art_state_submit));
        ViewUtil.initHorizontalBtnsContainUnderline(null, R.color.common_blue, stateMap, 0, new HorizontalBtnsCallback() {
            @Override
            public void clickCallback(Object key, int position) {
                curState = ((ArtStateEnum) key).value();
                requestArtListUrlBean.setState(curState);
                refreshListView();
            }
        }, this);
    }

    private void initEvent() {
        mTvSearch.setText(R.string.search);
        new CommonOnClickListener(mTvSearch, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtListActivity.this, SearchArtActivity.class);
                intent.putExtra("artState", curState);
                intent.putExtra("prevActivityName", R.string.art);
                startActivityForResult(intent, ParamConst.ART_LIST_ACTIVITY_TO_SEARCH_ART_ACTIVITY_REQUEST_CODE);
            }
        };
        new CommonOnClickListener(mTvDeptSubTitle, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                startSearchActivity(DeptSearchActivity.class, ParamConst.ART_LIST_ACTIVITY_TO_DEPT_SEARCH_ACTIVITY_REQUEST_CODE);
            }
        };
        new CommonOnClickListener(mTvCategorySubTitle, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                startSearchActivity(CategorySearchActivity.class, ParamConst.ART_LIST_ACTIVITY_TO_CATEGORY_SEARCH_ACTIVITY_REQUEST_CODE);
            }
        };
        new CommonOnClickListener(mTvArtAdd, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtListActivity.this, ArtAddActivity.class);
                intent.putExtra("prevActivityName", R.string.art);
                startActivityForResult(intent, 81);
            }
        };
        new CommonOnClickListener(mTvArtOperate, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                isShowBottomMenuOperateBtn = !isShowBottomMenuOperateBtn;
                mTvArtOperate.setText(isShowBottomMenuOperateBtn ? R.string.art_operate_done : R.string.art_operate);
                mLineArtBottomMenu.setVisibility(isShowBottomMenuOperateBtn ? View.VISIBLE : View.GONE);
                adapter.clearCheckedArt();
                adapter.notifyDataSetChanged();
                refreshBottomMenu(0);
            }
        };
        initBottomMenuEvent();
    }

    /**
     * 底部菜单：修改（只能选一篇）、转库（改为已送签）、退稿（改为编辑中）、取消发布
     */
    private void initBottomMenuEvent() {
        new CommonOnClickListener(mTvArtEdit, false, 0) {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtListActivity.this, ArtAddActivity.class);
                intent.putExtra("artId", adapter.getCheckedArtIds().get(0));
                intent.putExtra("prevActivityName", R.string.art);
                startActivityForResult(intent, 22);
            }
        };
        new CommonOnClickListener(mTvArtMove, false, 0) {
            @Override
            public void onClick(View v) {
                changeMediaState(ArtStateEnum.STATE_SUBMIT);
            }
        };
        new CommonOnClickListener(mTvArtReturn, false, 0) {
            @Override
            public void onClick(View v) {
                changeMediaState(ArtStateEnum.STATE_EDIT);
            }
        };
        new CommonOnClickListener(mTvArtUnshare, false, 0) {
            @Override
            public void onClick(View v) {
                RequestChangeShareStateUrlBean bean = new RequestChangeShareStateUrlBean();
                bean.setMediaIds(getCheckedMediaIds());
                presenter.unShareArt(bean);
            }
        };
    }

    private void startSearchActivity(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("searchIsTemp", ParamConst.SEARCH_IS_TEMP_NO);
        intent.putExtra("isShowOther", ParamConst.IS_SHOW_OTHER_YES);
        intent.putExtra("prevActivityName", R.string.art);
        startActivityForResult(intent, requestCode);
    }

    private void changeMediaState(ArtStateEnum newState) {
        RequestChangeMediaStateUrlBean bean = new RequestChangeMediaStateUrlBean();
        bean.setMediaIds(getCheckedMediaIds());
        bean.setNewState(newState.value());
        bean.setMediaType(ArtMediaTypeEnum.NEWS.value());
        bean.setGroupType(ArtGroupTypeEnum.SINGLE.value());
        presenter.changeMediaState(bean);
    }

    /**
     * 勾选的稿件id，如 "[5001,5002]"
     */
    private String getCheckedMediaIds() {
        StringBuilder ids = new StringBuilder("[");
        for (Long artId : adapter.getCheckedArtIds()) {
            if (ids.length() > 1) {
                ids.append(",");
            }
            ids.append(artId);
        }
        return ids.append("]").toString();
    }

    /**
     * 按勾选的个数启用底部按钮；转库只用于编辑中的稿件，退稿只用于已送签的稿件
     */
    private void refreshBottomMenu(int checkedCount) {
        boolean isEditState = curState == ArtStateEnum.STATE_EDIT.value();
        mTvArtMove.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        mTvArtReturn.setVisibility(isEditState ? View.GONE : View.VISIBLE);
        setBottomBtnEnabled(mTvArtEdit, checkedCount == 1);
        setBottomBtnEnabled(mTvArtMove, checkedCount > 0);
        setBottomBtnEnabled(mTvArtReturn, checkedCount > 0);
        setBottomBtnEnabled(mTvArtUnshare, checkedCount > 0);
    }

    private void setBottomBtnEnabled(TextView btn, boolean isEnabled) {
        btn.setEnabled(isEnabled);
        btn.setTextColor(ColorUtil.getColor(this, isEnabled ? R.color.white : R.color.bottom_text_disable_color));
    }

    public void refreshListView() {
        requestSearchArtUrlBean = null;
        mPullRefreshListView.setRefreshing();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ParamConst.ART_LIST_ACTIVITY_TO_SEARCH_ART_ACTIVITY_REQUEST_CODE:
                // 搜索结果
                if (resultCode == ParamConst.SEARCH_ART_ACTIVITY_BACK_TO_ART_LIST_ACTIVITY_RESULT_CODE && data != null) {
                    requestSearchArtUrlBean = new RequestSearchArtUrlBean();
                    requestSearchArtUrlBean.setState(curState);
                    requestSearchArtUrlBean.setSubjectId(data.getLongExtra("subjectId", -1L));
                    requestSearchArtUrlBean.setKeywords(data.getStringExtra("keywords"));
                    requestSearchArtUrlBean.setPage(new Page());
                    presenter.changeListViewData(data.getStringArrayListExtra("artListBeans"));
                }
                break;
            case ParamConst.ART_LIST_ACTIVITY_TO_CATEGORY_SEARCH_ACTIVITY_REQUEST_CODE:
                // 选择了栏目
                if (resultCode == ParamConst.CATEGORY_SEARCH_ACTIVITY_BACK_TO_ART_LIST_ACTIVITY_RESULT_CODE) {
                    initSubTitle();
                    refreshListView();
                }
                break;
            case ParamConst.ART_LIST_ACTIVITY_TO_DEPT_SEARCH_ACTIVITY_REQUEST_CODE:
                // 选择了部门
                if (resultCode == ParamConst.DEPT_SEARCH_ACTIVITY_BACK_TO_ART_LIST_ACTIVITY_RESULT_CODE) {
                    initSubTitle();
                    refreshListView();
                }
                break;
            case 22:
            case 81:
                // 写稿、修改稿件返回
                mPullRefreshListView.setRefreshing();
                break;
            default:
                break;
        }
    }

    @Override
    public void startLoadData() {
        if (requestSearchArtUrlBean != null) {
            presenter.startLoadData(requestSearchArtUrlBean);
        } else {
            presenter.startLoadData(requestArtListUrlBean);
        }
    }

    @Override
    public void beforeLoad() {
    }

    @Override
    public void beforeRefresh() {
        requestArtListUrlBean.setPage(new Page());
    }

    @Override
    public void refreshData(List<ArtListBean> items) {
        mPullRefreshListView.onRefreshComplete();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        mRelaArtHint.setVisibility(View.GONE);
        refreshBottomMenu(0);
    }

    @Override
    public void noData() {
        mPullRefreshListView.onRefreshComplete();
        adapter.setItems(new ArrayList<ArtListBean>());
        adapter.notifyDataSetChanged();
        mRelaArtHint.setVisibility(View.VISIBLE);
        refreshBottomMenu(0);
    }

    @Override
    public void completeLoadData(String flag) {
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void afterMediaChangeState() {
        Toast.makeText(this, R.string.operate_success, Toast.LENGTH_SHORT).show();
        mPullRefreshListView.setRefreshing();
    }

    @Override
    public boolean getCurIsShowBottomMenuOperateBtn() {
        return isShowBottomMenuOperateBtn;
    }

    /**
     * 勾选框点击时（适配器此时还没有更新勾选的列表）刷新底部按钮
     */
    @Override
    public void checkBtnClickEvent(boolean isChecked) {
        refreshBottomMenu(adapter.getCheckedArtIds().size() + (isChecked ? 1 : -1));
    }
}
