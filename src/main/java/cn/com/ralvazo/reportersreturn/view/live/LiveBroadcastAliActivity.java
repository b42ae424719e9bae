/*
 * Runs an RTMP live broadcast through the Alivc live pusher for the abstract base UI activity,
 * which calls the overridden session hooks (connect, stop, destroy, zoom, focus and the rest).
 * initRTMPSession must run before any other hook: it binds the preview SurfaceView, builds the
 * push config from liveRoomBaseBean and the video size, initialises the pusher, and installs
 * listeners plus face-detect and beauty-filter hooks. Pusher callbacks mostly turn into integer UI
 * events posted to mUIEventHandler, where LiveHandler maps each one to a base-class session UI
 * update. The isReconnFailedAndClickRetry flag is shared by the connect, reconnect and dialog
 * paths and decides whether a failure opens the retry dialog or shows the plain connect-failed
 * state.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.live.JyLiveRoomBean;
import cn.com.ralvazo.reportersreturn.bean.live.RequestUseLiveRoomBean;
import cn.com.ralvazo.reportersreturn.callback.alert.AlertCallback;
import cn.com.ralvazo.reportersreturn.enums.live.EnumDirectionType;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.util.uil.NetworkUtil;

import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;
import com.alivc.live.detect.TaoFaceFilter;
import com.alivc.live.filter.TaoBeautyFilter;
import com.alivc.live.pusher.AlivcAudioSampleRateEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.SurfaceStatus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：集成阿里云的RTMP直播的子类
 */

public abstract class LiveBroadcastAliActivity extends LiveBroadcastBaseUIActivity {
    private static final String TAG = LiveBroadcastAliActivity.class.getSimpleName();
    /**
     * UI event codes carried in Message.what from the pusher listeners to LiveHandler; each value
     * must stay distinct because handleMessage switches on them.
     */
    private final int UI_EVENT_PUSH_STARTED = 1;        //推流中
    private final int UI_EVENT_PREVIEW_STARTED = 2;     //预览中
    private final int UI_EVENT_PUSH_STOPED = 3;         //推流停止
    private final int UI_EVENT_PUSH_RESTARTED = 4;      //重新开始推流
    private final int UI_EVENT_RECONNECT_START = 5;     //重连接开始
    private final int UI_EVENT_RECONNECT_FAIL = 6;      //重连接失败
    private final int UI_EVENT_RECONNECT_SUCCESS = 7;   //重连接成功
    private final int UI_EVENT_CONNECT_FAIL = 8;        //连接失败
    private final int UI_EVENT_SHOW_TOAST = 9;          //展示Toast
    private final int UI_EVENT_SHOW_DEBUG = 10;         //展示Debug

    /**
     * Built by initPushConfig and passed to mAlivcLivePusher.init, so it must be filled in before
     * the pusher is initialised.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig;
    /**
     * Preview surface supplied to initRTMPSession and handed to startPreviewAysnc on the first
     * surface creation.
     */
    private SurfaceView sv;
    /**
     * Stays null until initRTMPSession, so hooks that dereference it directly (stop, destroy,
     * zoom, flash, camera) assume the session was initialised first.
     */
    private AlivcLivePusher mAlivcLivePusher = null;

    /**
     * Tracks the surface lifecycle so preview starts only on the first UNINITED to CREATED
     * transition; a later create after destroy only records RECREATED.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    /**
     * Last network type seen from NetworkUtil.getAPNType, seeded at the end of initRTMPSession and
     * compared by ConnectivityChangedReceiver to detect a network switch.
     */
    private int mNetWork = 0;


    /**
     * Created lazily inside the pusher's custom-detect and custom-filter create hooks, so both
     * stay null until the pusher calls those hooks.
     */
    private TaoFaceFilter taoFaceFilter;
    private TaoBeautyFilter taoBeautyFilter;
    /**
     * Set by dealWhenReconnFailed and cleared when a push starts; while set, connect failures go
     * straight to the retry dialog instead of the connect-failed UI event.
     */
    private boolean isReconnFailedAndClickRetry = false;    //是否重连失败并提示过重试

    public LiveBroadcastAliActivity() {
        super();
    }

    /**
     * Surface state machine; only the very first creation starts the preview, and that start is
     * skipped if the pusher does not exist yet when the surface appears.
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                if (mAlivcLivePusher != null) {
                    mAlivcLivePusher.startPreviewAysnc(sv);
                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                mSurfaceStatus =  SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            // Each size change overwrites the state with CHANGED, so after the first layout the
            // state is CHANGED rather than CREATED until the surface is destroyed.
            mSurfaceStatus =  SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            mSurfaceStatus =  SurfaceStatus.DESTROYED;
        }

    };



    /**
     * Order matters here: the callback is registered, the pusher is created, the config is built,
     * and only then is init called with that config, followed by the listeners and processing
     * hooks.
     */
    @Override
    public void initRTMPSession(SurfaceView sv) {
        this.sv = sv;
        sv.getHolder().addCallback(mCallback);

        mAlivcLivePusher = new AlivcLivePusher();
        // Starts the base class's upload bandwidth display at 0 before any stats are available.
        showUploadBand(0);

        //设置推流引擎信息
        initPushConfig();

        // Uses the application context so the pusher does not hold the activity itself through
        // this reference.
        mAlivcLivePusher.init(getApplicationContext(), mAlivcLivePushConfig);
        //设置推流信息监听
        mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);
        //设置推流错误信息监听
        mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener);
        //设置推流网络监听
        mAlivcLivePusher.setLivePushNetworkListener(mPushNetworkListener);
        //美颜和人脸识别
        mAlivcLivePusher.setCustomDetect(new AlivcLivePushCustomDetect() {
            // Face detection hook: the filter object is allocated only when the pusher calls
            // customDetectCreate, and processing returns 0 if that has not happened.
            @Override
            public void customDetectCreate() {
                taoFaceFilter = new TaoFaceFilter(getApplicationContext());
                taoFaceFilter.customDetectCreate();
            }

            @Override
            public long customDetectProcess(long data, int width, int height, int rotation, int format, long extra) {
                return taoFaceFilter != null ? taoFaceFilter.customDetectProcess(data, width, height, rotation, format, extra) : 0;
            }

            @Override
            public void customDetectDestroy() {
                if (taoFaceFilter != null) {
                    taoFaceFilter.customDetectDestroy();
                }
            }
        });

        // Beauty filter hook: every callback checks for null so calls arriving before create or
        // after destroy are ignored.
        mAlivcLivePusher.setCustomFilter(new AlivcLivePushCustomFilter() {
            @Override
            public void customFilterCreate() {
                taoBeautyFilter = new TaoBeautyFilter();
                taoBeautyFilter.customFilterCreate();
            }

            @Override
            public void customFilterUpdateParam(float fSkinSmooth, float fWhiten, float fWholeFacePink, float fThinFaceHorizontal, float fCheekPink, float fShortenFaceVertical, float fBigEye) {
                if (taoBeautyFilter != null) {
                    taoBeautyFilter.customFilterUpdateParam(fSkinSmooth, fWhiten, fWholeFacePink, fThinFaceHorizontal, fCheekPink, fShortenFaceVertical, fBigEye);
                }
            }

            @Override
            public void customFilterSwitch(boolean on) {
                if (taoBeautyFilter != null) {
                    taoBeautyFilter.customFilterSwitch(on);
                }
            }

            @Override
            public int customFilterProcess(int inputTexture, int textureWidth, int textureHeight, long extra) {
                // With no filter the input texture id is returned unchanged, so frames pass
                // through unprocessed instead of being dropped.
                return taoBeautyFilter != null ? taoBeautyFilter.customFilterProcess(inputTexture, textureWidth, textureHeight, extra) : inputTexture;
            }

            @Override
            public void customFilterDestroy() {
                if (taoBeautyFilter != null) {
                    taoBeautyFilter.customFilterDestroy();
                }
                // Clearing the reference after destroy makes later update, switch or process calls
                // fall into the null checks.
                taoBeautyFilter = null;
            }
        });
        // Seeds the cached network type that ConnectivityChangedReceiver compares against on each
        // connectivity broadcast.
        mNetWork = NetworkUtil.getAPNType(this);
    }

    /**
     * Starts pushing to the room's publish URL when NetworkUtil reports a non-zero network type; a
     * zero type or an IllegalStateException from the pusher both take the same failure path.
     */
    @Override
    public void liveSessionConnecting() {
        int apnType = NetworkUtil.getAPNType(this);
        if (apnType != 0) {
            try {
                mAlivcLivePusher.startPushAysnc(liveRoomBaseBean.getPubUrl());
            } catch (IllegalStateException e) {
                // After a failed reconnect the user is shown the retry dialog again; otherwise the
                // handler shows the generic connect-failed state.
                if (isReconnFailedAndClickRetry) {
                    dealWhenReconnFailed();
                } else {
                    mUIEventHandler.sendEmptyMessage(UI_EVENT_CONNECT_FAIL);
                }
            }
        } else {
            if (isReconnFailedAndClickRetry) {
                dealWhenReconnFailed();
            } else {
                mUIEventHandler.sendEmptyMessage(UI_EVENT_CONNECT_FAIL);
            }
        }
    }

    /**
     * The interval argument is not used; only the base class's reconnecting UI is shown.
     */
    @Override
    public void liveSessionReconnect(long reconnectInterval) {
        sessionUIReconnect(true);
    }

    @Override
    public void liveSessionStopping() {
        // isSessionStarted comes from the base class; both it and the pusher's own pushing state
        // must hold before stopPush is called.
        if(isSessionStarted && mAlivcLivePusher.isPushing()) {
            mAlivcLivePusher.stopPush();
        }
    }

    /**
     * Releases the pusher; no other pusher method should be called after this.
     */
    @Override
    public void liveSessionDestroying() {
        mAlivcLivePusher.destroy();
    }

    /**
     * The handler returned here becomes mUIEventHandler, the target of every UI event and toast
     * message in this class.
     */
    @Override
    public Handler initUIEventHandler() {
        return new LiveHandler();
    }

    /**
     * Fetches push stats on a computation thread and reports the upload figure on the main thread;
     * nothing happens once the activity is finishing.
     */
    @Override
    public void initCurrentUploadBandwithKbps(final GetCurrentUploadBandListener listener) {
        if(!isFinishing()){

            Observable.create(new Observable.OnSubscribe<AlivcLivePushStatsInfo>(){
                @Override
                public void call(Subscriber<? super AlivcLivePushStatsInfo> subscriber) {
                    // The elapsed time of getLivePushStatsInfo is only logged, so slow stats
                    // queries show up in the log.
                    long startTime = System.currentTimeMillis();
                    AlivcLivePushStatsInfo alivcLivePushStatsInfo = mAlivcLivePusher.getLivePushStatsInfo();
                    long endTime = System.currentTimeMillis();
                    Log.e(TAG, Thread.currentThread().getName() + "=>onPostExecute耗时：" + (endTime - startTime) + "毫秒");
                    subscriber.onNext(alivcLivePushStatsInfo);
                }
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber(new DefaultSubscriberListener<AlivcLivePushStatsInfo>(this) {
                        // Reports 0 when stats are null or the pusher has stopped, so the display
                        // drops to zero after a stop instead of keeping a stale value.
                        @Override
                        public void next(AlivcLivePushStatsInfo alivcLivePushStatsInfo) {
                            long startTime = System.currentTimeMillis();
                            if (alivcLivePushStatsInfo != null && mAlivcLivePusher.isPushing()) {
                                // Video and audio upload bitrates are summed and integer-divided
                                // by 8; for example 800 plus 64 gives 864, reported as 108.
                                listener.getCurrentUploadBandwithKbps((alivcLivePushStatsInfo.getVideoUploadBitrate() + alivcLivePushStatsInfo.getAudioUploadBitrate()) / 8);
                            } else {
                                listener.getCurrentUploadBandwithKbps(0);
                            }
                            long endTime = System.currentTimeMillis();
                            Log.e(TAG, Thread.currentThread().getName() + "=>onPostExecute耗时：" + (endTime - startTime) + "毫秒");
                        }

                    },null, this, false, null));

        }
    }

    /**
     * The tap position is passed straight to the pusher; the true flag asks for focus at the
     * adjusted point from a background AsyncTask so the camera call stays off the handler's
     * thread.
     */
    @Override
    public void focusToPosition(final int focusX, final int focusY) {

        //聚焦操作放到异步任务中执行
        mUIEventHandler.post(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        //支持松手自动聚焦
                        mAlivcLivePusher.focusCameraAtAdjustedPoint(focusX, focusY, true);
                        return null;
                    }
                }.execute();
            }
        });
    }

    /**
     * Zoom range and level are read from and written to the pusher directly, so the level passed
     * to setCurZoomLevel should lie between 0 and this maximum.
     */
    @Override
    public int getMaxZoomLevel() {
        return mAlivcLivePusher.getMaxZoom();
    }

    @Override
    public void setCurZoomLevel(int curZoomLevel) {
        mAlivcLivePusher.setZoom(curZoomLevel);
    }

    @Override
    public void changeBeautyEffect(boolean isOpenBeautyEffect) {

        mAlivcLivePusher.setBeautyOn(isOpenBeautyEffect);
    }

    /**
     * needUIStop is not consulted; every error only becomes a toast message sent through the UI
     * handler.
     */
    @Override
    public void showErrorMsg(String errorMsg, boolean needUIStop) {
        showToast(errorMsg);
    }

    @Override
    public void switchFlash(boolean isFlashOn) {
        mAlivcLivePusher.setFlash(isFlashOn);
    }

    /**
     * Always reports switching as possible; switchCamera ignores its argument and toggles between
     * front and back cameras on each call.
     */
    @Override
    public boolean canSwitchCamera() {
        return true;
    }

    @Override
    public void switchCamera(int cameraFrontOrBack) {
        mAlivcLivePusher.switchCamera();
    }

    /**
     * Fills mAlivcLivePushConfig from liveRoomBaseBean and the video size; it reads
     * liveRoomBaseBean, videoWidth and videoHeight, so those must already be set when
     * initRTMPSession runs.
     */
    private void initPushConfig() {

        //create life pushConfig
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        // Custom quality mode makes the pusher use the bitrate values set below rather than a
        // preset.
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_CUSTOM);

        /*
         * 设置预览方向
         */
        mAlivcLivePushConfig.setPreviewOrientation(getPreviewOrientation());
        /*
         * 根据视频高宽设置推流分辨率
         */
        mAlivcLivePushConfig.setResolution(getResolution());
        /*
         * 设置视频码率，单位为Kbps。
         */
        mAlivcLivePushConfig.setInitialVideoBitrate(liveRoomBaseBean.getVideoBitrate()/1000);
        // Room bitrates are divided by 1000 with integer division to get Kbps; for example
        // 1,200,000 becomes 1200, while 1500 becomes 1.
        mAlivcLivePushConfig.setTargetVideoBitrate(liveRoomBaseBean.getVideoBitrate()/1000);
        // Only JyLiveRoomBean rooms supply a separate lower bitrate limit and a sample rate; other
        // rooms use the target bitrate as the minimum and fixed 44100 Hz audio.
        if(liveRoomBaseBean instanceof JyLiveRoomBean){
            final JyLiveRoomBean directUDPLiveRoomBean = (JyLiveRoomBean) liveRoomBaseBean;
            // Using the room's lower rate lets the pusher drop below the target bitrate; for
            // example a rate lower of 400,000 allows 400 Kbps.
            mAlivcLivePushConfig.setMinVideoBitrate(directUDPLiveRoomBean.getRateLower()/1000);
            //设置推流的音频采样率,AUDIO_SAMPLE_RATE_32000 32000 AUDIO_SAMPLE_RATE_44100 44100 Hz AUDIO_SAMPLE_RATE_48000 48000 Hz ；
            mAlivcLivePushConfig.setAudioSamepleRate(getAudioSampleRate(directUDPLiveRoomBean.getSamplerate()));

        }else{
            // Minimum equals the initial and target bitrate here, so the pusher is given no lower
            // bitrate to fall back to.
            mAlivcLivePushConfig.setMinVideoBitrate(liveRoomBaseBean.getVideoBitrate()/1000);
            //设置推流的音频采样率,AUDIO_SAMPLE_RATE_32000 32000 AUDIO_SAMPLE_RATE_44100 44100 Hz AUDIO_SAMPLE_RATE_48000 48000 Hz ；
            mAlivcLivePushConfig.setAudioSamepleRate(AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_44100);
        }

        /**
         * 设置音频码率，单位为bps。
         */
        mAlivcLivePushConfig.setAudioBitRate(liveRoomBaseBean.getAudioBitrate());
        /**
         * 设置连接失败后自动重复连接次数
         */
        mAlivcLivePushConfig.setConnectRetryCount(5);
        // 设置每次重连间隔(毫秒)
        mAlivcLivePushConfig.setConnectRetryInterval(2000);

        /**
         * 触摸是否开启聚焦功能
         * 通过 focusCameraAtAdjustedPoint 方法进行聚焦操作
         */
        mAlivcLivePushConfig.setFocusBySensor(true);
        /**
         * 设置帧率
         */
        AlivcFpsEnum fps = getFps(liveRoomBaseBean.getFramerate());
        // Minimum frame rate is set to the same value as the target, so the range has a single
        // value; with retries set above, a lost connection is retried up to 5 times, 2000 ms
        // apart, roughly 10 seconds in all.
        mAlivcLivePushConfig.setFps(fps);
        /**
         * 设置最小帧率
         */
        mAlivcLivePushConfig.setMinFps(fps);
        /**
         *是否默认开启美颜
         */
        mAlivcLivePushConfig.setBeautyOn(true);
        /**
         * 设置摄像头默认是前置或者后置,CAMERA_TYPE_FRONT 为前置,CAMERA_TYPE_BACK 为后置;
         */
        mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK);
        // Watermark settings must be added to the config before it is passed to the pusher's init.
        initWaterMarkInfo();



    }


    /**
     * 获取摄像头的预览方向
     *
     * @return
     */
    public AlivcPreviewOrientationEnum getPreviewOrientation() {
        // Vertical rooms are always portrait; other rooms follow the current display rotation.
        AlivcPreviewOrientationEnum previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
        if (liveRoomBaseBean.getDirectionType() == EnumDirectionType.VERTICAL.value()) {
            previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
        } else {
            // Rotation 90 maps to home-right landscape and 270 to home-left; 180 and any other
            // value fall through to portrait.
            int rotate = getWindowManager().getDefaultDisplay().getRotation();
            switch (rotate) {
                case Surface.ROTATION_0:
                    previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT;
                    break;
                case Surface.ROTATION_270:
                    previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT;
                    break;
                default:
                    previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
                    break;
            }
        }
        return previewOrientation;
    }

    /**
     * 获取视频的分辨率
     *
     * @return
     */
    private AlivcResolutionEnum getResolution() {
        // The resolution is chosen from the shorter side of the video; for example 1280 by 720
        // gives 720 and RESOLUTION_720P.
        int minLongth = videoHeight < videoWidth ? videoHeight : videoWidth;
        // Any shorter side not in the switch, such as 700, keeps the library's default definition.
        AlivcResolutionEnum resolution = AlivcLivePushConstants.DEFAULT_VALUE_INT_DEFINITION;
        switch (minLongth) {
            case 180:
                resolution = AlivcResolutionEnum.RESOLUTION_180P;
                break;
            case 240:
                resolution = AlivcResolutionEnum.RESOLUTION_240P;
                break;
            case 360:
                resolution = AlivcResolutionEnum.RESOLUTION_360P;
                break;
            case 480:
                resolution = AlivcResolutionEnum.RESOLUTION_480P;
                break;
            case 540:
                resolution = AlivcResolutionEnum.RESOLUTION_540P;
                break;
            case 720:
                resolution = AlivcResolutionEnum.RESOLUTION_720P;
                break;
            case 1080:
                resolution = AlivcResolutionEnum.RESOLUTION_1080P;
                break;
        }
        return resolution;
    }

    /**
     * Maps the room's sample rate in Hz to the enum; an unlisted rate such as 22050 falls back to
     * 44100.
     */
    private AlivcAudioSampleRateEnum getAudioSampleRate(int sampleRate) {
        AlivcAudioSampleRateEnum sampleRateEnum = AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_44100;
        switch (sampleRate) {
            case 32000:
                sampleRateEnum = AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_32000;
                break;
            case 44100:
                sampleRateEnum = AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_44100;
                break;
            case 48000:
                sampleRateEnum = AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_48000;
                break;
        }
        return sampleRateEnum;
    }

    /**
     * Only exact matches are mapped; an unlisted frame rate such as 24 falls back to FPS_20.
     */
    private AlivcFpsEnum getFps(int fps) {
        AlivcFpsEnum fpsEnum = AlivcFpsEnum.FPS_20;
        switch (fps) {
            case 8:
                fpsEnum = AlivcFpsEnum.FPS_8;
                break;
            case 10:
                fpsEnum = AlivcFpsEnum.FPS_10;
                break;
            case 12:
                fpsEnum = AlivcFpsEnum.FPS_12;
                break;
            case 15:
                fpsEnum = AlivcFpsEnum.FPS_15;
                break;
            case 20:
                fpsEnum = AlivcFpsEnum.FPS_20;
                break;
            case 25:
                fpsEnum = AlivcFpsEnum.FPS_25;
                break;
            case 30:
                fpsEnum = AlivcFpsEnum.FPS_30;
                break;
        }
        return fpsEnum;
    }

    /**
     * Adds a watermark only for JyLiveRoomBean rooms with a non-null local image path, passing its
     * coordinates and width unchanged.
     */
    private void initWaterMarkInfo() {
        if(liveRoomBaseBean instanceof JyLiveRoomBean) {
            final JyLiveRoomBean directUDPLiveRoomBean = (JyLiveRoomBean) liveRoomBaseBean;
            if(directUDPLiveRoomBean.getWatermarkLocalPath() != null) {
                mAlivcLivePushConfig.addWaterMark(directUDPLiveRoomBean.getWatermarkLocalPath(), directUDPLiveRoomBean.getWatermarkCoordX(), directUDPLiveRoomBean.getWatermarkCoordY(), directUDPLiveRoomBean.getWatermarkWidth());
            }

        }
    }


    /**
     * 设置推流过程中的信息监听。
     */
    AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {

        /**
         * 开始预览会触发此回调
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
            // Moves the preview-started event onto the UI handler, where it marks the session as
            // prepared.
            mUIEventHandler.sendEmptyMessage(UI_EVENT_PREVIEW_STARTED);
            showDebug("开始预览");
        }

        /**
         * 停止预览会触发此回调
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
            showDebug("停止预览");
        }

        /**
         * 推流启动会触发此回调
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            // Push-started is the only event that clears isReconnFailedAndClickRetry in
            // LiveHandler, so a successful push restores the normal failure handling.
            mUIEventHandler.sendEmptyMessage(UI_EVENT_PUSH_STARTED);
            showDebug("推流开始");
            RequestUseLiveRoomBean requestUseLiveRoomBean = new RequestUseLiveRoomBean();
            requestUseLiveRoomBean.setRoomId(liveRoomBaseBean.getRoomId());

        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher alivcLivePusher) {

        }

        /**
         * 推流暂停会触发此回调
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onPushPauesed(AlivcLivePusher pusher) {
            showDebug("暂停推流");
        }

        /**
         * 推流恢复会触发此回调
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onPushResumed(AlivcLivePusher pusher) {
            showDebug("恢复推流");
        }

        /**
         * 停止推流会触发此回调
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onPushStoped(AlivcLivePusher pusher) {
            // A stop from the pusher, whether requested or not, drives the UI into its stopped
            // state.
            showDebug("停止推流");
            mUIEventHandler.sendEmptyMessage(UI_EVENT_PUSH_STOPED);

        }

        /**
         * 重启推流会触发此回调
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onPushRestarted(AlivcLivePusher pusher) {
            // A pusher restart is treated the same as a fresh connection in the UI.
            showDebug("重启推流");
            mUIEventHandler.sendEmptyMessage(UI_EVENT_PUSH_RESTARTED);
        }

        /**
         * 首帧画面渲染回调
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {
            showDebug("首帧渲染");
        }

        /**
         * 丢帧回调
         * @param pusher 推流器。 {@link AlivcLivePusher}
         * @param countBef 丢帧前
         * @param countAft 丢帧后
         */
        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
            showDebug("丢帧, 丢帧前："+countBef+", 丢帧后："+countAft);
        }

        /**
         * 调整码率
         * @param pusher 推流器。 {@link AlivcLivePusher}
         * @param currentBitrate 当前码率
         * @param targetBitrate 目标码率
         */
        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int currentBitrate, int targetBitrate) {
            showDebug("调整码率, 当前码率："+currentBitrate+"Kps, 目标码率："+targetBitrate+"Kps");
        }

        /**
         * 动态调整帧率
         * @param pusher 推流器。 {@link AlivcLivePusher}
         * @param currentFps 当前帧率
         * @param targetFps 目标帧率
         */
        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps) {
            showDebug("调整帧率, 当前帧率："+currentFps+", 目标帧率："+targetFps);
        }

    };


    /**
     * 设置推流过程中的错误事件监听。
     */
    AlivcLivePushErrorListener mPushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher livePusher, AlivcLivePushError error) {
            // System errors are shown without a null check, while SDK errors below skip a null
            // error.
            showErrorMsg(error.toString(),  false);
        }

        @Override
        public void onSDKError(AlivcLivePusher livePusher, AlivcLivePushError error) {
            if (error != null) {
                showErrorMsg(error.toString(), false);
            }
        }

    };

    /**
     * 设置推流过程重连事件监听。
     */
    AlivcLivePushNetworkListener mPushNetworkListener = new AlivcLivePushNetworkListener() {
        /**
         * 推流器检测到网络差会触发此接口，用来提示用户
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onNetworkPoor(AlivcLivePusher pusher) {
            // A poor network is reported to the user as an error toast; the push itself keeps
            // running.
            showErrorMsg("网络差，请退出或者重连", false);
        }

        /**
         * 推流器检测到网络恢复会触发此接口，用来提示用户
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onNetworkRecovery(AlivcLivePusher pusher) {
            showDebug("网络恢复");
        }

        /**
         * 和推流服务器的网络连接断开，开始自动重连
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onReconnectStart(AlivcLivePusher pusher) {
            // Reconnect start, failure and success each become a UI event so the base-class UI
            // calls run on the handler's thread.
            mUIEventHandler.sendEmptyMessage(UI_EVENT_RECONNECT_START);
        }

        /**
         * 自动重连失败
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onReconnectFail(AlivcLivePusher pusher) {
            // After the pusher's automatic retries give up, LiveHandler stops the session UI and
            // opens the retry dialog.
            mUIEventHandler.sendEmptyMessage(UI_EVENT_RECONNECT_FAIL);
        }

        /**
         * 和推流服务器的网络连接成功
         * @param pusher 推流器。 {@link AlivcLivePusher}
         */
        @Override
        public void onReconnectSucceed(AlivcLivePusher pusher) {
            mUIEventHandler.sendEmptyMessage(UI_EVENT_RECONNECT_SUCCESS);
        }

        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
            return null;
        }

        @Override
        public void onSendMessage(AlivcLivePusher pusher) {
            showDebug("发送消息");
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher pusher) {
            showDebug("发送数据超时");
        }

        @Override
        public void onConnectFail(AlivcLivePusher pusher) {
            // Once a reconnect has already failed, a further connect failure reopens the retry
            // dialog instead of posting the connect-failed event.
            if(isReconnFailedAndClickRetry){
                //调用与UI线程交互的方法
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dealWhenReconnFailed();
                    }
                });
            }else{
                mUIEventHandler.sendEmptyMessage(UI_EVENT_CONNECT_FAIL);
            }
        }
    };

    /**
     * Toast text travels in Message.obj and is shown by LiveHandler through the base class's
     * showMsg.
     */
    private void showToast(String toastMsg) {
        Message message = mUIEventHandler.obtainMessage(UI_EVENT_SHOW_TOAST);
        message.obj = toastMsg;
        mUIEventHandler.sendMessage(message);
    }

    private void showDebug(String debugMsg) {
    }

    /**
     * 直播重连失败后的处理
     */
    private void dealWhenReconnFailed(){
        // Set before the dialog appears so that a failure during the retry started from it comes
        // back here rather than to the plain connect-failed state.
        isReconnFailedAndClickRetry = true;
        ViewUtil.showNeedCallbackAlertDialog(this, "重连失败", new AlertCallback() {
            @Override
            public int getPositiveText() {
                return R.string.retry;
            }

            @Override
            public int getNegativeText() {
                return R.string.quit;
            }

            @Override
            public void positiveCallback(Dialog dialog) {
                // Retry re-runs the base class's streaming button handler with its recorder
                // button, which starts the connect path again.
                onClickStreamingButton(mRecorderButton);
            }
            @Override
            public void negativeCallback(Dialog dialog) {
                // Quit leaves the screen through the normal back-press handling.
                onBackPressed();
            }
        });
    }


    /**
     * Maps each UI event code to base-class session UI calls; created by initUIEventHandler, it
     * runs on the looper of the thread that constructs it.
     */
    class LiveHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UI_EVENT_PUSH_STARTED:
                    isReconnFailedAndClickRetry = false;
                    sessionUIConnected();
                    break;
                case UI_EVENT_PREVIEW_STARTED:
                    sessionUIPrepared();
                    break;
                case UI_EVENT_PUSH_STOPED:
                    sessionUIStopped();

                    break;
                case UI_EVENT_PUSH_RESTARTED:
                    sessionUIConnected();
                    break;
                case UI_EVENT_RECONNECT_START:
                    sessionUIReconnecting();
                    break;
                // A failed reconnect first stops the session UI, then sets the retry flag and
                // shows the dialog.
                case UI_EVENT_RECONNECT_FAIL:
                    sessionUIStopped();
                    dealWhenReconnFailed();
                    break;
                case UI_EVENT_RECONNECT_SUCCESS:
                    sessionUIConnected();
                    break;
                // A plain connect failure shows the failure state with the fixed text, then stops
                // the session UI.
                case UI_EVENT_CONNECT_FAIL:
                    sessionUIConnectFailed("连接失败", false);
                    sessionUIStopped();
                    break;
                // msg.obj must be non-null here; showToast always fills it with the message text.
                case UI_EVENT_SHOW_TOAST:
                    showMsg(msg.obj.toString());
                    break;
                case UI_EVENT_SHOW_DEBUG:
                    showDebug(msg.obj.toString());

                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 当网络切换的时候可以做一些相应的操作
     */
    class ConnectivityChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on connectivity broadcasts, and only when the network type differs from
            // the cached one, so repeated broadcasts for the same network do nothing.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (mNetWork != NetworkUtil.getAPNType(context)) {
                    mNetWork = NetworkUtil.getAPNType(context);
                    // Only a session that is actually pushing is reconnected; an
                    // IllegalStateException from the pusher is printed and ignored.
                    if(mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                        try {
                            mAlivcLivePusher.reconnectPushAsync(null);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }
}
