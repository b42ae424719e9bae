/*
 * Measures upload speed by pushing a live stream to a test address and sampling the pusher's
 * upload bitrates once per interval. Pusher callbacks arrive as messages on getSpeedHandler, which
 * sets the session flags and starts the sampling loop. The required order is: the surface is
 * created, then the preview starts, which enables the button. A click then checks permissions,
 * afterGranted starts the push, and the push-started message begins sampling. Each sample runs in
 * an AsyncTask and feeds refreshUploadSpeed, which adds non-zero readings and schedules the next
 * run. Once six non-zero samples are counted, getSpeedRunnable shows their average and stops the
 * push.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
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

import com.alivc.live.pusher.AlivcAudioSampleRateEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.SurfaceStatus;

import java.util.List;

public class TestUploadSpeedAliActivity extends CmsBaseActivity {

    private static final String TAG = TestUploadSpeedAliActivity.class.getSimpleName();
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

    /**
     * Read once in initBasicData and defaults to an empty string; afterGranted treats an empty
     * address as a special case.
     */
    private String liveTestAddress;//推流地址
    private Runnable getSpeedRunnable;//获取上传速度
    private Handler getSpeedHandler;

    /**
     * Moves from UNINITED to CREATED on the first surfaceCreated, to CHANGED on each
     * surfaceChanged, to DESTROYED on surfaceDestroyed, and to RECREATED on a later create.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED; // Surface状态
    private AlivcLivePushConfig mAlivcLivePushConfig;// 推流配置信息
    private AlivcLivePusher mAlivcLivePusher = null;// 连麦SDK的推流器实例
    /**
     * Both session flags change only inside getSpeedHandler's handleMessage or onDestroy, so they
     * are read and written on the handler's thread.
     */
    private boolean isSessionReady = false;//session是否已经初始化
    private boolean isSessionStarted = false;//session是否已经开始推流

    /**
     * Counts only non-zero samples. Zero readings leave it unchanged, so a test can run past six
     * intervals.
     */
    private int effectiveSpeedCount = 0;//有效速度次数
    private int maxEffectiveSpeedCount = 6;//允许有效速度的次数
    private int testSpeedInterval = 1000;//检测速度间隔，单位毫秒
    /**
     * Despite its name, this holds the running sum of non-zero samples; the division by
     * effectiveSpeedCount happens only when the result is shown.
     */
    private int avgSpeed = 0;//平均速度

    /**
     * These are the what codes that the pusher callbacks send to getSpeedHandler.
     */
    private final int SESSION_PERPARED = 0;//session准备完毕
    private final int SESSION_STARTED = 1;//session开始推流
    private final int SESSION_STOPPED = 2;//session停止推流
    private final int SESSION_ERROR = 3;//推流出现错误

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_test_upload_speed);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // initBasicData runs first and calls initRTMPSession, which uses mCameraView, so the views
        // must already be bound when this method runs.
        initBasicData();
        initView();
        initViewEvent();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        return null;
    }

    /**
     * 初始化基础数据
     */
    private void initBasicData() {
        liveTestAddress = SharedPreUtil.getString(this, "reporter.live_test_address", "");
        initRTMPSession();
        initRunnable();
        initHandler();
    }

    private void initView() {
        mTvTitleLeft.setText(getPrevActivityName());
        mTvTestUploadSpeedHint.setText(R.string.first_enter_test_upload_speed_page_hint);//测试上传网速提示语
        ParamsUtil.initUploadBand(mTvSpeed, 0, this);//网速
        // The button stays disabled until SESSION_PERPARED arrives, which happens once the preview
        // has started.
        changebtnState(false);//按钮不可点击
    }

    private void initViewEvent() {
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        new CommonOnClickListener(mBtnStartTestUploadSpeed, false, 0) {
            @Override
            public void onClick(View v) {
                // The start itself happens in afterGranted once the permissions are confirmed.
                ParamsUtil.getInstance().checkCameraAndAudioPermissions(TestUploadSpeedAliActivity.this, TestUploadSpeedAliActivity.this);
            }
        };
    }

    @Override
    public void afterGranted() {
        super.afterGranted();
        //权限申请结果的回调
        if (mBtnStartTestUploadSpeed.isEnabled()) {//按钮可用才去处理（主要是考虑用户第一次安装应用先申请权限，回到应用时申请的权限又自动回调一次）
            if (isSessionReady) {//如果session已经初始化
                if (isSessionStarted || TextUtils.isEmpty(liveTestAddress)) {//如果session已经开始推流或接口返回直播地址为空
                    if (!mAlivcLivePusher.isPushing()) {//当且仅当session没有推流
                        startTestUploadSpeed();
                    }
                } else {//否则，session启动推流
                    startTestUploadSpeed();
                }
            }
        }
    }

    /**
     * 获取检测网速需要的参数
     */
    private void initRunnable() {
        getSpeedRunnable = new Runnable() {
            @Override
            public void run() {
                // Reached on the first run after the sixth non-zero sample. With the first run one
                // interval after the push starts, that is about seven intervals at best.
                if (effectiveSpeedCount >= maxEffectiveSpeedCount) {//到达检测上限，更新提示语，显示检测结果
                    mTvTestUploadSpeedHint.setText(R.string.tested_upload_speed_hint);//更新提示语
                    // effectiveSpeedCount is at least six here, so the division is safe. Example:
                    // samples summing to 3005 give 3005 / 6 = 500 after integer division.
                    ParamsUtil.initUploadBand(mTvSpeed, avgSpeed / effectiveSpeedCount, TestUploadSpeedAliActivity.this);//设置上传网网速
                    resetParamsAfterStopTest(R.string.tested_upload_speed_btn_text);//检测结束之后，重新初始化相关参数
                } else {
                    // The task is created and executed from the handler's thread, not from the
                    // thread that ran this runnable.
                    getSpeedHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            new AsyncTask<AlivcLivePushStatsInfo, Void, AlivcLivePushStatsInfo>() {

                                @Override
                                protected AlivcLivePushStatsInfo doInBackground(AlivcLivePushStatsInfo... alivcLivePushStatsInfos) {
                                    long curTime = System.currentTimeMillis();
                                    // The field is copied to a local because onDestroy can set it
                                    // to null between the check and the call.
                                    AlivcLivePusher pusher = mAlivcLivePusher;
                                    if (pusher == null) {
                                        return null;
                                    }
                                    AlivcLivePushStatsInfo alivcLivePushStatsInfo = pusher.getLivePushStatsInfo();
                                    Log.e(TAG,Thread.currentThread().getName() + "=>onPostExecute耗时：" + (System.currentTimeMillis() - curTime) + "毫秒");
                                    return alivcLivePushStatsInfo;
                                }

                                @Override
                                protected void onPostExecute(AlivcLivePushStatsInfo alivcLivePushStatsInfo) {
                                    long curTime = System.currentTimeMillis();
                                    super.onPostExecute(alivcLivePushStatsInfo);
                                    // Returning here without calling refreshUploadSpeed ends the
                                    // sampling loop once the pusher has been destroyed.
                                    if (mAlivcLivePusher == null) {
                                        return;
                                    }
                                    if (alivcLivePushStatsInfo != null && mAlivcLivePusher.isPushing()) {//如果正在推流
                                        // The sample is the sum of the video and audio upload
                                        // bitrates divided by 8.
                                        refreshUploadSpeed((alivcLivePushStatsInfo.getVideoUploadBitrate() + alivcLivePushStatsInfo.getAudioUploadBitrate()) / 8);//设置上传网网速
                                    } else {
                                        // A missing stats object or a stopped push still
                                        // reschedules sampling, but adds nothing to the count.
                                        refreshUploadSpeed(0);
                                    }
                                    Log.e(TAG,Thread.currentThread().getName() + "=>onPostExecute耗时：" + (System.currentTimeMillis() - curTime) + "毫秒");
                                }
                            }.execute();

                        }
                    });
                }
            }
        };
    }

    /**
     * 刷新上传网速
     *
     * @param currentUploadBandwidthKbpsDouble 当前上传网速
     */
    private void refreshUploadSpeed(double currentUploadBandwidthKbpsDouble) {
        Log.e(TAG,"kbps:" + currentUploadBandwidthKbpsDouble);
        // The cast truncates toward zero, so any reading below 1 counts as zero and is not
        // counted.
        int currentUploadBandwidthKbps = (int) currentUploadBandwidthKbpsDouble;
        ParamsUtil.initUploadBand(mTvSpeed, currentUploadBandwidthKbps, TestUploadSpeedAliActivity.this);//设置上传网网速
        // Both branches do the same thing: add non-zero readings to the sum and count them. The
        // first branch only sets the sum instead of adding to zero.
        if (avgSpeed == 0) {
            if (currentUploadBandwidthKbps != 0) {//速度不能为0
                avgSpeed = currentUploadBandwidthKbps;
                ++effectiveSpeedCount;
            }
        } else {
            if (currentUploadBandwidthKbps != 0) {//速度不能为0
                avgSpeed += currentUploadBandwidthKbps;
                ++effectiveSpeedCount;
            }
        }
        // Rescheduling happens only after a sample comes back, so samples are at least one
        // interval plus the task's run time apart.
        getSpeedHandler.postDelayed(getSpeedRunnable, testSpeedInterval);//延迟获取下一个样例
    }

    /**
     * 初始化handler
     */
    private void initHandler() {
        // new Handler() binds to the creating thread's looper, so messages sent from pusher
        // callbacks on other threads are handled there.
        getSpeedHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SESSION_PERPARED://session准备完毕
                        isSessionReady = true;
                        changebtnState(true);//按钮可以点击
                        break;
                    case SESSION_STARTED://session开启推流成功
                        isSessionStarted = true;
                        // Resume and restart also send SESSION_STARTED; a pending sample run is
                        // replaced rather than doubled.
                        getSpeedHandler.removeCallbacks(getSpeedRunnable);
                        getSpeedHandler.postDelayed(getSpeedRunnable, testSpeedInterval);//延迟获取第一个样例
                        break;
                    case SESSION_STOPPED://session停止推流成功
                        // Only clears the flag. Any sampling already scheduled keeps running and
                        // records zeros until the count is reached.
                        isSessionStarted = false;
                        break;
                    case SESSION_ERROR://session推流过程中出现错误
                        changebtnState(true);//按钮可以点击
                        mTvTestUploadSpeedHint.setText(R.string.request_error);
                        // Drops a pending sample run. The count and the running sum are reset
                        // below.
                        getSpeedHandler.removeCallbacks(getSpeedRunnable);//移除检测网速
                        // This resets the speed display to zero; resetParamsAfterStopTest then
                        // re-enables the button and relabels it.
                        ParamsUtil.initUploadBand(mTvSpeed, 0, TestUploadSpeedAliActivity.this);//设置上传网网速
                        resetParamsAfterStopTest(R.string.tested_upload_speed_btn_text);//停止推流，修改文字
                        break;
                }
            }
        };
    }

    /**
     * 重新设置页面参数
     */
    private void resetParamsAfterStopTest(int btnText) {
        // Shared by normal completion and by errors. Clearing the count and sum here lets the next
        // test start from zero.
        changebtnState(true);//按钮可以点击
        mTvStartTestUploadSpeed.setText(btnText);
        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.stopPush();
        }
        effectiveSpeedCount = 0;//有效速度的次数清0
        avgSpeed = 0;//检测完毕后清0，避免再次检测时重复累加
    }

    /**
     * 初始化RTMPSession
     */
    private void initRTMPSession() {
        mCameraView.getHolder().addCallback(mCallback);
        mAlivcLivePushConfig = new AlivcLivePushConfig();// 实例化一个推流配置实例
        // Custom quality mode makes the bitrate and frame-rate settings below take effect. The
        // minimum and target video bitrates are both 1000, and the minimum and normal frame rates
        // are both 25.
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_CUSTOM);// 推流分辨率
        mAlivcLivePushConfig.setMinVideoBitrate(1000);//低于的目标值时码率不会下降
        mAlivcLivePushConfig.setTargetVideoBitrate(1000);//设置目标码率，目标码率设置越高，编码器输出的码率越高
        mAlivcLivePushConfig.setAudioSamepleRate(AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_44100);//音频编码采样率
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_25);//视频编码帧率
        mAlivcLivePushConfig.setMinFps(AlivcFpsEnum.FPS_25);//低于的目标帧率时不会继续降帧
        mAlivcLivePushConfig.setBeautyOn(false);//设置美颜关闭
        //设置连麦SDK推流器
        mAlivcLivePusher = new AlivcLivePusher();
        // 初始化推流器
        mAlivcLivePusher.init(getApplicationContext(), mAlivcLivePushConfig);
        mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);//推流器信息回调
        mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener);//推流器错误回调
    }

    /**
     * 推流器信息回调
     */
    AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
            // Sent after the preview starts, which surfaceCreated requests on the first surface
            // creation.
            getSpeedHandler.sendEmptyMessage(SESSION_PERPARED);//session准备完毕Message
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
        }

        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            getSpeedHandler.sendEmptyMessage(SESSION_STARTED);//session开始推流Message
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher alivcLivePusher) {
        }

        @Override
        public void onPushPauesed(AlivcLivePusher pusher) {
            // Pausing is handled the same as stopping: only isSessionStarted is cleared.
            getSpeedHandler.sendEmptyMessage(SESSION_STOPPED);//session推流暂停停止Message
        }

        @Override
        public void onPushResumed(AlivcLivePusher pusher) {
            // A resume or restart sends the same started message, so the pending sampling run is
            // replaced, not doubled.
            getSpeedHandler.sendEmptyMessage(SESSION_STARTED);//session开始推流Message
        }

        @Override
        public void onPushStoped(AlivcLivePusher pusher) {
            getSpeedHandler.sendEmptyMessage(SESSION_STOPPED);//session推流停止推流Message
        }

        @Override
        public void onPushRestarted(AlivcLivePusher pusher) {
            getSpeedHandler.sendEmptyMessage(SESSION_STARTED);//session开始推流Message
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {
        }

        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps) {
        }
    };

    private void startTestUploadSpeed() {
        // The push starts asynchronously. Success arrives later through onPushStarted and failure
        // through the error listener.
        mAlivcLivePusher.startPushAysnc(liveTestAddress);//开始推流
        mTvTestUploadSpeedHint.setText(R.string.testing_upload_speed_hint);//测试上传速度中的提示语
        changebtnState(false);//按钮不可点击
        ParamsUtil.initUploadBand(mTvSpeed, 0, this);//初始化上传网速
    }

    /**
     * 推流器错误回调
     */
    AlivcLivePushErrorListener mPushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher livePusher, AlivcLivePushError error) {
            // System and SDK errors both lead to the same recovery in handleMessage.
            getSpeedHandler.sendEmptyMessage(SESSION_ERROR);//系统报错Message
        }

        @Override
        public void onSDKError(AlivcLivePusher livePusher, AlivcLivePushError error) {
            // An SDK error callback with a null error is ignored.
            if (error != null) {
                getSpeedHandler.sendEmptyMessage(SESSION_ERROR);//SDK错误Message
            }
        }
    };

    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // The preview is requested only on the first creation. A surface created again after
            // being destroyed is only marked RECREATED.
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                if (mAlivcLivePusher != null) {
                    mAlivcLivePusher.startPreviewAysnc(mCameraView);
                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            mSurfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;
        }
    };

    /**
     * 改变按钮状态
     *
     * @param canClick true，可以点击，false，不能点击
     */
    private void changebtnState(boolean canClick) {
        // The button's enabled state also controls afterGranted, which ignores permission results
        // while the button is disabled.
        if (canClick) {//按钮可以点击
            mBtnStartTestUploadSpeed.setEnabled(true);
            DrawableUtil.initTestUploadSpeedRectShapeBean(mBtnStartTestUploadSpeed, this);
        } else {//按钮不可以点击
            mBtnStartTestUploadSpeed.setEnabled(false);
            DrawableUtil.initTestUploadSpeedDisabledRectShapeBean(mBtnStartTestUploadSpeed, this);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending sampling run and every undelivered session message.
        getSpeedHandler.removeCallbacksAndMessages(null);
        if (isSessionStarted) {
            mAlivcLivePusher.stopPush();
            isSessionStarted = false;
        }
        // The pusher is destroyed whether or not the preview became ready.
        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.destroy();
            // Setting the field to null makes any AsyncTask still in flight return early instead
            // of using the destroyed pusher.
            mAlivcLivePusher = null;
            isSessionReady = false;
        }
        super.onDestroy();
    }
}
