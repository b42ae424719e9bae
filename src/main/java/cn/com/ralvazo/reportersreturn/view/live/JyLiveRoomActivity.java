/*
 * Shows a pull-to-refresh list of live rooms and starts a broadcast in the room the user picks.
 * After the layout is created, the list is wired up and a delayed setRefreshing starts the first
 * refresh. startLoadData asks the presenter for the rooms, and the presenter answers through
 * refreshData, noData or completeLoadData, each of which first ends the refresh state. Picking a
 * room goes through startLiving(bean), a camera and audio permission check, then afterGranted.
 * afterGranted may download the room's watermark image before it opens the vertical or horizontal
 * broadcast screen, and currentRoomBean carries the chosen room across those asynchronous steps.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.live.JyLiveRoomAdapter;
import cn.com.ralvazo.reportersreturn.bean.live.JyLiveRoomBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.live.EnumDirectionType;
import cn.com.ralvazo.reportersreturn.listener.refresh.ListViewOnRefreshListener;
import cn.com.ralvazo.reportersreturn.listener.scroll.RefreshListViewOnScrollListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.live.IJyLiveRoomListPresenter;
import cn.com.ralvazo.reportersreturn.presenter.live.JyLiveRoomListPresenter;
import cn.com.ralvazo.reportersreturn.util.AnimUtil;
import cn.com.ralvazo.reportersreturn.util.DownloadUtils;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.common.listview.IListView;
import cn.com.ralvazo.reportersreturn.widget.dialog.UploadProgressDialog;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JyLiveRoomActivity extends LiveRoomBaseActivity implements IJyLiveRoomView, IListView {

    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;

    @Bind(R.id.tv_list_view_default_text)
    TextView mTvListViewDefaultText;

    @Bind(R.id.rela_hint)
    RelativeLayout mRelaHint;

    private IJyLiveRoomListPresenter presenter;
    private JyLiveRoomAdapter adapter;
    /**
     * Holds the last list given to refreshData and is null before that. refreshCurListView calls
     * size() on it, so it must not run before the first non-null delivery.
     */
    private List<JyLiveRoomBean> liveRoomBeanList;
    /**
     * Set by startLiving(bean) before the permission check, then read by afterGranted, both
     * download callbacks and the private startLiving. It must therefore be non-null by the time
     * afterGranted runs.
     */
    private JyLiveRoomBean currentRoomBean;

    @Override
    public void initContentView() {
        ViewUtil.setContentViewForMenu(this, R.layout.activity_jylive_room_list);
        ViewUtil.initMenuTitle(this, StringUtil.getString(this, R.string.jy_live_room_list));
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // initView only posts the first refresh, so it fires after this method returns and after
        // the presenter and adapter below have been assigned.
        initView();
        initHintView();
        presenter = new JyLiveRoomListPresenter(this);
        adapter = new JyLiveRoomAdapter(this);
        mPullRefreshListView.setAdapter(adapter);
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        // Returns a new list that wraps the single presenter, which is still null if this is asked
        // before afterCrateLayoutId.
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class, so the result of the broadcast screen started in
        // startLiving gets no handling of its own here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void initView() {
        mPullRefreshListView.setOnRefreshListener(new ListViewOnRefreshListener(this, mPullRefreshListView));
        ListView listView = mPullRefreshListView.getRefreshableView();
        listView.setOnScrollListener(new RefreshListViewOnScrollListener(mPullRefreshListView));
        mPullRefreshListView.setScrollingWhileRefreshingEnabled(true);//允许刷新时滑动
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//只允许下拉
        refreshListView();
    }

    private void initHintView() {
        mTvListViewDefaultText.setText(R.string.live_room_list_view_default_text);
    }

    public void initData() {
        presenter.initLiveRoomList();
    }

    public void refreshListView() {
        // setRefreshing is posted on the list view's queue with a delay of
        // ParamConst.REFRESH_VIEW_POST_DELAY_TIME rather than run at once.
        mPullRefreshListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullRefreshListView.setRefreshing();
            }
        }, ParamConst.REFRESH_VIEW_POST_DELAY_TIME);
    }

    public void refreshCurListView() {
        // The adapter always receives the latest list. The hint panel is shown exactly when that
        // list is empty: 0 rooms gives VISIBLE and 3 rooms gives GONE.
        adapter.setItems(liveRoomBeanList);
        if (liveRoomBeanList.size() == 0) {
            mRelaHint.setVisibility(View.VISIBLE);
        } else {
            mRelaHint.setVisibility(View.GONE);
        }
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
    public void refreshData(List<JyLiveRoomBean> liveRoomBeanList) {
        // The refresh state is ended before the list is swapped, so the spinner stops whatever the
        // list holds.
        mPullRefreshListView.onRefreshComplete();
        this.liveRoomBeanList = liveRoomBeanList;
        refreshCurListView();
    }

    @Override
    public void completeLoadData(String errorHint) {
        // Only stops the refresh; the list, the adapter and the hint panel stay as they were.
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void startLiving(JyLiveRoomBean liveRoomBean) {
        currentRoomBean = liveRoomBean;
        // Only records the room and asks for permissions; the broadcast screen is opened later,
        // from afterGranted.
        ParamsUtil.getInstance().checkCameraAndAudioPermissions(this, this);
    }

    @Override
    public void noData() {
        mPullRefreshListView.onRefreshComplete();
        // Empties the adapter but leaves liveRoomBeanList and the hint panel's visibility
        // untouched.
        adapter.setItems(new ArrayList<JyLiveRoomBean>());
    }

    @Override
    public void afterGranted() {
        super.afterGranted();
        String watermarkPath = currentRoomBean.getWatermarkPath();
        // An empty or null watermark path starts the broadcast at once, with no dialog or
        // download.
        if (TextUtils.isEmpty(watermarkPath)) {
            startLiving();
        } else {
            @SuppressWarnings("ConstantConditions")
            final UploadProgressDialog dialog = AnimUtil.showProgressDialog(this,
                    getString(R.string.loading_data));
            // The local name is a timestamp plus the extension taken from the last '.' in the
            // last path segment, e.g. "img/logo.png" gives "<timestamp>.png". A last segment
            // without a '.' gives no extension.
            String fileName = watermarkPath.substring(watermarkPath.lastIndexOf('/') + 1);
            String suffix = fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.'));
            // The file goes into the "water_mark" directory. Both callbacks hide the dialog and
            // then start the broadcast, but only success stores the local file path on the room,
            // so after a failed download the room keeps its previous watermarkLocalPath.
            DownloadUtils.downloadFile(watermarkPath,
                    DownloadUtils.getDir(this, "water_mark").getAbsolutePath(),
                    TimeUtil.getStrYMDHMSsNoConnector() + suffix,
                    new DownloadUtils.OnDownloadListener() {
                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onDownloadDone(File file) {
                            AnimUtil.hideProgressDialog(dialog);
                            currentRoomBean.setWatermarkLocalPath(file.getAbsolutePath());
                            startLiving();
                        }

                        @Override
                        public void onDownloadError() {
                            AnimUtil.hideProgressDialog(dialog);
                            //流程继续，跳转到直播间界面，不影响直播
                            startLiving();
                        }
                    });
        }

    }

    private void startLiving() {
        int directionType = currentRoomBean.getDirectionType();
        Intent intent = new Intent();
        // Only the VERTICAL enum value picks the vertical screen; every other direction value,
        // unknown ones included, opens the horizontal screen.
        if (directionType == EnumDirectionType.VERTICAL.value()) {
            intent.setClass(this, JyLiveBroadcastVerticalActivity.class);
        } else {
            intent.setClass(this, JyLiveBroadcastHorizontalActivity.class);
        }
        // The chosen room travels to the broadcast screen under the extra key "liveRoomBean".
        intent.putExtra("liveRoomBean", currentRoomBean);
        startActivityForResult(intent, 241);
    }
}
