package cn.com.ralvazo.reportersreturn.listener.scroll;

import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 下拉刷新列表的滚动监听：快速滑动时暂停加载图片，停下后继续加载
 */
public class RefreshListViewOnScrollListener extends CommonOnScrollListener {

    public RefreshListViewOnScrollListener(PullToRefreshListView pullToRefreshListView) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            return;
        }
        if (scrollState == SCROLL_STATE_FLING) {
            imageLoader.pause();
        } else {
            imageLoader.resume();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
