package cn.com.ralvazo.reportersreturn.view.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索附近编辑：先显示搜索历史（按 api_prog_root 保存），点历史或输入文字后到 SearchNearEditorActivity 过滤；
 * 那里选中的编辑（结果 120）原样带回上一界面
 */
public class SearchNearEditorShowHistoryActivity extends CmsBaseActivity {

    private EditText mEtSearch;
    private ListView mLvSearchHistory;
    private TextView mTvNoSearchHistory;
    private TextView mTvClearSearchHistory;

    private List<String> historyList = new ArrayList<>();
    private ArrayAdapter<String> historyAdapter;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_search_near_editor_show_history);
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        initView();
        initEvent();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        return null;  //无接口
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 搜索界面选中编辑时保存了历史，回来时刷新
        refreshHistory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ParamConst.SEARCH_NEAR_EDITOR_SHOW_HISTORY_ACTIVITY_TO_SEARCH_NEAR_EDITOR_ACTIVITY_REQUEST_CODE && resultCode == 120) {
            ActivityJumpUtil.takeParamsBackToPrevActivity(this, data, 120, true);
        }
    }

    private void initView() {
        mEtSearch = (EditText) findViewById(R.id.et_search_near_editor_history);
        mLvSearchHistory = (ListView) findViewById(R.id.lv_search_history);
        mTvNoSearchHistory = (TextView) findViewById(R.id.tv_no_search_history);
        mTvClearSearchHistory = (TextView) findViewById(R.id.tv_clear_search_history);
        historyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, historyList);
        mLvSearchHistory.setAdapter(historyAdapter);
    }

    private void initEvent() {
        new CommonOnClickListener(findViewById(R.id.line_title_left), true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        new CommonOnClickListener(findViewById(R.id.tv_search_near_editor), true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                search(mEtSearch.getText().toString());
            }
        };
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(mEtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        mLvSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search(historyList.get(position));
            }
        });
        new CommonOnClickListener(mTvClearSearchHistory, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                StaticUtil.removeSearchNearEditorHistory(SearchNearEditorShowHistoryActivity.this);
                refreshHistory();
            }
        };
    }

    /**
     * 到搜索界面，带上搜索文字
     */
    private void search(String searchText) {
        Intent intent = new Intent(this, SearchNearEditorActivity.class);
        intent.putExtra("searchNearEditorStr", searchText);
        startActivityForResult(intent, ParamConst.SEARCH_NEAR_EDITOR_SHOW_HISTORY_ACTIVITY_TO_SEARCH_NEAR_EDITOR_ACTIVITY_REQUEST_CODE);
    }

    private void refreshHistory() {
        historyList.clear();
        String[] history = StaticUtil.getSearchNearEditorHistory(this);
        if (history != null) {
            for (String text : history) {
                if (StringUtil.isNotEmpty(text)) {
                    historyList.add(text);
                }
            }
        }
        historyAdapter.notifyDataSetChanged();
        boolean isEmpty = historyList.isEmpty();
        mTvNoSearchHistory.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mTvClearSearchHistory.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
