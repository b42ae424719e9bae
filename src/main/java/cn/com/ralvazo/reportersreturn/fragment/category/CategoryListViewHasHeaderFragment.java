/*
 * Shows category search results in a list with sticky section headers. onAttach takes the host
 * activity as the ICategorySearchView. onCreateView inflates the layout, binds the list and sets a
 * new, empty CategoryListViewHasHeaderAdapter that holds that view. Callers then reach the adapter
 * through getAdapter or empty it through removeAllListData.
 */
package cn.com.ralvazo.reportersreturn.fragment.category;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.category.CategoryListViewHasHeaderAdapter;
import cn.com.ralvazo.reportersreturn.view.category.ICategorySearchView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * <b>功能说明: 自定义的 CategoryListViewHasHeaderFragment</b>
 */
public class CategoryListViewHasHeaderFragment extends Fragment {
    @Bind(R.id.lv_category_headers)
    StickyListHeadersListView mLvCategoryHeaders;

    private CategoryListViewHasHeaderAdapter adapter;

    private ICategorySearchView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.category_list_view_has_header, null);
        ButterKnife.bind(this, convertView);
        /******* 数据 *******/
        adapter = new CategoryListViewHasHeaderAdapter(new ArrayList<>(), view);
        mLvCategoryHeaders.setAdapter(adapter);
        return convertView;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host activity implements
        // ICategorySearchView. Android calls onAttach before onCreateView, so the adapter built
        // there gets this reference and not null.
        view = (ICategorySearchView) activity;
    }

    public CategoryListViewHasHeaderAdapter getAdapter() {
        return adapter;
    }

    public void removeAllListData() {
        // adapter stays null until onCreateView has run, so a call made before that does nothing.
        if (adapter != null) adapter.removeAllListData();
    }
}
