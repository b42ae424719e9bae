/*
 * Drives a live RTMP broadcast through the Baidu recorder SDK on behalf of the base UI activity.
 * initRTMPSession builds a LiveConfig from the room bean and the screen direction, creates a
 * hardware or software LiveSession, attaches the state listener and the preview surface, and
 * starts asynchronous preparation. SDK callbacks arrive in the SessionStateListener, which turns
 * result and error codes into integer messages on mUIEventHandler or into direct sessionUI* calls.
 * LiveHandler, returned by initUIEventHandler, maps those messages to base-class UI steps. Most
 * camera, flash, zoom, focus and beauty overrides forward straight to mLiveSession, so they rely
 * on initRTMPSession having run first.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import cn.com.ralvazo.reportersreturn.enums.live.EnumDirectionType;

import com.baidu.recorder.api.LiveConfig;
import com.baidu.recorder.api.LiveSession;
import com.baidu.recorder.api.LiveSessionHW;
import com.baidu.recorder.api.LiveSessionSW;
import com.baidu.recorder.api.SessionStateListener;

public abstract class LiveBroadcastBaiduActivity extends LiveBroadcastBaseUIActivity {

    private static final String TAG = LiveBroadcastBaiduActivity.class.getSimpleName();

    private LiveSession mLiveSession = null;

    /**
     * Message codes for mUIEventHandler; each value is matched by a case in
     * LiveHandler.handleMessage, so a new event needs both a unique constant here and a case
     * there.
     */
    private final int UI_EVENT_RECORDER_CONNECTING = 0;
    private final int UI_EVENT_RECORDER_STARTED = 1;
    private final int UI_EVENT_RECORDER_STOPPED = 2;
    private final int UI_EVENT_SESSION_PREPARED = 3;
    private final int UI_EVENT_HIDE_FOCUS_ICON = 4;
    private final int UI_EVENT_RESTART_STREAMING = 5;
    private final int UI_EVENT_RECONNECT_SERVER = 6;
    private final int UI_EVENT_STOP_STREAMING = 7;
    private final int UI_EVENT_SHOW_TOAST_MESSAGE = 8;
    private final int UI_EVENT_RESIZE_CAMERA_PREVIEW = 9;

    /**
     * These continue the numbering above so they cannot collide with the UI event codes in the
     * same handler switch.
     */
    private final int TEST_EVENT_SHOW_UPLOAD_BANDWIDTH = 10;
    private final int TEST_EVENT_HIDE_UPLOAD_BANDWIDTH = 11;

    @Override
    public void initRTMPSession(SurfaceView sv) {


        // VERTICAL gives portrait; any other direction value, including null, takes the else
        // branch and gives landscape.
        int cameraOrientation;
        if (directionType == EnumDirectionType.VERTICAL) {
            cameraOrientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            cameraOrientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        // Width, height, frame rate and bitrates come from base-class fields and the room bean,
        // while camera id 0, a 44100 Hz audio sample rate and a 2-second keyframe interval are
        // fixed here.
        LiveConfig liveConfig = new LiveConfig.Builder()
                .setCameraId(0)
                .setCameraOrientation(cameraOrientation)  //视频方向(横屏、竖屏)
                .setVideoWidth(videoWidth)
                .setVideoHeight(videoHeight)
                .setVideoFPS(liveRoomBaseBean.getFramerate())
                .setInitVideoBitrate(liveRoomBaseBean.getVideoBitrate())
                .setAudioBitrate(liveRoomBaseBean.getAudioBitrate())
                .setAudioSampleRate(44100)
                .setGopLengthInSeconds(2)
                .build();
        Log.d(TAG, "Calling initRTMPSession..." + liveConfig.toString());
        // 根据安卓版本选择硬编或软编录制器
        if (Build.VERSION.SDK_INT >= 18) {
            // After this branch the rest of the class uses only the LiveSession type, so both
            // implementations must support every call made below.
            mLiveSession = new LiveSessionHW(this, liveConfig);
        } else {
            mLiveSession = new LiveSessionSW(this, liveConfig);
        }

        // mStateListener is null until initStateListener assigns it, so this must come before
        // setStateListener. Registering before prepareSessionAsync puts the listener in place
        // before preparation can report back.
        initStateListener();
        mLiveSession.setStateListener(mStateListener);
        mLiveSession.bindPreviewDisplay(sv.getHolder());   //设置预览的视频显示在界面上
        mLiveSession.prepareSessionAsync();                //Preparing recording in background

        // Passes 0 to showUploadBand and switches beauty on by default; changeBeautyEffect(true)
        // also applies levels 0.5, 0.5 and 0.
        showUploadBand(0);
        changeBeautyEffect(true);
    }

    @Override
    public Handler initUIEventHandler() {
        // Returns a new LiveHandler, whose switch decodes the UI_EVENT_* and TEST_EVENT_* codes
        // defined above.
        return new LiveHandler();
    }

    @Override
    public void setCurZoomLevel(int curZoomLevel) {
        // mLiveSession is assigned only in initRTMPSession, so this and the other direct forwards
        // need that call to have happened first.
        mLiveSession.setCameraZoomLevel(curZoomLevel);
    }

    @Override
    public int getMaxZoomLevel() {
        return mLiveSession.getMaxZoomFactor();
    }

    @Override
    public void liveSessionReconnect(long delay) {
        // Schedules the reconnect message after delay milliseconds; in LiveHandler it runs
        // sessionUIReconnect(false) and then, with no break, sessionUIRestart.
        mUIEventHandler.sendEmptyMessageDelayed(UI_EVENT_RECONNECT_SERVER, delay);
    }

    @Override
    public void liveSessionDestroying() {
        mLiveSession.destroyRtmpSession();
    }

    @Override
    public void initCurrentUploadBandwithKbps(GetCurrentUploadBandListener listener) {
        // The SDK value is cast to int before delivery, and the listener is called synchronously
        // on the caller's thread.
        int currentUploadBandwidthKbps = (int) mLiveSession.getCurrentUploadBandwidthKbps();
        listener.getCurrentUploadBandwithKbps(currentUploadBandwidthKbps);
    }

    @Override
    public void focusToPosition(final int focusX, final int focusY) {
        // Posts to the handler's thread and creates the AsyncTask from there, so the SDK focus
        // call itself runs on a background thread.
        mUIEventHandler.post(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        mLiveSession.focusToPosition(focusX, focusY);
                        return null;
                    }
                }.execute();
            }
        });
    }

    @Override
    public void showErrorMsg(String errorMsg, boolean needUIStop) {
        // The toast text travels in msg.obj and LiveHandler casts it back to String. When
        // needUIStop is true, the stop message is queued behind the toast on the same queue, so
        // the toast is handled first.
        Message msg = mUIEventHandler.obtainMessage(UI_EVENT_SHOW_TOAST_MESSAGE);
        msg.obj = errorMsg;
        mUIEventHandler.sendMessage(msg);
        if (needUIStop) {
            mUIEventHandler.sendEmptyMessage(UI_EVENT_STOP_STREAMING);
        }
    }

    @Override
    public void switchFlash(boolean isFlashOn) {
        mLiveSession.toggleFlash(isFlashOn);
    }

    @Override
    public boolean canSwitchCamera() {
        return mLiveSession.canSwitchCamera();
    }

    @Override
    public void switchCamera(int currentCamera) {
        mLiveSession.switchCamera(currentCamera);
    }

    private SessionStateListener mStateListener = null;

    /**
     * Each callback reads an SDK result code: 0 means success, and any other value is logged or
     * routed to an error path.
     */
    private void initStateListener() {

        mStateListener = new SessionStateListener() {

            @Override
            public void onSessionPrepared(int code) {

                if (code == 0) {  //准备成功
                    if (mUIEventHandler != null) {
                        mUIEventHandler.sendEmptyMessage(UI_EVENT_SESSION_PREPARED);
                    }

                    // The SDK may adapt the requested resolution. If either dimension differs, for
                    // example 1280x720 requested but 960x540 used, the fields are overwritten and
                    // LiveHandler calls resolutionError.
                    int realWidth = mLiveSession.getAdaptedVideoWidth();   //获取在指定分辨率下 自适应后使用的(调整后的)宽度
                    int realHeight = mLiveSession.getAdaptedVideoHeight();  //获取在指定分辨率下 自适应后使用的(调整后的)高度
                    if (realHeight != videoHeight || realWidth != videoWidth) {
                        videoWidth = realWidth;
                        videoHeight = realHeight;
                        mUIEventHandler.sendEmptyMessage(UI_EVENT_RESIZE_CAMERA_PREVIEW);
                    }
                }
            }

            @Override
            public void onSessionStarted(int code) {
                // A non-zero start code is only logged; no UI message is sent.
                if (code == 0) {
                    mUIEventHandler.sendEmptyMessage(UI_EVENT_RECORDER_STARTED);
                } else {
                    Log.e(TAG, "Starting Streaming failed!");
                }
            }

            @Override
            public void onSessionStopped(int code) {
                if (code == 0) {
                    // Passes the STOPPED code to sessionUIStoppedCheckNeedRestart instead of
                    // posting it to the handler directly.
                    sessionUIStoppedCheckNeedRestart(UI_EVENT_RECORDER_STOPPED);
                } else {
                    Log.e(TAG, "Stopping Streaming failed!");
                }
            }

            @Override
            public void onSessionError(int code) {
                // Codes -1 to -6, -35 and -104 are handled here, and any other code goes to
                // onStreamingError. -5 and -4 show a message and queue a stop, -3 only posts
                // STOPPED, -2 marks reconnecting and -1 reports failed preparation.
                switch (code) {
                    case -5:
                        Log.e(TAG, "Error occurred while opening Camera!");
                        showErrorMsg("摄像头打开失败！请确认您已开启相关硬件使用权限！", true);
                        break;
                    case -4:
                        Log.e(TAG, "Error occurred while opening MIC!");
                        showErrorMsg("MIC打开失败！请确认您已开启相关硬件使用权限！", true);
                        break;
                    case -3:
                        Log.e(TAG, "Error occurred while disconnecting from server!");
                        mUIEventHandler.sendEmptyMessage(UI_EVENT_RECORDER_STOPPED);
                        break;
                    case -2:
                        Log.e(TAG, "Error occurred while connecting to server!");
                        sessionUIReconnecting();
                        break;
                    case -1:
                        Log.e(TAG, "Error occurred while preparing recorder!");
                        sessionUIPreparedFailed();
                        break;
                    // Server, weak-network and unknown streaming errors each set a connect-failed
                    // UI state and then queue UI_EVENT_STOP_STREAMING.
                    case -104:   //服务器错误，建议收到此参数后立即结束推流，并在服务器恢复后再尝试推流
                        Log.e(TAG, "服务器错误，建议收到此参数后立即结束推流，并在服务器恢复后再尝试推流");
                        sessionUIConnectFailed("服务器异常，请稍后重试", false);
                        mUIEventHandler.sendEmptyMessage(UI_EVENT_STOP_STREAMING);
                        break;
                    case -35:
                        Log.e(TAG, "弱网错误，建议收到此参数后提示用户网络不稳定");
                        sessionUIConnectFailed("当前网络不稳定", false);
                        mUIEventHandler.sendEmptyMessage(UI_EVENT_STOP_STREAMING);
                        break;
                    case -6:
                        Log.e(TAG, "未知的推流错误，建议收到此参数后立即结束推流");
                        sessionUIConnectFailed(false);
                        mUIEventHandler.sendEmptyMessage(UI_EVENT_STOP_STREAMING);
                        break;
                    default:
                        onStreamingError(code);
                }
            }
        };
    }

    /**
     * Receives the codes onSessionError does not match. -32 marks reconnecting and queues a
     * restart, -110 shows a timeout message and queues a restart, and the default shows a message
     * and queues a stop.
     */
    private void onStreamingError(int errno) {
        switch (errno) {
            case -104:
            case -32:
                sessionUIReconnecting();
                showErrorMsg("因服务器异常，当前直播已经中断！正在尝试重新推流...", false);
                mUIEventHandler.sendEmptyMessage(UI_EVENT_RESTART_STREAMING);
                break;
            case -110:
                Log.i(TAG, "Timeout when streaming...");
                showErrorMsg("连接超时，请检查当前网络是否畅通！我们正在努力重连...", false);
                mUIEventHandler.sendEmptyMessage(UI_EVENT_RESTART_STREAMING);
                break;
            case -35:
                Log.i(TAG, "Weak connection...");
                showErrorMsg("当前网络不稳定，请检查网络信号！", false);
                mUIEventHandler.sendEmptyMessage(UI_EVENT_RESTART_STREAMING);
                break;
            default:
                Log.i(TAG, "Unknown error when streaming...");
                showErrorMsg("未知错误，当前直播已经中断！", false);
                mUIEventHandler.sendEmptyMessage(UI_EVENT_STOP_STREAMING);
        }
    }

    @Override
    public void changeBeautyEffect(boolean isOpenBeautyEffect) {
        mLiveSession.enableDefaultBeautyEffect(isOpenBeautyEffect);
        // Levels are applied only when enabling; disabling just turns the effect off and sets no
        // levels.
        if (isOpenBeautyEffect) {
            //磨皮 美白 红润
            mLiveSession.setBeautyEffectLevel(0.5f, 0.5f, 0f);
        }
    }

    @Override
    public void liveSessionStopping() {
        // Does nothing when no session has been created yet.
        if (mLiveSession != null) {
            mLiveSession.stopRtmpSession();
        }
    }

    @Override
    public void liveSessionConnecting() {
        if (mLiveSession != null) {
            // Publishes to the room bean's push URL; the outcome comes back through
            // onSessionStarted or onSessionError.
            mLiveSession.startRtmpSession(liveRoomBaseBean.getPubUrl());
        }
    }

    /**
     * Created with no Looper argument, so it handles messages on the thread that constructed it,
     * in the order they were sent.
     */
    class LiveHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Updates the UI to the connecting state before asking the session to start
                // publishing.
                case UI_EVENT_RECORDER_CONNECTING: //开启
                    sessionUIConnecting();
                    liveSessionConnecting();
                    break;
                case UI_EVENT_RECORDER_STARTED:
                    sessionUIConnected();
                    break;
                case UI_EVENT_RECORDER_STOPPED:
                    sessionUIStopped();
                    break;
                case UI_EVENT_SESSION_PREPARED:
                    sessionUIPrepared();
                    break;
                case UI_EVENT_HIDE_FOCUS_ICON:
                    mFocusIcon.setVisibility(View.GONE);
                    break;
                case UI_EVENT_RECONNECT_SERVER:
                    // With no break here, a reconnect message also runs sessionUIRestart.
                    sessionUIReconnect(false);
                case UI_EVENT_RESTART_STREAMING:
                    sessionUIRestart();
                    break;
                case UI_EVENT_STOP_STREAMING:
                    sessionUIStopping();
                    break;
                case UI_EVENT_SHOW_TOAST_MESSAGE:
                    showMsg((String) msg.obj);
                    break;
                case UI_EVENT_RESIZE_CAMERA_PREVIEW:
                    resolutionError();
                    break;
                case TEST_EVENT_SHOW_UPLOAD_BANDWIDTH:
                    showUploadBandWidth();
                    break;
                case TEST_EVENT_HIDE_UPLOAD_BANDWIDTH:
                    hideUploadBandWidth();
                    break;
            }
            // Codes that match no case pass through the switch without effect and still reach
            // Handler's default handling.
            super.handleMessage(msg);
        }
    }
}
