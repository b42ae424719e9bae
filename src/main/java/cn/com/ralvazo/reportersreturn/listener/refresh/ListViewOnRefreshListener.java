/*
 * Maps a pull-to-refresh gesture onto the list view's hooks. Pulling from the start calls
 * beforeRefresh, and pulling from the end calls beforeLoad. Any other mode falls back to
 * beforeRefresh. startLoadData always runs afterwards, so the view's state is prepared before
 * loading begins.
 */
package cn.com.ralvazo.reportersreturn.listener.refresh;

import android.widget.ListView;

import cn.com.ralvazo.reportersreturn.view.common.listview.IListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ListViewOnRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private IListView view;
    private PullToRefreshListView newsListView;

    public ListViewOnRefreshListener(IListView view, PullToRefreshListView newsListView) {
        this.view = view;
        this.newsListView = newsListView;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        //下拉刷新，上拉加载更多
        PullToRefreshBase.Mode currentMode = refreshView.getCurrentMode();
        if (currentMode == PullToRefreshBase.Mode.PULL_FROM_START) {
            view.beforeRefresh();
        } else if (currentMode == PullToRefreshBase.Mode.PULL_FROM_END){
            view.beforeLoad();
        } else {
            // Any mode other than start or end is treated as a refresh.
            view.beforeRefresh();
        }
        // Runs for every mode, after the matching before-hook.
        view.startLoadData();
    }
}
