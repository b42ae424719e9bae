/*
 * Shows department search results in a list with sticky section headers. onAttach keeps the host
 * activity as the IDeptSearchView. onCreateView inflates the layout, binds the list and sets a
 * new, empty DeptListViewHasHeaderAdapter that holds that view. getAdapter hands the adapter to
 * callers, and removeAllListData empties it.
 */
package cn.com.ralvazo.reportersreturn.fragment.dept;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.dept.DeptListViewHasHeaderAdapter;
import cn.com.ralvazo.reportersreturn.view.dept.IDeptSearchView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * <b>功能说明: 自定义的 DeptListViewHasHeaderFragment</b>
 */
public class DeptListViewHasHeaderFragment extends Fragment {
    @Bind(R.id.lv_dept_headers)
    StickyListHeadersListView mLvDeptHeaders;

    private DeptListViewHasHeaderAdapter adapter;

    private IDeptSearchView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.dept_list_view_has_header, null);
        ButterKnife.bind(this, convertView);
        /******* 数据 *******/
        adapter = new DeptListViewHasHeaderAdapter(new ArrayList<>(), view);
        mLvDeptHeaders.setAdapter(adapter);
        return convertView;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host implements IDeptSearchView. onAttach
        // runs before onCreateView, so the adapter receives this reference and not null.
        view = (IDeptSearchView) activity;
    }

    public DeptListViewHasHeaderAdapter getAdapter() {
        return adapter;
    }

    public void removeAllListData() {
        // adapter is null until onCreateView has run, so a call made earlier is a no-op.
        if (adapter != null) adapter.removeAllListData();
    }
}
