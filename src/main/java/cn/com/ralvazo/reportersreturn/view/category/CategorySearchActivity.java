/*
 * Lets the user browse a category tree, pick one category, store the choice and return to the
 * calling screen. On start it reads intent flags, loads the selected category and its parent chain
 * from StaticUtil, sets up two list fragments and asks the presenter for category data. Each
 * result replaces the current category, its parents and its children. The children fill the
 * autocomplete box and whichever list is visible: the header list when the current category is the
 * root, otherwise the simple list. Moving down or back reloads through getAllCategory, and
 * confirmCategory saves the chain and leaves.
 */
package cn.com.ralvazo.reportersreturn.view.category;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.category.SearchCategoryFilterAdapter;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryResultBean;
import cn.com.ralvazo.reportersreturn.bean.category.RequestCategoryInfoUrlBean;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.fragment.category.CategoryListViewHasHeaderFragment;
import cn.com.ralvazo.reportersreturn.fragment.category.CategoryListViewSimpleFragment;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.category.CategorySearchPresenter;
import cn.com.ralvazo.reportersreturn.presenter.category.ICategorySearchPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.ScreenTools;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.ISearchContainDelBtnView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategorySearchActivity extends CmsBaseActivity implements ICategorySearchView, ISearchContainDelBtnView{

    // 标题
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_middle)
    TextView mTvTitleMiddle;

    // 搜索
    @Bind(R.id.rela_category_search_edit)
    RelativeLayout mRelaCategorySearchEdit;
    @Bind(R.id.rela_category_search)
    RelativeLayout mRelaCategorySearch;
    @Bind(R.id.actv_category_search)
    AutoCompleteTextView mActvCategorySearch;
    @Bind(R.id.iv_del_search_text)
    ImageView mIvDelSearchText;

    // 当前分类
    @Bind(R.id.line_category_search_content)
    LinearLayout mLineCategorySearchContent;
    @Bind(R.id.tv_category_search_checked)
    TextView mTvCategorySearchChecked;
    @Bind(R.id.line_category_back_to_prev_search)
    LinearLayout mLineCategoryBackToPrevSearch;


    /**
     * Containers of the two list fragments, found from fragIds in initFrag; changeFragVisibility
     * keeps exactly one of them visible.
     */
    private View simpleView;
    private View hasHeaderView;
    private CategoryListViewSimpleFragment categoryListViewSimpleFragment;
    private CategoryListViewHasHeaderFragment categoryListViewHasHeaderFragment;
    private ICategorySearchPresenter presenter;
    private RequestCategoryInfoUrlBean requestCategoryInfoUrlBean;
    /**
     * Container ids in the same order as fragments: index 0 holds the simple list and index 1 the
     * list with a header.
     */
    private List<Integer> fragIds = new ArrayList<>();
    private SearchCategoryFilterAdapter searchCategoryFilterAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Key into StaticUtil's temporary cache, read from the tmpKey extra; it is only read when
     * categorySearchIsTemp is true.
     */
    private String tmpCategoryKey;
    private CategoryBean curCheckedCategoryBean;// 已经选中的分类
    private CategoryBean rootCategoryBean;// 根分类之栏目
    private int newsTitleAllowLength;// 新闻标题允许的长度
    private CategoryBean categoryBean;// 当前分类
    private String categoryName;// 当前使用什么分类
    private List<CategoryBean> categoryParents;
    private boolean categorySearchIsTemp;
    /**
     * True until the first result is applied. While it is true, getAllCategory requests the parent
     * of the current category so that the category is listed among its siblings.
     */
    private boolean isFirstEnter = true;
    private boolean isShowOtherCategory;
    /**
     * Null until the first result is applied; from then on isSimpleViewShow takes the current
     * category from this result.
     */
    private CategoryResultBean categoryResultBean;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_category_search);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // The order matters: initBaseData must set categoryBean, the fragments and the presenter
        // before getAllCategory uses them.
        initBaseData();
        initView();
        initTitleEvent();
        getAllCategory();
    }

    private void initView() {
        mTvTitleLeft.setText(this.getPrevActivityName());
        ViewUtil.setBold(mTvCategorySearchChecked);
        DrawableUtil.initGrayContainStrokeRectShapeBean(mRelaCategorySearch, this);
        DrawableUtil.initBlueRectShapeBean(mLineCategoryBackToPrevSearch, this);
        initViewBaseData();

        // Picking a suggestion clears the typed text.
        mActvCategorySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mActvCategorySearch.setText("");
            }
        });
    }

    /**
     * Estimates how many characters fit on the label line by dividing the leftover width by the
     * width of the label's current text, converted to dip. The back button is measured with
     * unspecified specs so it reports its natural width before layout. For example, a phone width
     * of 360, a button width of 80 and a text width of 28 give (360 - 80) / 28 = 10.
     */
    private void initViewBaseData() {
        Rect bounds = new Rect();
        mTvCategorySearchChecked.getPaint().getTextBounds(mTvCategorySearchChecked.getText().toString(), 0, mTvCategorySearchChecked.getText().length(), bounds);
        int fontWidth = bounds.width();
        fontWidth = ScreenTools.px2dip(fontWidth, this);

        int phoneWidth = ScreenTools.getPhoneWidth(this);
        mLineCategoryBackToPrevSearch.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredWidth = mLineCategoryBackToPrevSearch.getMeasuredWidth();
        newsTitleAllowLength = (phoneWidth - measuredWidth) / fontWidth;
    }

    /**
     * The steps run in dependency order: initParams fills the flags and fragIds that initFrag
     * reads, and initCurCheckedCategoryBean sets the categoryBean that changeFragVisibility and
     * initRequestCategorySearchUrlBean read.
     */
    private void initBaseData() {
        initParams();
        initTitle();
        initCurCheckedCategoryBean();
        initFrag();
        changeFragVisibility();
        initRequestCategorySearchUrlBean();
        presenter = new CategorySearchPresenter(this);
    }

    /**
     * In temp mode the selected category and its parents come from the cache under tmpCategoryKey;
     * otherwise they come from the stored current category. The root is the stored current
     * category in both modes, so in temp mode the root and the selection can differ.
     */
    private void initCurCheckedCategoryBean() {
        if(categorySearchIsTemp) {
            curCheckedCategoryBean = categoryBean = StaticUtil.getTmpCategoryBean(tmpCategoryKey, this, false);
            categoryParents = StaticUtil.getTmpCategoryBeansTree(tmpCategoryKey, this, false);
        } else {
            curCheckedCategoryBean = categoryBean = StaticUtil.getCurCategoryBean(this);
            categoryParents = StaticUtil.getCategoryBeansTree(this);
        }
        curCheckedCategoryBean.setChecked(true);
        rootCategoryBean = StaticUtil.getCurCategoryBean(this);
    }

    /**
     * Fragment i is placed into container fragIds.get(i), so the lists must be added in the same
     * order as the ids.
     */
    private void initFrag() {
        categoryListViewSimpleFragment = new CategoryListViewSimpleFragment();
        fragments.add(categoryListViewSimpleFragment);
        categoryListViewHasHeaderFragment = new CategoryListViewHasHeaderFragment();
        fragments.add(categoryListViewHasHeaderFragment);
        ViewUtil.replaceFrag(fragIds, fragments, this);
        simpleView = findViewById(fragIds.get(0));
        hasHeaderView = findViewById(fragIds.get(1));
    }

    public void changeFragVisibility() {
        boolean simpleViewShow = isSimpleViewShow();
        if(simpleViewShow) {
            simpleView.setVisibility(View.VISIBLE);
            hasHeaderView.setVisibility(View.GONE);
        } else {
            simpleView.setVisibility(View.GONE);
            hasHeaderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when other categories are shown or when the current category is not the root.
     * Once a result exists, it also resets categoryBean to the result's own category, so each call
     * has that side effect.
     */
    private boolean isSimpleViewShow() {
        boolean b = false;
        if(!isShowOtherCategory) {
            if(categoryResultBean == null) {
                long categoryId = this.categoryBean.getCategoryId();
                if(categoryId != getRootCategoryId()) {
                    b = true;
                }
            } else {
                categoryBean = categoryResultBean.getSelf();
                if(categoryBean.getCategoryId() != getRootCategoryId()) {
                    b = true;
                }
            }
        } else {
            b = true;
        }
        return b;
    }

    private void initParams() {
        Intent intent = getIntent();
        // Missing extras fall back to the ParamConst defaults.
        categorySearchIsTemp = intent.getBooleanExtra("searchIsTemp", ParamConst.SEARCH_IS_TEMP_YES);
        isShowOtherCategory = intent.getBooleanExtra("isShowOther", ParamConst.IS_SHOW_OTHER_NO);
        this.tmpCategoryKey = intent.getStringExtra("tmpKey");// 临时缓存标识
        fragIds.add(R.id.frame_category_list_view_simple_frag);
        fragIds.add(R.id.frame_category_list_view_has_header_frag);
    }

    private void initTitle() {
        mTvTitleMiddle.setText(R.string.category_search);
    }

    /**
     * Seeded with the current category's id; getAllCategory sets the id again before every
     * request.
     */
    private void initRequestCategorySearchUrlBean() {
        this.requestCategoryInfoUrlBean = new RequestCategoryInfoUrlBean();
        requestCategoryInfoUrlBean.setCategoryId(this.categoryBean.getCategoryId());
    }

    private void initTitleEvent() {
        initBackEvent();
        initEditTextEvent();
    }

    /**
     * Moves up one level by taking the entry before the last one in categoryParents and reloading.
     * After the first result isFirstEnter is false, so getAllCategory then requests that
     * category's own children.
     */
    @OnClick(R.id.line_category_back_to_prev_search)
    public void initBackToParentClick() {
        categoryBean = this.categoryParents.get(categoryParents.size() - 2);
        this.getAllCategory();
    }

    private void initBackEvent() {
       new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                CategorySearchActivity.this.onBackPressed();
            }
        };
    }

    /**
     * With a bundle, the screen returns with a code that differs between temp and non-temp mode;
     * with a null bundle it just closes.
     */
    private void sendBundleToPrevActivity(Bundle bundle) {
        if(bundle != null) {
            if (categorySearchIsTemp) {
                ActivityJumpUtil.takeParamsBackToPrevActivity(this, bundle, 23, true);
            } else {
                ActivityJumpUtil.takeParamsBackToPrevActivity(this, bundle, 11, true);
            }
        } else {
            finish();
        }
    }

    /**
     * Appends the chosen category to its parent chain and saves the chain. In temp mode the chain
     * goes to the cache under tmpCategoryKey, and the root is left out unless other categories are
     * shown. Otherwise the category is always appended, and the chain is saved as the current
     * category and copied into the stored login bean.
     */
    private void initCategoryParents() {
        if(categorySearchIsTemp) {
            if(isShowOtherCategory) {
                categoryParents.add(this.categoryBean);
            } else {
                if(categoryBean.getCategoryId() != getRootCategoryId()) {
                    categoryParents.add(this.categoryBean);
                }
            }
            StaticUtil.saveTmpCategory(tmpCategoryKey, categoryParents, this);
        } else {
            categoryParents.add(this.categoryBean);
            StaticUtil.saveCategory(categoryParents, this);
            LoginUserResultBean curLoginBean = StaticUtil.getCurLoginBean(this);
            curLoginBean.setCategory(categoryParents);
            StaticUtil.saveCurLoginBean(curLoginBean, this);
        }
    }

    private void putCheckedToArray(CategoryBean cb, JSONArray jsonArray) {
        JSONObject categorySelf = BeanParamsUtil.saveObjectToJson(cb, this);
        jsonArray.put(categorySelf);
    }

    private void initEditTextEvent() {
        new CommonOnClickListener(mIvDelSearchText, false, 0) {
            @Override
            public void onClick(View v) {
                CategorySearchActivity.this.mActvCategorySearch.setText("");
            }
        };
    }

    /**
     * Hides the back button at level 0 and whenever the header list is shown. With the simple
     * list, it is shown when other categories are allowed or when the current category is not the
     * root.
     */
    public void initBackToParentBtnVisibility() {
        int categoryLevel = this.categoryBean.getCategoryLevel();
        long categoryId = this.categoryBean.getCategoryId();
        if(categoryLevel == 0) {
            mLineCategoryBackToPrevSearch.setVisibility(View.GONE);
        } else {
            boolean simpleViewShow = isSimpleViewShow();
            if(simpleViewShow) {
                if(isShowOtherCategory) {
                    mLineCategoryBackToPrevSearch.setVisibility(View.VISIBLE);
                } else {
                    if(categoryId == getRootCategoryId()) {
                        mLineCategoryBackToPrevSearch.setVisibility(View.GONE);
                    } else {
                        mLineCategoryBackToPrevSearch.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                mLineCategoryBackToPrevSearch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses which category to request. On first entry it is the parent of the current category,
     * except when that category is the root and other categories are hidden; then the root itself
     * is used. After that it is always the current category. The visible list is emptied before
     * the request.
     */
    public void getAllCategory() {
        mTvCategorySearchChecked.setText("");
        if(isFirstEnter) {
            if(isShowOtherCategory) {
                requestCategoryInfoUrlBean.setCategoryId(this.categoryBean.getParentId());
            } else {
                if(this.categoryBean.getCategoryId() == getRootCategoryId()) {// 相等的话设置自己的root
                    requestCategoryInfoUrlBean.setCategoryId(this.categoryBean.getCategoryId());
                } else {
                    requestCategoryInfoUrlBean.setCategoryId(this.categoryBean.getParentId());
                }
            }
        } else {
            requestCategoryInfoUrlBean.setCategoryId(this.categoryBean.getCategoryId());
        }
        clearItems();
        presenter.getCategoryInfo(requestCategoryInfoUrlBean);
    }

    @Override
    public void getNextCategory(CategoryBean categoryBean, int curListEnableView) {
        // The tapped category becomes current, and its data is loaded.
        refreshCategoryData(categoryBean);
        getAllCategory();
    }

    @Override
    public void changeSearchDelBtnVisibility(int state) {
        mIvDelSearchText.setVisibility(state);
    }

    @Override
    public void initCategoryResultBean(CategoryResultBean categoryResultBean) {
        this.categoryResultBean = categoryResultBean;
        categoryParents = this.categoryResultBean.getParents();
        categoryBean = this.categoryResultBean.getSelf();
        List<CategoryBean> children = this.categoryResultBean.getChildren();
        // 判断哪个要选中
        for (CategoryBean child : children) {
            if(this.curCheckedCategoryBean.getCategoryId() == child.getCategoryId()) {
                child.setChecked(true);
            }
        }
        searchCategoryFilterAdapter = new SearchCategoryFilterAdapter(this, this, R.layout.category_search_item, children);
        mActvCategorySearch.setAdapter(searchCategoryFilterAdapter);
        refreshAdapterData(children);
        // The text is cleared only when there are children to show; with none, the typed text
        // stays.
        if(children.size() != 0) {
            mActvCategorySearch.setText("");
        }
        initBackToParentBtnVisibility();
        resetCurCategorySearchCheckedText();
        // Clearing the flag makes every later getAllCategory call request the current category's
        // children.
        if(isFirstEnter) {
            isFirstEnter = false;
        }
    }

    @Override
    public void confirmCategory(CategoryBean categoryBean) {
        this.categoryBean = categoryBean;
        initCategoryParents();// 保存数据
        ViewUtil.keyboardHidden(this, mActvCategorySearch);
        Bundle bundle = new Bundle();
        sendBundleToPrevActivity(bundle);
    }

    @Override
    public CategorySearchActivity getActivity() {
        return this;
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    public long getRootCategoryId() {
        return rootCategoryBean.getCategoryId();
    }

    private void refreshCategoryData(CategoryBean categoryBean) {
        categoryName = categoryBean.getCategoryName();
        this.categoryBean = categoryBean;
    }

    private void clearItems() {
        if(simpleView.getVisibility() == View.VISIBLE) {
            // Only the list on screen is cleared.
            categoryListViewSimpleFragment.removeAllListData();
        } else {
            categoryListViewHasHeaderFragment.removeAllListData();
        }
    }

    /**
     * Shows the matching fragment and loads the items into it. At the root, with other categories
     * hidden, the header list marks curCheckedCategoryBean when it is on the root's level and the
     * root itself otherwise. Every other case uses the simple list.
     */
    public void refreshAdapterData(List<CategoryBean> items) {
        changeFragVisibility();
        if(!isShowOtherCategory) {
            long categoryId = categoryBean.getCategoryId();
            if (categoryId == getRootCategoryId()) {// 显示have Header
                if(curCheckedCategoryBean.getCategoryLevel() == categoryBean.getCategoryLevel()) {
                    categoryListViewHasHeaderFragment.getAdapter().setItems(items, curCheckedCategoryBean);
                } else {
                    categoryListViewHasHeaderFragment.getAdapter().setItems(items, categoryBean);
                }
            } else {
                categoryListViewSimpleFragment.getCategorySearchListViewAdapter().setItems(items);
            }
        } else {
            categoryListViewSimpleFragment.getCategorySearchListViewAdapter().setItems(items);
        }

    }

    public void resetCurCategorySearchCheckedText() {
        categoryName = getCategoryContent();
        mTvCategorySearchChecked.setText(categoryName);
    }

    /**
     * Builds the label from the first and last entries of the parent chain and shortens names to
     * fit newsTitleAllowLength. With an allowance of 20 and three or more entries, each name is
     * cut to 20 / 2 - 3 = 7 characters, so "Headlines" becomes "Headlin.." and the label reads
     * "Headlin../../Sports".
     */
    private String getCategoryContent() {
        int size = categoryParents.size();
        CategoryBean firstCategoryBean = categoryParents.get(0);
        CategoryBean lastCategoryBean = categoryParents.get(size - 1);
        if (size == 1) {
            categoryName = substrText(firstCategoryBean.getCategoryName(), newsTitleAllowLength);
        } else if (size == 2) {
            categoryName = substrText(firstCategoryBean.getCategoryName(), newsTitleAllowLength / 2 - 1) + "/" + substrText(lastCategoryBean.getCategoryName(), newsTitleAllowLength / 2 - 1);
        } else {
            categoryName = substrText(firstCategoryBean.getCategoryName(), newsTitleAllowLength / 2 - 3) + "/../" + substrText(lastCategoryBean.getCategoryName(), newsTitleAllowLength / 2 - 3);
        }
        return categoryName;
    }

    /**
     * Text longer than length is cut to length characters and ".." is appended; text of that
     * length or shorter is returned unchanged.
     */
    private String substrText(String text, int length) {
        return text.length() > length ? text.substring(0, length) + ".." : text;
    }

}
