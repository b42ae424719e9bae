package cn.com.ralvazo.reportersreturn.view.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cn.com.ralvazo.MediaReporter.R;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

import stubs.camera.PreviewCamera;

/**
 * 扫描二维码：逐帧识别相机预览中的二维码，识别成功后把文字放在 "scanResult" 中以 RESULT_OK 返回
 */
public class ScanActivity extends Activity {

    /** 扫码的requestCode */
    public static final int SCAN_REQUEST_CODE = 1000;
    public static final String SCAN_RESULT = "scanResult";
    /** 没有识别出二维码时，隔多久再取下一帧 */
    private static final long SCAN_INTERVAL = 500;

    private PreviewCamera camera;
    private Handler handler;
    private boolean isScanning;
    private boolean isDecoding;

    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            scanNextFrame();
        }
    };

    public static void startMe(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ScanActivity.class), SCAN_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        handler = new Handler(Looper.getMainLooper());
        camera = PreviewCamera.open();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isScanning = true;
        if (!isDecoding) {
            scanNextFrame();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isScanning = false;
        handler.removeCallbacks(scanRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        camera.release();
    }

    /**
     * 在子线程中取一帧并识别，结果回到主线程
     */
    private void scanNextFrame() {
        isDecoding = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = decodeFrame();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        isDecoding = false;
                        onDecoded(text);
                    }
                });
            }
        }).start();
    }

    /**
     * 识别一帧中的二维码，没有画面或没有二维码时返回null
     */
    private String decodeFrame() {
        try {
            PreviewCamera.Frame frame = camera.takeFrame();
            LuminanceSource source = new PlanarYUVLuminanceSource(frame.data, frame.width, frame.height, 0, 0,
                    frame.width, frame.height, false);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (IOException | ReaderException e) {
            return null;
        }
    }

    private void onDecoded(String text) {
        if (!isScanning) {
            return;
        }
        if (text == null) {
            handler.postDelayed(scanRunnable, SCAN_INTERVAL);
            return;
        }
        isScanning = false;
        Intent data = new Intent();
        data.putExtra(SCAN_RESULT, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
