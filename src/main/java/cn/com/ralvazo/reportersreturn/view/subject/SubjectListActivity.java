/*
 * Lets a user pick one or several subjects for a department and category, starting from a saved
 * selection and saving the result back. On creation it reads the mode flags from the launching
 * intent. It then loads the earlier selection, either under a temporary key or as the current
 * selection, builds the presenter and adapter, and asks the presenter for the subject list.
 * setItem receives the fetched subjects, splits them into three tabs by type and marks earlier
 * choices as checked. Completing stores the selection and returns to the previous activity.
 */
package cn.com.ralvazo.reportersreturn.view.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.subject.SelectableSubjectsAdapter;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.subject.RequestSubjectListUrlBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.callback.view.HorizontalBtnsCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.subject.ISubjectListPresenter;
import cn.com.ralvazo.reportersreturn.presenter.subject.SubjectListPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SubjectListActivity extends CmsBaseActivity implements ISubjectListView {
    @Bind(R.id.line_subject_list)
    LinearLayout mLineSubjectList;
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_middle)
    TextView mTvTitleMiddle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.rela_no_subject)
    RelativeLayout mRelaNoSubject;
    @Bind(R.id.lv_selectable_subjects)
    ListView mLvSelectableSubjects;
    /**
     * 单选的项
     */
    private SubjectResultBean item;
    /**
     * 多选的项
     */
    private List<SubjectResultBean> items;
    /**
     * 保存选中的主题
     */
    private List<SubjectResultBean> selectedSubjectResultBeanList = new ArrayList<>();
    /**
     * 被选中项id映射
     */
    private Map<Integer, SubjectResultBean> checkedItems;
    private SelectableSubjectsAdapter adapter;
    /**
     * 是否为多选
     */
    private boolean isMulti;
    /**
     * 是否按临时key读取和保存主题
     */
    private boolean searchIsTemp;
    /**
     * 传过来的栏目，用于请求主题列表
     */
    private CategoryBean categoryBean;

    /**
     * Snapshot of the adapter's checked id map, refreshed on each tab click so checks survive
     * switching tabs.
     */
    private Map<Integer, SubjectResultBean> integerSubject = new HashMap<>();
    /**
     * Tab key to label; the insertion order gives the tab order all, delay, important.
     */
    private Map<Object, String> subjectTypeMap;
    /**
     * Tab position (0 all, 1 delay, 2 important) to its subject list; it stays empty until setItem
     * runs.
     */
    private Map<Integer, List<SubjectResultBean>> subjectResultBeanMap;
    // 接口访问服务类
    private ISubjectListPresenter presenter;
    private RequestSubjectListUrlBean requestSubjectListUrlBean;
    /**
     * Selected tab position, starting at the all tab and updated on every tab click.
     */
    private int curPosition = 0;
    /**
     * 临时保存主题所用的key
     */
    private String tmpKey;
    private DeptBean deptBean;

    /**
     * Must run before initView, because initSelectableSubject reads deptBean, categoryBean and
     * presenter, and initSubjectType reads subjectTypeMap, all of which are set here.
     */
    private void initBasicData() {
        checkedItems = new HashMap<Integer, SubjectResultBean>();

        Intent intent = getIntent();
        isMulti = intent.getBooleanExtra("isMulti", false);
        // Chooses where the earlier selection lives: under tmpKey when true, or as the current
        // selection otherwise.
        searchIsTemp = intent.getBooleanExtra("searchIsTemp", ParamConst.SEARCH_IS_TEMP_NO);
        tmpKey = intent.getStringExtra("tmpKey");
        if (searchIsTemp) {
            if (isMulti) {
                items = StaticUtil.getTmpSubjectBeanList(tmpKey, this, false);
            } else {
                item = StaticUtil.getTmpSubjectBean(tmpKey, this, false);
            }
        } else {
            if (isMulti) {
                items = StaticUtil.getCurSubjectBeanList(this);
            } else {
                item = StaticUtil.getCurSubjectBean(this);
            }
        }

        // Seeds checkedItems with the ids of the earlier choices; a duplicate id keeps the later
        // bean. Single mode dereferences item, so the stored single selection must be non-null
        // here.
        if (isMulti) {
            for (SubjectResultBean subjectResultBean : items) {
                //添加用于判断指定item是否被选中的标签值
                checkedItems.put(subjectResultBean.getSubjectId(), subjectResultBean);
            }
        } else {
            checkedItems.put(item.getSubjectId(), item);
        }

        // 接收传过来的部门和栏目对象
        deptBean = (DeptBean) intent.getSerializableExtra("depts");
        categoryBean = (CategoryBean) intent.getSerializableExtra("category");
        // 类型对应字符串
        subjectTypeMap = new LinkedHashMap<>();
        subjectTypeMap.put(ParamConst.SUBJECT_TYPE_ALL, StringUtil.getString(this, R.string.subject_all));
        subjectTypeMap.put(ParamConst.SUBJECT_TYPE_DELAY, StringUtil.getString(this, R.string.subject_delay));
        subjectTypeMap.put(ParamConst.SUBJECT_TYPE_IMPORTANT, StringUtil.getString(this, R.string.subject_important));
        subjectResultBeanMap = new LinkedHashMap<>();
        //初始化presenter
        initPresenter();

        // 初始化adapter
        initAdapter();
    }

    private void initPresenter() {
        presenter = new SubjectListPresenter(this);
    }

    private void initAdapter() {
        adapter = new SelectableSubjectsAdapter(this, new ArrayList<SubjectResultBean>());
    }

    private void initView() {
        // 初始化title
        initTitle();
        // 主题分类
        initSubjectType();
        // 主题列表
        initSelectableSubject();
    }

    private void initEvent() {
        // 标题栏事件处理
        initTitleEvent();
        // Consumes every touch on the list container so it never falls through to onTouchEvent,
        // which finishes the activity; only touches outside the container close the screen.
        mLineSubjectList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void initTitle() {
        mTvTitleLeft.setText(R.string.cancel);
        // Replaces the cancel text set just above, so only the previous activity's name shows.
        mTvTitleLeft.setText(getPrevActivityName());
        mTvTitleMiddle.setText(R.string.add_subject);
        mTvTitleRight.setText(R.string.sure);
        // The confirm button appears only in multi mode; single mode completes as soon as an item
        // is chosen, through setSelectableSubject.
        if (isMulti) {
            mTvTitleRight.setVisibility(View.VISIBLE);
        } else {
            mTvTitleRight.setVisibility(View.GONE);
        }
    }

    private void initTitleEvent() {
        //左侧事件处理
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };

        //右侧按钮完成主题选择处理
        new CommonOnClickListener(mTvTitleRight, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                // Reads the adapter's checked items at the moment of confirming, so selections
                // made across tab switches are included.
                selectedSubjectResultBeanList = SubjectListActivity.this.adapter.getCheckedItems();
                completeCheckSubject();
            }
        };
    }

    /**
     * 完成主题选择
     */
    private void completeCheckSubject() {
        Bundle bundle = new Bundle();

        // Both branches return with an empty bundle and the same result code; the selection itself
        // travels through StaticUtil storage, either under tmpKey or as the current selection.
        if (searchIsTemp) {
            if (isMulti) {
                StaticUtil.saveTmpCurSubjectBeanList(tmpKey, selectedSubjectResultBeanList, SubjectListActivity.this);
            } else {
                StaticUtil.saveTmpCurSubjectBean(tmpKey, item, SubjectListActivity.this);
            }
            ActivityJumpUtil.takeParamsBackToPrevActivity(SubjectListActivity.this, bundle, ParamConst.SUBJECT_LIST_ACTIVITY_BACK_TO_PREV_ACTIVITY_RESULT_CODE, true);
        } else {
            if (isMulti) {
                StaticUtil.saveCurSubjectBeanList(selectedSubjectResultBeanList, this);
            } else {
                StaticUtil.saveCurSubjectBean(item, this);
            }
            ActivityJumpUtil.takeParamsBackToPrevActivity(SubjectListActivity.this, bundle, ParamConst.SUBJECT_LIST_ACTIVITY_BACK_TO_PREV_ACTIVITY_RESULT_CODE, true);
        }
    }

    private void initSubjectType() {
        // 暂无主题设置
        mRelaNoSubject.setVisibility(View.VISIBLE);

        HorizontalBtnsCallback callback = new HorizontalBtnsCallback() {
            @Override
            public void clickCallback(Object key, int position) {
                // Saves the checked ids before swapping lists, so the new tab is shown with the
                // earlier checks still applied.
                integerSubject = SubjectListActivity.this.adapter.getcheckedIdMap();
                List<SubjectResultBean> subjectResultBeanList = subjectResultBeanMap.get(position);
                curPosition = position;
                // The list is null before setItem has run; the click is then ignored, except that
                // curPosition has already changed.
                if (subjectResultBeanList == null) {
                    return;
                }

                SubjectListActivity.this.adapter.setItems(subjectResultBeanList, new ArrayList<SubjectResultBean>(integerSubject.values()));

                changeHintVisibility(subjectResultBeanList);
            }
        };
        // curPosition is still 0 here, so the all tab starts selected.
        ViewUtil.initHorizontalBtnsContainUnderline(null,
                (int) getResources().getDimension(R.dimen.subject_type_text_height),
                R.color.common_blue,
                subjectTypeMap,
                curPosition,
                callback,
                this);
    }


    private void initSelectableSubject() {
        mLvSelectableSubjects.setAdapter(adapter);
        mRelaNoSubject.setVisibility(View.GONE);
        requestSubjectListUrlBean = new RequestSubjectListUrlBean();
        // Both the 'depts' and 'category' intent extras are required, since their ids are read
        // here without a check.
        requestSubjectListUrlBean.setDeptId(deptBean.getDeptId());
        requestSubjectListUrlBean.setCategoryId(categoryBean.getCategoryId());
        presenter.getSubjectList(requestSubjectListUrlBean);
    }

    public void changeHintVisible(boolean isShow) {
        if (isShow) {
            mRelaNoSubject.setVisibility(View.VISIBLE);
        } else {
            mRelaNoSubject.setVisibility(View.GONE);
        }
    }

    /**
     * Reached only for touches that no view consumed; because the list container swallows its own
     * touches, this closes the screen on taps outside it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_subjest_list);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    /**
     * Order matters: data and presenter first, then the views that read them, then listeners on
     * the bound views.
     */
    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // 初始化主题相关的基础数据
        initBasicData();
        // 初始化view
        initView();
        // 初始化事件
        initEvent();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        // Builds a new one-element list on every call.
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    public boolean searchIsTemp() {
        return searchIsTemp;
    }

    /**
     * Ignored in multi mode, where the confirm button completes; in single mode the pick is saved
     * and the screen returns at once.
     */
    @Override
    public void setSelectableSubject(SubjectResultBean item) {
        if (!isMulti) {
            this.item = item;
            completeCheckSubject();
        }
    }

    @Override
    public void setItem(List<SubjectResultBean> items) {
        List<SubjectResultBean> delayBeanList = new ArrayList<>();
        List<SubjectResultBean> importantBeanList = new ArrayList<>();
        List<SubjectResultBean> newCheckedItems = new ArrayList<>();

        // In temp mode the default subject from StaticUtil is removed from every tab and from
        // items; for example, fetched ids [d, 4, 9] with default id d leave [4, 9]. Outside temp
        // mode the fetched list is used as is.
        if (searchIsTemp) {
            List<SubjectResultBean> newItems = new ArrayList<>();
            SubjectResultBean defaultSubjectResultBean = StaticUtil.getDefaultSubjectResultBean();
            int defaultSubjectId = defaultSubjectResultBean.getSubjectId();

            for (SubjectResultBean subjectResultBean : items) {
                int subjectId = subjectResultBean.getSubjectId();
                if (subjectId != defaultSubjectId) {
                    // Fetched beans whose ids were in the saved selection go to the adapter as
                    // checked, so the adapter gets the fresh objects rather than the stored ones.
                    if (checkedItems.containsKey(subjectId)) {
                        newCheckedItems.add(subjectResultBean);
                    }

                    // Subjects of any other type appear only in the all tab.
                    if (subjectResultBean.getSubjectType() == ParamConst.SUBJECT_TYPE_DELAY) {
                        delayBeanList.add(subjectResultBean);
                    } else if (subjectResultBean.getSubjectType() == ParamConst.SUBJECT_TYPE_IMPORTANT) {
                        importantBeanList.add(subjectResultBean);
                    }
                    newItems.add(subjectResultBean);
                }
            }
            items = newItems;
        } else {
            for (SubjectResultBean subjectResultBean : items) {
                int subjectId = subjectResultBean.getSubjectId();
                if (checkedItems.containsKey(subjectId)) {
                    newCheckedItems.add(subjectResultBean);
                }

                if (subjectResultBean.getSubjectType() == ParamConst.SUBJECT_TYPE_DELAY) {
                    delayBeanList.add(subjectResultBean);
                } else if (subjectResultBean.getSubjectType() == ParamConst.SUBJECT_TYPE_IMPORTANT) {
                    importantBeanList.add(subjectResultBean);
                }
            }
        }

        adapter.setItems(items, newCheckedItems);

        // These positions match the tab order of subjectTypeMap and the position passed to the tab
        // click callback.
        subjectResultBeanMap.put(0, items);
        subjectResultBeanMap.put(1, delayBeanList);
        subjectResultBeanMap.put(2, importantBeanList);
        // The adapter was just given the full list, so the hint follows its size.
        changeHintVisibility(items);
    }

    /**
     * Shows the no-subject layout for an empty list and hides it otherwise; a null list is not
     * handled.
     */
    private void changeHintVisibility(List<SubjectResultBean> items) {
        if (items.size() == 0) {
            changeHintVisible(true);
        } else {
            changeHintVisible(false);
        }
    }
}
