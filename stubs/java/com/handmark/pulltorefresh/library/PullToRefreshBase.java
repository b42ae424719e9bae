// Stand-in for PullToRefresh (com.handmark.pulltorefresh.library): a vertical LinearLayout holding a progress indicator and the refreshable view; setRefreshing() or a pull past the list's edge calls the OnRefreshListener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 可下拉刷新的容器，包着一个可滚动的View（ListView、GridView）
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** 刷新方向 */
    public enum Mode {
        /** 从顶部下拉（刷新） */
        PULL_FROM_START,
        /** 从底部上拉（加载更多） */
        PULL_FROM_END
    }

    /** 刷新监听 */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final ProgressBar mIndicator;
    private final int mPullDistance;
    private OnRefreshListener<T> mOnRefreshListener;
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private boolean mRefreshing;
    private boolean mScrollingWhileRefreshingEnabled;
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        mIndicator = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mIndicator.setVisibility(GONE);
        // 布局里的属性（divider、numColumns、padding等）交给内部的View
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableView.setId(android.R.id.list);
        mRefreshableView.setVisibility(VISIBLE);
        setPadding(0, 0, 0, 0);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        addView(mIndicator, indicatorParams);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** 创建内部可滚动的View */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
        if (!mRefreshing) {
            mCurrentMode = mode;
        }
    }

    /** 当前（或最近一次）刷新的方向 */
    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        mScrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
    }

    /** 显示刷新状态并回调监听（已在刷新时不重复回调） */
    public final void setRefreshing() {
        if (!mRefreshing) {
            startRefresh(mMode);
        }
    }

    /** 刷新结束，隐藏刷新状态 */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mIndicator.setVisibility(GONE);
    }

    private void startRefresh(Mode mode) {
        mRefreshing = true;
        mCurrentMode = mode;
        // 上拉加载时进度条放在底部
        removeView(mIndicator);
        addView(mIndicator, mode == Mode.PULL_FROM_END ? getChildCount() : 0);
        mIndicator.setVisibility(VISIBLE);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return !mScrollingWhileRefreshingEnabled;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            // 内部View已滚到边缘后继续拖动，由本容器接管
            if (mMode == Mode.PULL_FROM_START) {
                return dy > 0 && !mRefreshableView.canScrollVertically(-1);
            }
            return dy < 0 && !mRefreshableView.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mRefreshing && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mDownY;
            if (mMode == Mode.PULL_FROM_START ? dy > mPullDistance : -dy > mPullDistance) {
                startRefresh(mMode);
            }
        }
        return true;
    }
}
