// Stand-in for the Aliyun live pusher (com.alivc.live.pusher.AlivcLivePusher): keeps the state of preview, push, camera, zoom and beauty, calls the listeners on the main thread in a real pusher's order, and while pushing sends filler data (no media: it has no camera) to the push URL at the configured bitrate; its stats are the rate at which those bytes got through.
package com.alivc.live.pusher;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;

/**
 * 推流器：init → startPreviewAysnc → startPushAysnc → stopPush → destroy
 */
public class AlivcLivePusher {
    /** 替身自己的错误码 */
    private static final int ERROR_NO_PERMISSION = 1;
    private static final int ERROR_BAD_PUSH_URL = 2;
    /** 发送数据的间隔（毫秒） */
    private static final int SEND_INTERVAL_MS = 200;

    private enum Status { IDLE, INITED, PREVIEWED, PUSH_STARTING, PUSHED, DESTROYED }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Status status = Status.IDLE;
    private Context context;
    private AlivcLivePushConfig config;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushNetworkListener networkListener;
    private AlivcLivePushCustomDetect customDetect;
    private AlivcLivePushCustomFilter customFilter;
    private AlivcLivePushCameraTypeEnum cameraType;
    private boolean beautyOn;
    private int zoom;
    private volatile Thread sender;
    private volatile long sentBytes;
    private volatile long sendStartNanos;

    public void init(Context context, AlivcLivePushConfig config) {
        checkStatus(status == Status.IDLE, "init");
        this.context = context;
        this.config = config;
        this.cameraType = config.getCameraType();
        this.beautyOn = config.isBeautyOn();
        status = Status.INITED;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        errorListener = listener;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        networkListener = listener;
    }

    public void setCustomDetect(AlivcLivePushCustomDetect detect) {
        customDetect = detect;
    }

    public void setCustomFilter(AlivcLivePushCustomFilter filter) {
        customFilter = filter;
    }

    /** 开始预览；需要摄像头和录音权限，否则回调系统错误 */
    public void startPreviewAysnc(SurfaceView surfaceView) {
        checkStatus(status == Status.INITED, "startPreview");
        if (!granted(Manifest.permission.CAMERA) || !granted(Manifest.permission.RECORD_AUDIO)) {
            final AlivcLivePushError error = new AlivcLivePushError(ERROR_NO_PERMISSION, "camera or microphone permission denied");
            post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.onSystemError(AlivcLivePusher.this, error);
                    }
                }
            });
            return;
        }
        status = Status.PREVIEWED;
        post(new Runnable() {
            @Override
            public void run() {
                if (customDetect != null) {
                    customDetect.customDetectCreate();
                }
                if (customFilter != null) {
                    customFilter.customFilterCreate();
                    customFilter.customFilterSwitch(beautyOn);
                }
                if (infoListener != null) {
                    infoListener.onPreviewStarted(AlivcLivePusher.this);
                    infoListener.onFirstFramePreviewed(AlivcLivePusher.this);
                }
            }
        });
    }

    /** 开始推流；未预览或已在推流时抛IllegalStateException，地址不可用时回调连接失败 */
    public void startPushAysnc(String url) {
        checkStatus(status == Status.PREVIEWED, "startPush");
        if (TextUtils.isEmpty(url)) {
            final AlivcLivePushError error = new AlivcLivePushError(ERROR_BAD_PUSH_URL, "push url is empty");
            post(new Runnable() {
                @Override
                public void run() {
                    if (networkListener != null) {
                        networkListener.onConnectFail(AlivcLivePusher.this);
                    }
                    if (errorListener != null) {
                        errorListener.onSDKError(AlivcLivePusher.this, error);
                    }
                }
            });
            return;
        }
        status = Status.PUSH_STARTING;
        post(new Runnable() {
            @Override
            public void run() {
                // stopPush or destroy may have come first
                if (status != Status.PUSH_STARTING) {
                    return;
                }
                status = Status.PUSHED;
                startSending(url);
                if (infoListener != null) {
                    infoListener.onPushStarted(AlivcLivePusher.this);
                    infoListener.onFirstAVFramePushed(AlivcLivePusher.this);
                }
            }
        });
    }

    /** 重连推流 */
    public void reconnectPushAsync(String url) {
        checkStatus(status == Status.PUSHED, "reconnectPush");
        post(new Runnable() {
            @Override
            public void run() {
                if (networkListener != null && status == Status.PUSHED) {
                    networkListener.onReconnectStart(AlivcLivePusher.this);
                    networkListener.onReconnectSucceed(AlivcLivePusher.this);
                }
            }
        });
    }

    public boolean isPushing() {
        return status == Status.PUSHED;
    }

    /** 停止推流，回到预览状态；未推流时什么也不做 */
    public void stopPush() {
        if (status != Status.PUSHED && status != Status.PUSH_STARTING) {
            return;
        }
        status = Status.PREVIEWED;
        sender = null;
        post(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) {
                    infoListener.onPushStoped(AlivcLivePusher.this);
                }
            }
        });
    }

    /** 销毁推流器，释放自定义滤镜，不再回调 */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (status == Status.PREVIEWED || status == Status.PUSH_STARTING || status == Status.PUSHED) {
            if (customDetect != null) {
                customDetect.customDetectDestroy();
            }
            if (customFilter != null) {
                customFilter.customFilterDestroy();
            }
        }
        status = Status.DESTROYED;
        sender = null;
        infoListener = null;
        errorListener = null;
        networkListener = null;
    }

    /** 推流统计（Kbps）：推流开始以来送达推流地址的字节除以用时，按配置的视频、音频码率分开；未推流时为0 */
    public AlivcLivePushStatsInfo getLivePushStatsInfo() {
        long elapsedMs = (System.nanoTime() - sendStartNanos) / 1000000;
        if (status != Status.PUSHED || elapsedMs <= 0) {
            return new AlivcLivePushStatsInfo(0, 0);
        }
        int kbps = (int) (sentBytes * 8 / elapsedMs);
        int video = config.getTargetVideoBitrate();
        int videoKbps = (int) ((long) kbps * video / (video + config.getAudioBitRate() / 1000));
        return new AlivcLivePushStatsInfo(videoKbps, kbps - videoKbps);
    }

    /** 每个间隔结束时把这段时间按配置码率产生的数据 POST 到推流地址，直到停止推流 */
    private void startSending(final String url) {
        final byte[] chunk = new byte[(config.getTargetVideoBitrate() * 1000 + config.getAudioBitRate()) / 8 * SEND_INTERVAL_MS / 1000];
        sentBytes = 0;
        sendStartNanos = System.nanoTime();
        sender = new Thread("alivc-push-sender") {
            @Override
            public void run() {
                for (long tick = 1; sender == this; tick++) {
                    long waitMs = tick * SEND_INTERVAL_MS - (System.nanoTime() - sendStartNanos) / 1000000;
                    try {
                        if (waitMs > 0) {
                            Thread.sleep(waitMs);
                        }
                        if (sender == this && send(url, chunk)) {
                            sentBytes += chunk.length;
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        sender.setDaemon(true);
        sender.start();
    }

    /** @return 推流地址是否收下了这些数据 */
    private static boolean send(String url, byte[] data) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(data.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(data);
            }
            int code = conn.getResponseCode();
            conn.getInputStream().close();
            return code / 100 == 2;
        } catch (IOException e) {
            return false;
        }
    }

    /** 替身没有摄像头，对焦、闪光灯不做什么 */
    public void focusCameraAtAdjustedPoint(float x, float y, boolean autoFocus) {
    }

    public int getCurrentZoom() {
        return zoom;
    }

    /** 当前摄像头（后置为0，前置为1）的最大数码变焦倍数，查不到时为1 */
    public int getMaxZoom() {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            Float maxZoom = manager.getCameraCharacteristics(String.valueOf(cameraType.ordinal()))
                    .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            return maxZoom != null ? Math.max(1, maxZoom.intValue()) : 1;
        } catch (Exception e) {
            return 1;
        }
    }

    public void setZoom(int zoom) {
        this.zoom = Math.max(0, zoom);
    }

    public void setBeautyOn(boolean on) {
        beautyOn = on;
        if (customFilter != null && (status == Status.PREVIEWED || status == Status.PUSH_STARTING || status == Status.PUSHED)) {
            customFilter.customFilterSwitch(on);
        }
    }

    public void setFlash(boolean on) {
    }

    /** 前后摄像头切换，切换后变焦复位 */
    public void switchCamera() {
        cameraType = cameraType == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK
                ? AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK;
        zoom = 0;
    }

    private boolean granted(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void checkStatus(boolean ok, String action) {
        if (!ok) {
            throw new IllegalStateException(action + " not allowed in status " + status);
        }
    }
}
