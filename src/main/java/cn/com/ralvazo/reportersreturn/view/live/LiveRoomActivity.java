/*
 * Shows the live rooms of the current department in a pull-to-refresh list and opens a broadcast
 * screen for a chosen room. Setup reads the current department into a request bean and schedules
 * an automatic pull-down refresh. startLoadData hands the request to the presenter, and results
 * come back through refreshData or noData, which fill the adapter and toggle the empty-list hint.
 * Picking another department in the picker updates the request and refreshes again. Starting a
 * live session stores the room, checks camera and audio permissions, and launches the broadcast
 * activity from afterGranted.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.live.LiveRoomAdapter;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.live.LiveRoomBean;
import cn.com.ralvazo.reportersreturn.bean.live.RequestLiveRoomBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.refresh.ListViewOnRefreshListener;
import cn.com.ralvazo.reportersreturn.listener.scroll.RefreshListViewOnScrollListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.live.ILiveRoomListPresenter;
import cn.com.ralvazo.reportersreturn.presenter.live.LiveRoomListPresenter;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.category.CategorySearchActivity;
import cn.com.ralvazo.reportersreturn.view.common.listview.IListView;
import cn.com.ralvazo.reportersreturn.view.dept.DeptSearchActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomActivity extends LiveRoomBaseActivity implements ILiveRoomView, IListView {
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.tv_dept_sub_title)
    TextView mTvDeptSubTitle;
    @Bind(R.id.iv_category_sub_title)
    ImageView mIvCategorySubTitle;
    @Bind(R.id.tv_category_sub_title)
    TextView mTvCategorySubTitle;
    @Bind(R.id.rela_hint)
    RelativeLayout mRelaHint;
    @Bind(R.id.tv_list_view_default_text)
    TextView mTvListViewDefaultText;

    private String TAG = LiveRoomActivity.class.getSimpleName();

    private LiveRoomAdapter adapter;

    private DeptBean deptBean;
    private RequestLiveRoomBean requestLiveRoomBean;
    private ILiveRoomListPresenter presenter;

    /**
     * Last list delivered by refreshData, and null until the first result arrives.
     */
    private List<LiveRoomBean> liveRoomList;
    /**
     * Room chosen in startLiving, held until afterGranted reads it once permissions are granted.
     */
    private LiveRoomBean currentRoomBean;


    @Override
    public void initContentView() {
        ViewUtil.setContentViewForMenu(this, R.layout.activity_live_room_list);
        ViewUtil.initMenuTitle(this, StringUtil.getString(this, R.string.live_room_list));
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // initView only posts the refresh with a delay, so it runs after this method has built the
        // request bean and the presenter.
        initView();
        initNewsSubTitle();
        initHintView();
        this.presenter = new LiveRoomListPresenter(this);
        this.adapter = new LiveRoomAdapter(this);
        mPullRefreshListView.setAdapter(adapter);
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    public void initView() {
        // The category row is hidden, so this screen filters by department only.
        mIvCategorySubTitle.setVisibility(View.GONE);
        mTvCategorySubTitle.setVisibility(View.GONE);
        mPullRefreshListView.setOnRefreshListener(new ListViewOnRefreshListener(this, mPullRefreshListView));
        ListView refreshableView = mPullRefreshListView.getRefreshableView();
        refreshableView.setOnScrollListener(new RefreshListViewOnScrollListener(mPullRefreshListView));
        mPullRefreshListView.setScrollingWhileRefreshingEnabled(true);
        // PULL_FROM_START allows pull-down refresh only, with no pull-up loading.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView();
    }
    private void initHintView() {
        mTvListViewDefaultText.setText(R.string.live_room_list_view_default_text);
    }

    public void initData() {
        // Sends the request bean, which holds the app id and the current department id, to the
        // presenter.
        presenter.initLiveRoomList(requestLiveRoomBean);
    }

    public void initNewsSubTitle() {
        // The department comes from the selection stored in StaticUtil, and the request bean is
        // created once here; later department changes only update its dept id.
        deptBean = StaticUtil.getCurDeptBean(this);
        requestLiveRoomBean = new RequestLiveRoomBean();
        requestLiveRoomBean.setAppId(StaticUtil.getCkAppId(this));
        requestLiveRoomBean.setDeptId(deptBean.getDeptId());
        mTvDeptSubTitle.setText(deptBean.getDeptName());
    }

    @OnClick(R.id.tv_dept_sub_title)
    public void deptOnClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("searchIsTemp", ParamConst.SEARCH_IS_TEMP_NO);
        intent.putExtra("isShowOther", ParamConst.IS_SHOW_OTHER_YES);
        intent.putExtra("prevActivityName", R.string.live_room_list);

        // Branches on the clicked view's id, so category and department each open their own search
        // screen under a distinct request code, 11 or 21; onActivityResult here handles only 21.
        switch (v.getId()) {
            case R.id.tv_category_sub_title:
                intent.setClass(this, CategorySearchActivity.class);
                startActivityForResult(intent, 11);
                break;

            case R.id.tv_dept_sub_title:
                intent.setClass(this, DeptSearchActivity.class);
                startActivityForResult(intent, 21);
                break;
            default: break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so LiveRoomBaseActivity can handle its own request codes before this
        // switch.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 21:
                // Only result code 21 counts as a new choice. The department is then re-read from
                // StaticUtil rather than from the returned Intent, the request is updated and a
                // new refresh is scheduled.
                if (resultCode == 21) {
                    deptBean = StaticUtil.getCurDeptBean(this);
                    mTvDeptSubTitle.setText(deptBean.getDeptName());
                    requestLiveRoomBean.setDeptId(deptBean.getDeptId());
                    refreshListView();
                }
                break;

            default:
                break;
        }
    }

    public void refreshCurListView() {
        adapter.setItems(liveRoomList);
        // An empty list shows the hint panel, and any non-empty list hides it.
        if (liveRoomList.size() == 0) {
            mRelaHint.setVisibility(View.VISIBLE);
        } else {
            mRelaHint.setVisibility(View.GONE);
        }
    }

    public void refreshListView() {
        // 延迟0.5s后自动触发下拉刷新
        mPullRefreshListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullRefreshListView.setRefreshing();
            }
        }, ParamConst.REFRESH_VIEW_POST_DELAY_TIME);
    }

    public void setUpListView() {
        refreshCurListView();
    }

    @Override
    public void beforeRefresh() {

    }

    @Override
    public void beforeLoad() {

    }

    @Override
    public void startLoadData() {
        initData();
    }

    @Override
    public void refreshData(List<LiveRoomBean> data) {
        // Ends the refresh indicator before replacing the list, whether or not the data is empty.
        mPullRefreshListView.onRefreshComplete();
        liveRoomList = data;
        setUpListView();
    }

    @Override
    public void completeLoadData(String msg) {
        // Only stops the refresh indicator; the message is not shown here.
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void startLiving(LiveRoomBean liveRoomBean) {
        this.currentRoomBean = liveRoomBean;
        /** 申请上下文所需的权限获取 */
        ParamsUtil.getInstance().checkCameraAndAudioPermissions(this, this);
    }

    @Override
    public void noData() {
        mPullRefreshListView.onRefreshComplete();
        // Clears the adapter with a new empty list and shows the hint, while liveRoomList keeps
        // its previous value.
        adapter.setItems(new ArrayList<LiveRoomBean>());
        mRelaHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void afterGranted() {
        // super runs first, then the room from startLiving is passed to the broadcast activity as
        // the "liveRoomBean" extra.
        super.afterGranted();
        Intent intent = new Intent(this, LiveBroadcastActivity.class);
        intent.putExtra("liveRoomBean", currentRoomBean);
        startActivity(intent);
    }
}
