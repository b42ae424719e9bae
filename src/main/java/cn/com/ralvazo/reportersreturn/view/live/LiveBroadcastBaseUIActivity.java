package cn.com.ralvazo.reportersreturn.view.live;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.live.LiveRoomBaseBean;
import cn.com.ralvazo.reportersreturn.enums.live.EnumDirectionType;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

/**
 * 推流页面的公共界面：开始/停止推流、闪光灯、切换摄像头、美颜、对焦、缩放、上传速度和录制时间。
 * 推流引擎相关的操作由子类（阿里云、百度）实现。
 * 创建顺序：绑定控件 -> initBasicData -> initRTMPSession(mCameraView)，推流配置要用到直播间和视频宽高。
 */
public abstract class LiveBroadcastBaseUIActivity extends CmsBaseActivity implements ILiveBroadcastBaseView {

    /** 刷新录制时间和上传速度的间隔，单位毫秒 */
    private static final int TICK_INTERVAL = 1000;
    /** 连接失败后重连的延时，单位毫秒 */
    private static final long RECONNECT_DELAY = 3000;

    Button mRecorderButton;
    ProgressBar mLoadingAnimation;
    ImageView mFocusIcon;
    Button flashOnBtn;
    Button cameraChangeBtn;
    ImageView mIvBeautyEffect;
    TextView zoomHintTV;
    SurfaceView mCameraView;
    LinearLayout mLineLoading;
    ImageView mIvLoading;
    LinearLayout mLineRecAndUploadBand;
    ImageView mIvUploadBand;
    TextView mTvUploadBand;
    TextView mTvRecTime;
    ImageView mIvRecTimeDot;
    RelativeLayout mRelaVsb;
    TextView mTvFps;

    protected LiveRoomBaseBean liveRoomBaseBean;    //直播间
    protected int videoWidth;
    protected int videoHeight;
    protected EnumDirectionType directionType;
    protected boolean isSessionReady = false;       //预览是否准备好
    protected boolean isSessionStarted = false;     //是否正在推流
    protected Handler mUIEventHandler;

    private boolean isFlashOn = false;
    private boolean isOpenBeautyEffect = true;
    private int currentCamera = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean needRestartAfterStopped = false;    //停止后是否重新推流
    private int curZoomLevel = 0;
    private long recStartTime;
    private final Handler tickHandler = new Handler();
    private Runnable tickRunnable;
    private ScaleGestureDetector scaleGestureDetector;

    public interface GetCurrentUploadBandListener {
        void getCurrentUploadBandwithKbps(int kbps);
    }

    public abstract void initRTMPSession(SurfaceView sv);

    public abstract void liveSessionConnecting();

    public abstract void liveSessionReconnect(long reconnectInterval);

    public abstract void liveSessionStopping();

    public abstract void liveSessionDestroying();

    public abstract Handler initUIEventHandler();

    public abstract void initCurrentUploadBandwithKbps(GetCurrentUploadBandListener listener);

    public abstract void focusToPosition(int focusX, int focusY);

    public abstract int getMaxZoomLevel();

    public abstract void setCurZoomLevel(int curZoomLevel);

    public abstract void changeBeautyEffect(boolean isOpenBeautyEffect);

    public abstract void showErrorMsg(String errorMsg, boolean needUIStop);

    public abstract void switchFlash(boolean isFlashOn);

    public abstract boolean canSwitchCamera();

    public abstract void switchCamera(int cameraFrontOrBack);

    @Override
    public void initContentView() {
        // 横竖屏由清单的 screenOrientation 决定
        directionType = initDirectionType();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(initLayoutId());
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // 经接口调用：CmsBaseActivity 有同名的私有方法
        ((ILiveBroadcastBaseView) this).initBasicData();
        videoWidth = liveRoomBaseBean.getVideoWidth();
        videoHeight = liveRoomBaseBean.getVideoHeight();
        mUIEventHandler = initUIEventHandler();
        initRTMPSession(mCameraView);
        initView();
    }

    private void initView() {
        ParamsUtil.initFps(mTvFps, liveRoomBaseBean.getVideoBitrate(), this);
        mIvBeautyEffect.setSelected(isOpenBeautyEffect);
        mRecorderButton.setEnabled(false);
        showLoading(true);
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                long seconds = (System.currentTimeMillis() - recStartTime) / 1000;
                mTvRecTime.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
                mIvRecTimeDot.setVisibility(seconds % 2 == 0 ? View.VISIBLE : View.INVISIBLE);
                initCurrentUploadBandwithKbps(new GetCurrentUploadBandListener() {
                    @Override
                    public void getCurrentUploadBandwithKbps(int kbps) {
                        showUploadBand(kbps);
                    }
                });
                tickHandler.postDelayed(this, TICK_INTERVAL);
            }
        };
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                int level = curZoomLevel + (detector.getScaleFactor() > 1 ? 1 : -1);
                if (level >= 0 && level <= getMaxZoomLevel()) {
                    curZoomLevel = level;
                    setCurZoomLevel(level);
                    zoomHintTV.setText("x" + level);
                    zoomHintTV.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        // 单击对焦，双指缩放
        mCameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleGestureDetector.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_UP && !scaleGestureDetector.isInProgress()) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    focusToPosition(x, y);
                    mFocusIcon.setX(x - mFocusIcon.getWidth() / 2f);
                    mFocusIcon.setY(y - mFocusIcon.getHeight() / 2f);
                    mFocusIcon.setVisibility(View.VISIBLE);
                    tickHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mFocusIcon.setVisibility(View.GONE);
                            zoomHintTV.setVisibility(View.GONE);
                        }
                    }, TICK_INTERVAL);
                }
                return true;
            }
        });
    }

    /**
     * 开始/停止推流
     */
    public void onClickStreamingButton(View v) {
        if (!isSessionReady) {
            return;
        }
        if (isSessionStarted) {
            sessionUIStopping();
        } else {
            sessionUIConnecting();
            liveSessionConnecting();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_flash_live:   //闪光灯
                isFlashOn = !isFlashOn;
                switchFlash(isFlashOn);
                flashOnBtn.setSelected(isFlashOn);
                break;
            case R.id.btn_camera_change_ive:    //切换摄像头
                if (canSwitchCamera()) {
                    currentCamera = currentCamera == Camera.CameraInfo.CAMERA_FACING_BACK
                            ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                    switchCamera(currentCamera);
                    isFlashOn = false;
                    flashOnBtn.setSelected(false);
                }
                break;
            case R.id.tv_cancel_live:   //退出
                onBackPressed();
                break;
            default:
                break;
        }
    }

    public void beautyEffectClick(ImageView iv) {
        isOpenBeautyEffect = !isOpenBeautyEffect;
        changeBeautyEffect(isOpenBeautyEffect);
        iv.setSelected(isOpenBeautyEffect);
    }

    /**
     * 停止推流（已开始时）
     */
    @Override
    public void needStopRtmp() {
        if (isSessionStarted) {
            liveSessionStopping();
        }
    }

    @Override
    protected void onDestroy() {
        tickHandler.removeCallbacksAndMessages(null);
        needStopRtmp();
        liveSessionDestroying();
        super.onDestroy();
    }

    public void showUploadBand(int kbps) {
        ParamsUtil.initUploadBand(mTvUploadBand, kbps, this);
    }

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void showLoading(boolean show) {
        mLineLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void sessionUIConnecting() {
        mRecorderButton.setEnabled(false);
        showLoading(true);
    }

    public void sessionUIConnected() {
        isSessionStarted = true;
        mRecorderButton.setEnabled(true);
        mRecorderButton.setText(R.string.live_stop_streaming);
        showLoading(false);
        recStartTime = System.currentTimeMillis();
        showUploadBandWidth();
    }

    public void sessionUIPrepared() {
        isSessionReady = true;
        mRecorderButton.setEnabled(true);
        showLoading(false);
    }

    public void sessionUIPreparedFailed() {
        isSessionReady = false;
        showLoading(false);
        showMsg(StringUtil.getString(this, R.string.live_prepare_failed));
    }

    public void sessionUIStopped() {
        isSessionStarted = false;
        mRecorderButton.setEnabled(isSessionReady);
        mRecorderButton.setText(R.string.live_start_streaming);
        showLoading(false);
        hideUploadBandWidth();
    }

    public void sessionUIStopping() {
        mRecorderButton.setEnabled(false);
        showLoading(true);
        liveSessionStopping();
    }

    public void sessionUIReconnecting() {
        mRecorderButton.setEnabled(false);
        showLoading(true);
    }

    /**
     * 停止后如需重新推流则重新连接，否则把 stoppedEvent 交给 mUIEventHandler
     */
    public void sessionUIStoppedCheckNeedRestart(int stoppedEvent) {
        if (needRestartAfterStopped) {
            needRestartAfterStopped = false;
            isSessionStarted = false;
            sessionUIConnecting();
            liveSessionConnecting();
        } else {
            mUIEventHandler.sendEmptyMessage(stoppedEvent);
        }
    }

    /**
     * 重新推流：正在推流时先停止，停止后再连接
     */
    public void sessionUIRestart() {
        if (isSessionStarted) {
            needRestartAfterStopped = true;
            liveSessionStopping();
        } else {
            sessionUIConnecting();
            liveSessionConnecting();
        }
    }

    /**
     * 重连界面；needConnect 为 true 时立即重新连接
     */
    public void sessionUIReconnect(boolean needConnect) {
        sessionUIReconnecting();
        showMsg(StringUtil.getString(this, R.string.live_reconnecting));
        if (needConnect) {
            liveSessionConnecting();
        }
    }

    public void sessionUIConnectFailed(boolean needReconnect) {
        sessionUIConnectFailed(StringUtil.getString(this, R.string.live_connect_failed), needReconnect);
    }

    /**
     * 连接失败：提示 msg；needReconnect 为 true 时延时重连
     */
    public void sessionUIConnectFailed(String msg, boolean needReconnect) {
        showMsg(msg);
        if (needReconnect) {
            sessionUIReconnecting();
            liveSessionReconnect(RECONNECT_DELAY);
        } else {
            mRecorderButton.setEnabled(isSessionReady);
            showLoading(false);
        }
    }

    /**
     * 推流引擎调整了分辨率
     */
    public void resolutionError() {
        showMsg(StringUtil.getString(this, R.string.live_resolution_changed, videoWidth, videoHeight));
    }

    public void showUploadBandWidth() {
        mLineRecAndUploadBand.setVisibility(View.VISIBLE);
        tickHandler.removeCallbacks(tickRunnable);
        tickHandler.post(tickRunnable);
    }

    public void hideUploadBandWidth() {
        tickHandler.removeCallbacks(tickRunnable);
        mLineRecAndUploadBand.setVisibility(View.GONE);
    }
}
