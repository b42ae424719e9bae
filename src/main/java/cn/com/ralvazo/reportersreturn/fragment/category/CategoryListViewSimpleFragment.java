/*
 * Shows category search results in a plain ArtListListView with no section headers. onAttach keeps
 * the host activity as the ICategorySearchView. onCreateView inflates the shared list_view_simple
 * layout, binds the list and sets a new adapter that holds that view.
 * getCategorySearchListViewAdapter exposes the adapter to callers, and removeAllListData empties
 * it.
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
import cn.com.ralvazo.reportersreturn.adapter.category.CategorySearchListViewAdapter;
import cn.com.ralvazo.reportersreturn.view.category.ICategorySearchView;
import cn.com.ralvazo.reportersreturn.widget.listview.art.ArtListListView;

import java.util.ArrayList;

/**
 * <b>功能说明: 列表形式的 Fragment</b>
 */
public class CategoryListViewSimpleFragment extends Fragment {
    @Bind(R.id.lv_child_list_view)
    ArtListListView mLvChildListView;

    private CategorySearchListViewAdapter categorySearchListViewAdapter;

    private ICategorySearchView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.list_view_simple, null);
        ButterKnife.bind(this, convertView);
        /******* 数据 *******/
        initListViewAdapter();
        return convertView;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host implements ICategorySearchView.
        // Because onAttach runs before onCreateView, view is already set when the adapter is
        // built.
        view = (ICategorySearchView) activity;
    }

    // 初始化 ListView 的 Adapter
    private void initListViewAdapter() {
        // The adapter starts from an empty ArrayList, so the list shows nothing until items reach
        // the adapter.
        categorySearchListViewAdapter = new CategorySearchListViewAdapter(new ArrayList<>(), view);
        mLvChildListView.setAdapter(categorySearchListViewAdapter);
    }

    public CategorySearchListViewAdapter getCategorySearchListViewAdapter() {
        return categorySearchListViewAdapter;
    }

    public void removeAllListData() {
        // The adapter is null until onCreateView has run. The list from getItems is cleared in
        // place, and notifyDataSetChanged then makes the ListView redraw from the empty data.
        if (categorySearchListViewAdapter != null) {
            categorySearchListViewAdapter.getItems().clear();
            categorySearchListViewAdapter.notifyDataSetChanged();
        }
    }
}
