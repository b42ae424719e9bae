// Stand-in for the Baidu recorder (com.baidu.recorder.api.LiveSession): keeps the state of a recording session (prepared, streaming, camera), calls the SessionStateListener on the main thread in a real session's order, and reports the configured bitrates as upload bandwidth while streaming; it captures and sends no media.
package com.baidu.recorder.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

/**
 * 录制会话：prepareSessionAsync → startRtmpSession → stopRtmpSession → destroyRtmpSession
 */
public abstract class LiveSession {
    /** 错误码：连接服务器失败、麦克风打开失败、摄像头打开失败 */
    private static final int ERROR_CONNECT = -2;
    private static final int ERROR_OPEN_MIC = -4;
    private static final int ERROR_OPEN_CAMERA = -5;

    private enum State { IDLE, PREPARED, STREAMING, DESTROYED }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final LiveConfig config;
    private volatile State state = State.IDLE;
    private SessionStateListener listener;
    private int cameraId;

    public LiveSession(Context context, LiveConfig config) {
        this.context = context;
        this.config = config;
        this.cameraId = config.getCameraId();
    }

    public void setStateListener(SessionStateListener listener) {
        this.listener = listener;
    }

    /** 替身不显示预览 */
    public void bindPreviewDisplay(SurfaceHolder holder) {
    }

    /** 准备会话；缺少摄像头或录音权限时回调对应错误 */
    public void prepareSessionAsync() {
        if (state != State.IDLE) {
            return;
        }
        if (!granted(Manifest.permission.CAMERA)) {
            notifyError(ERROR_OPEN_CAMERA);
            return;
        }
        if (!granted(Manifest.permission.RECORD_AUDIO)) {
            notifyError(ERROR_OPEN_MIC);
            return;
        }
        state = State.PREPARED;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSessionPrepared(0);
                }
            }
        });
    }

    /** 开始推流；未准备好或已在推流时返回false，地址为空时回调连接失败 */
    public boolean startRtmpSession(String url) {
        if (state != State.PREPARED) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            notifyError(ERROR_CONNECT);
            return false;
        }
        state = State.STREAMING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSessionStarted(0);
                }
            }
        });
        return true;
    }

    /** 停止推流；未在推流时返回false */
    public boolean stopRtmpSession() {
        if (state != State.STREAMING) {
            return false;
        }
        state = State.PREPARED;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSessionStopped(0);
                }
            }
        });
        return true;
    }

    /** 销毁会话，不再回调 */
    public void destroyRtmpSession() {
        mainHandler.removeCallbacksAndMessages(null);
        state = State.DESTROYED;
        listener = null;
    }

    /** 替身没有摄像头，变焦、对焦、闪光灯、美颜都不做什么 */
    public void setCameraZoomLevel(int level) {
    }

    /** 当前摄像头的最大数码变焦倍数，查不到时为1 */
    public int getMaxZoomFactor() {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            Float maxZoom = manager.getCameraCharacteristics(String.valueOf(cameraId))
                    .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            return maxZoom != null ? Math.max(1, maxZoom.intValue()) : 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /** 上传带宽：推流中为配置的视频码率加音频码率（Kbps），否则为0 */
    public double getCurrentUploadBandwidthKbps() {
        if (state != State.STREAMING) {
            return 0;
        }
        return (config.getInitVideoBitrate() + config.getAudioBitrate()) / 1000.0;
    }

    public void focusToPosition(int x, int y) {
    }

    public void toggleFlash(boolean on) {
    }

    /** 有两个以上摄像头时可以切换 */
    public boolean canSwitchCamera() {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            return manager.getCameraIdList().length > 1;
        } catch (Exception e) {
            return false;
        }
    }

    /** 切换到指定摄像头 */
    public void switchCamera(int cameraId) {
        this.cameraId = cameraId;
    }

    public int getAdaptedVideoWidth() {
        return config.getVideoWidth();
    }

    public int getAdaptedVideoHeight() {
        return config.getVideoHeight();
    }

    public void enableDefaultBeautyEffect(boolean enable) {
    }

    public void setBeautyEffectLevel(float smooth, float white, float pink) {
    }

    private boolean granted(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void notifyError(final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSessionError(code);
                }
            }
        });
    }
}
