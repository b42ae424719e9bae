/*
 * Lets the user filter a stored list of nearby editors by typing in a search box. Setup builds a
 * filtering adapter over the list from StaticUtil and adds a text watcher that reruns the filter
 * on each edit. It then prefills the box from the "searchNearEditorStr" extra, which fires that
 * watcher. The result list shows while text is present, and the filter callback and afterSearch
 * toggle the no-results panel. The screen has no presenter.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.live.SearchNearEditorFilterAdapter;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.ISearchContainDelBtnView;

import java.util.List;

public class SearchNearEditorActivity extends CmsBaseActivity implements ISearchNearEditorView, ISearchContainDelBtnView {
    @Bind(R.id.line_near_editor_title)
    LinearLayout mLineNearEditorTitle;
    @Bind(R.id.et_near_editor_search)
    EditText mEtNearEditorSearch;
    @Bind(R.id.iv_del_search_text)
    ImageView mIvDelSearchText;
    @Bind(R.id.line_title_left)
    LinearLayout mLineBack;
    @Bind(R.id.lv_search_result)
    ListView mLvSearchResult;
    @Bind(R.id.rela_no_near_editor)
    RelativeLayout mRelaNoNearEditor;

    private String searchText;

    private List<NearEditorInfoResultBean> items;
    private SearchNearEditorFilterAdapter searchNearEditorFilterAdapter;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_search_near_editor);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // Order matters: the adapter must exist before initView adds the text watcher that calls
        // it, and the watcher must be in place before setSearchText so a prefilled query is
        // filtered at once.
        this.initBasicData();
        this.initView();
        this.initEvent();
        this.searchText = this.getIntent().getStringExtra("searchNearEditorStr");
        this.setSearchText(this.searchText);
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        return null;
    }

    private void initBasicData() {
        this.items = StaticUtil.getNearEditorInfoResultBeanList();
        this.initAdapter();
    }

    private void initView() {
        this.initTitle();
        this.initActv();
    }

    private void initEvent() {
        // The back row closes the screen through onBackPressed and uses the gray pressed color;
        // the clear icon has no pressed color.
        new CommonOnClickListener(mLineBack, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };

        new CommonOnClickListener(mIvDelSearchText, false, 0) {
            @Override
            public void onClick(View v) {
                // Clearing goes through the text watcher, so the filter reruns on empty text and
                // the list is hidden.
                mEtNearEditorSearch.setText("");
            }
        };
    }

    private void initTitle() {
        DrawableUtil.initSearchLayoutShapeBean(this.mLineNearEditorTitle, this);
    }

    private void initActv() {
        this.mEtNearEditorSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(final Editable s) {
                // The callback runs on the UI thread after filtering, so it may update views. s is
                // final so the callback can read the text length.
                searchNearEditorFilterAdapter.getFilter().filter(s, new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        // Empty text hides the list and shows the no-results panel, while
                        // non-empty text shows the list and leaves the panel to afterSearch.
                        if (s.length() == 0) {
                            mLvSearchResult.setVisibility(View.GONE);
                            mRelaNoNearEditor.setVisibility(View.VISIBLE);
                        } else {
                            mLvSearchResult.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    private void initAdapter() {
        searchNearEditorFilterAdapter = new SearchNearEditorFilterAdapter(this, this, R.layout.near_editor_item, items);
        this.mLvSearchResult.setAdapter(searchNearEditorFilterAdapter);
    }

    @Override
    public void changeSearchDelBtnVisibility(int state) {
        this.mIvDelSearchText.setVisibility(state);
    }

    @Override
    public void saveHistory() {
        String searchHistory = this.mEtNearEditorSearch.getText().toString();
        StaticUtil.saveSearchNearEditorHistory(searchHistory, this);
    }

    @Override
    public void setSearchText(String searchText) {
        // A null or empty query leaves the box alone. For "abc" the text is set and the cursor
        // goes to index 3, the end.
        if (StringUtil.isNotEmpty(searchText)) {
            this.mEtNearEditorSearch.setText(searchText);
            this.mEtNearEditorSearch.setSelection(searchText.length());
        }
    }

    @Override
    public void afterSearch(List<NearEditorInfoResultBean> items) {
        // The panel shows only for zero matches with a non-empty box. For example, 0 items with
        // "ab" shows it, and 0 items with an empty box hides it.
        if (items.size() == 0 && this.mEtNearEditorSearch.getText().length() != 0) {
            this.mRelaNoNearEditor.setVisibility(View.VISIBLE);
        } else {
            this.mRelaNoNearEditor.setVisibility(View.GONE);
        }
    }
}
