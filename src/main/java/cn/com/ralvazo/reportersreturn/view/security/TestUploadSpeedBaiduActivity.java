/*
 * Measures upload bandwidth by streaming the camera preview over RTMP to a test address and
 * sampling the rate the session reports. Setup builds a LiveSession and prepares it
 * asynchronously; its state callbacks are forwarded as what-codes to getSpeedHandler. The handler
 * enables the start button once the session is prepared, and starts a self-rescheduling sampling
 * runnable once the stream has started. Tapping start runs a permission check, and afterGranted
 * opens the stream. After six nonzero samples, or on a session error, the stream is stopped and
 * the counters are reset so another test can run; onDestroy cancels pending work before destroying
 * the session.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import com.baidu.recorder.api.LiveConfig;
import com.baidu.recorder.api.LiveSession;
import com.baidu.recorder.api.LiveSessionHW;
import com.baidu.recorder.api.LiveSessionSW;
import com.baidu.recorder.api.SessionStateListener;

import java.util.List;

/**
 * 测速结束或者出现了错误，则停止测速后，需要重置一些参数，回到首次进入的状态，
 * 销毁之前，停止一切已经在进行的测速，然后释放资源
 */
public class TestUploadSpeedBaiduActivity extends CmsBaseActivity {

    private static final String TAG = TestUploadSpeedBaiduActivity.class.getSimpleName();
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_test_upload_speed_hint)
    TextView mTvTestUploadSpeedHint;
    @Bind(R.id.tv_speed)
    TextView mTvSpeed;
    @Bind(R.id.btn_start_test_upload_speed)
    Button mBtnStartTestUploadSpeed;
    @Bind(R.id.tv_start_test_upload_speed)
    TextView mTvStartTestUploadSpeed;
    @Bind(R.id.sv_camera_live)
    SurfaceView mCameraView;

    private Handler getSpeedHandler;
    private Runnable getSpeedRunnable;
    private LiveSession mLiveSession;

    /**
     * isSessionReady turns true on the prepared message and false only when the session is
     * destroyed; isSessionStarted follows the started and stopped messages.
     */
    private boolean isSessionReady = false;
    private boolean isSessionStarted = false;
    /**
     * Initial capture size passed to LiveConfig; overwritten with the session's adapted size once
     * the session is prepared.
     */
    private int width = 360;
    private int height = 600;
    private String liveTestAddress;
    /**
     * Counts only nonzero samples; sampling ends when this reaches maxEffectiveSpeedCount.
     */
    private int effectiveSpeedCount = 0;
    private int maxEffectiveSpeedCount = 6;
    /**
     * Delay in milliseconds between samples, and also before the first sample.
     */
    private int testSpeedInterval = 1000;
    /**
     * Despite its name, this holds the running sum in kbps of the nonzero samples; the average is
     * computed only at the end.
     */
    private int avgSpeed = 0;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_test_upload_speed);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    /**
     * initBasicData creates the session and the handler before initView disables the button, which
     * the prepared message later enables again.
     */
    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        initBasicData();
        initView();
        initViewEvent();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        return null;
    }

    private void initBasicData() {
        // Read once at setup, so later edits to the preference don't affect this page.
        liveTestAddress = SharedPreUtil.getString(this, "reporter.live_test_address", "");
        // The listener set up here sends to getSpeedHandler, which initHandler assigns just after,
        // in this same call.
        initRTMPSession();
        initRunnable();
        initHandler();
    }


    private void initView() {
        mTvTitleLeft.setText(getPrevActivityName());
        mTvTestUploadSpeedHint.setText(R.string.first_enter_test_upload_speed_page_hint);
        ParamsUtil.initUploadBand(mTvSpeed,0,this);
        // The button stays disabled until the session reports that it is prepared.
        changebtnState(false);
    }

    private void initViewEvent() {
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };

        new CommonOnClickListener(mBtnStartTestUploadSpeed, false,0) {
            @Override
            public void onClick(View v) {
                // This click only runs the permission check; the stream is opened in afterGranted.
                ParamsUtil.getInstance().checkCameraAndAudioPermissions(TestUploadSpeedBaiduActivity.this, TestUploadSpeedBaiduActivity.this);
            }
        };

    }

    @Override
    public void afterGranted() {
        super.afterGranted();
        // Ignored while the button is disabled or before the session is prepared. If a stream is
        // already running or no address is set, the stream is stopped first and restarted only
        // when stopRtmpSession reports success.
        if (mBtnStartTestUploadSpeed.isEnabled()&&isSessionReady) {
            if (!isSessionStarted&&!TextUtils.isEmpty(liveTestAddress)) {
                startTestUploadSpeed();
            } else {
                if (mLiveSession.stopRtmpSession()) {
                    startTestUploadSpeed();
                }
            }
        }
    }

    private void initRunnable() {
        // Samples the session once per testSpeedInterval and reschedules itself until enough
        // nonzero readings exist. For example, readings of 0, 500, 600, 700, 800, 900 and 1000
        // kbps skip the 0, sum to 4500 over six samples, and the next run shows 750.
        getSpeedRunnable = new Runnable() {
            @Override
            public void run() {
                if (effectiveSpeedCount >= maxEffectiveSpeedCount) {
                    mTvTestUploadSpeedHint.setText(R.string.tested_upload_speed_hint);
                    // effectiveSpeedCount is at least maxEffectiveSpeedCount here, so the divisor
                    // is nonzero; integer division drops any remainder.
                    ParamsUtil.initUploadBand(mTvSpeed,avgSpeed / effectiveSpeedCount,TestUploadSpeedBaiduActivity.this);
                    resetParamsAfterStopTest(R.string.tested_upload_speed_btn_text);
                    // Cleared after the reset, which has stopped the stream and zeroed the count,
                    // so the next test starts from empty totals.
                    avgSpeed = 0;
                } else {
                    double currentUploadBandwidthKbpsDouble = mLiveSession.getCurrentUploadBandwidthKbps();
                    Log.e(TAG, "kbps:" + currentUploadBandwidthKbpsDouble);
                    // The cast truncates toward zero, so readings under 1 kbps become zero and are
                    // not counted.
                    int currentUploadBandwidthKbps = (int) currentUploadBandwidthKbpsDouble;

                    ParamsUtil.initUploadBand(mTvSpeed,currentUploadBandwidthKbps,TestUploadSpeedBaiduActivity.this);

                    // Both branches add a nonzero reading to the sum and count it; a zero reading
                    // changes neither, but the loop still reschedules.
                    if (avgSpeed==0) {
                        if (currentUploadBandwidthKbps != 0) {
                            avgSpeed = currentUploadBandwidthKbps;
                            effectiveSpeedCount++;
                        }
                    } else {
                        if (currentUploadBandwidthKbps != 0) {
                            avgSpeed = avgSpeed+currentUploadBandwidthKbps;
                            effectiveSpeedCount++;
                        }
                    }
                    getSpeedHandler.postDelayed(this, testSpeedInterval);
                }
            }
        };
    }

    private void initHandler() {
        // Session callbacks only send what-codes here, so all view and state changes happen on the
        // thread that created this handler.
        getSpeedHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SESSION_PERPARED:
                        isSessionReady = true;
                        changebtnState(true);
                        // The adapted size is stored, but the session was already built with the
                        // initial values.
                        width = mLiveSession.getAdaptedVideoWidth();
                        height = mLiveSession.getAdaptedVideoHeight();
                        break;
                    case SESSION_STARTED:
                        isSessionStarted = true;
                        // Starts the sampling loop; nothing is sampled before the stream reports
                        // that it has started.
                        getSpeedHandler.postDelayed(getSpeedRunnable, testSpeedInterval);
                        break;
                    case SESSION_STOPPED:
                        isSessionStarted = false;
                        break;
                    case SESSION_ERROR:
                        // An error cancels any pending sample, shows zero and resets, so the
                        // button can start a new test.
                        changebtnState(true);
                        mTvTestUploadSpeedHint.setText(R.string.request_error);
                        getSpeedHandler.removeCallbacks(getSpeedRunnable);
                        ParamsUtil.initUploadBand(mTvSpeed,0, TestUploadSpeedBaiduActivity.this);
                        resetParamsAfterStopTest(R.string.tested_upload_speed_btn_text);
                        avgSpeed = 0;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Shared by the finish and error paths: it enables the button with the given label, stops any
     * stream and clears the sample count. Callers clear avgSpeed themselves.
     */
    private void resetParamsAfterStopTest(int btnText) {
        changebtnState(true);
        mTvStartTestUploadSpeed.setText(btnText);
        if (mLiveSession!=null) {
            mLiveSession.stopRtmpSession();
        }
        effectiveSpeedCount = 0;
    }

    /**
     * What-codes passed from the session listener to getSpeedHandler; each must be distinct.
     */
    private final int SESSION_PERPARED = 0;
    private final int SESSION_STARTED = 1;
    private final int SESSION_STOPPED = 2;
    private final int SESSION_ERROR = 3;

    /**
     * Builds the config from width and height, creates the session and wires its listener. It then
     * binds the preview surface and starts asynchronous preparation, whose outcome arrives through
     * onSessionPrepared.
     */
    private void initRTMPSession() {
        LiveConfig liveConfig = new LiveConfig.Builder()
                .setCameraId(0)
                .setCameraOrientation(1)
                .setVideoWidth(width)
                .setVideoHeight(height)
                .setVideoFPS(24)
                .setInitVideoBitrate(800 * 1000)
                .setAudioBitrate(44 * 1000)
                .setAudioSampleRate(44100)
                .setGopLengthInSeconds(2)
                .build();

        // API-18 及以上使用 LiveSessionHW，否则使用 LiveSessionSW
        if (Build.VERSION.SDK_INT >= 18) {
            mLiveSession = new LiveSessionHW(this, liveConfig);
        } else {
            mLiveSession = new LiveSessionSW(this, liveConfig);
        }

        mLiveSession.setStateListener(new SessionStateListener() {
            @Override
            public void onSessionPrepared(int status) {
                // Only a status of 0 is forwarded; any other prepared status leaves the button
                // disabled.
                if (status == 0) {
                    getSpeedHandler.sendEmptyMessage(SESSION_PERPARED);
                }
            }

            @Override
            public void onSessionStarted(int status) {
                if (status == 0) {
                    getSpeedHandler.sendEmptyMessage(SESSION_STARTED);
                }
            }

            @Override
            public void onSessionStopped(int status) {
                if (status == 0) {
                    getSpeedHandler.sendEmptyMessage(SESSION_STOPPED);
                }
            }

            @Override
            public void onSessionError(int err_code) {
                // Errors are forwarded whatever their code.
                getSpeedHandler.sendEmptyMessage(SESSION_ERROR);
            }
        });
        mLiveSession.bindPreviewDisplay(mCameraView.getHolder());
        mLiveSession.prepareSessionAsync();
    }

    /**
     * The page switches to the testing state only when startRtmpSession returns true; sampling
     * itself waits for the started message.
     */
    private void startTestUploadSpeed() {
        if (mLiveSession.startRtmpSession(liveTestAddress)) {
            mTvTestUploadSpeedHint.setText(R.string.testing_upload_speed_hint);
            changebtnState(false);
            ParamsUtil.initUploadBand(mTvSpeed,0,this);
        }
    }

    /**
     * Enables or disables the start button and applies the matching background drawable.
     */
    private void changebtnState(boolean canClick) {
        if (canClick) {
            mBtnStartTestUploadSpeed.setEnabled(true);
            DrawableUtil.initTestUploadSpeedRectShapeBean(mBtnStartTestUploadSpeed, this);
        } else {
            mBtnStartTestUploadSpeed.setEnabled(false);
            DrawableUtil.initTestUploadSpeedDisabledRectShapeBean(mBtnStartTestUploadSpeed, this);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending sample and any queued session messages, so none of them run against
        // the destroyed session.
        getSpeedHandler.removeCallbacksAndMessages(null);
        if (isSessionStarted) {
            mLiveSession.stopRtmpSession();
            isSessionStarted = false;
        }
        // The session is destroyed whether or not it was prepared, after any running stream has
        // been stopped.
        if (mLiveSession != null) {
            mLiveSession.destroyRtmpSession();
            mLiveSession = null;
            isSessionReady = false;
        }
        super.onDestroy();
    }
}
