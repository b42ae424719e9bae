package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.com.ralvazo.reportersreturn.callback.http.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @类名称：文件下载工具类
 * @类描述：在子线程下载，进度和结果在主线程回调
 */
public class DownloadUtils {

    private static OkHttpClient client;

    public interface OnDownloadListener {
        /** 下载进度 0-100 */
        void onProgress(int progress);

        void onDownloadDone(File file);

        void onDownloadError();
    }

    /**
     * 下载url到 dir/name
     */
    public static void downloadFile(final String url, final String dir, final String name, final OnDownloadListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    Response response = getClient().newCall(new Request.Builder().url(url).build()).execute();
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        file = new FileCallBack(dir, name) {
                            private int lastProgress = -1;

                            @Override
                            public void onProgress(long current, long total) {
                                if (total <= 0) {
                                    return;
                                }
                                final int progress = (int) (current * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onProgress(progress);
                                        }
                                    });
                                }
                            }
                        }.saveFile(body.byteStream(), body.contentLength());
                    } else {
                        response.close();
                    }
                } catch (IOException | IllegalArgumentException e) {
                    file = null;
                }
                final File result = file;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onDownloadDone(result);
                        } else {
                            listener.onDownloadError();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 应用文件目录下的子目录，不存在时创建
     */
    public static File getDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
