/*
 * Saves a previewed image as a file in a folder on external storage, then refreshes the gallery
 * and shows a toast. downloadPic first tries the image loader's cached bitmap and writes it
 * directly. If nothing is cached or the write throws IOException, it downloads the URL and
 * DownloadFunc writes the response body through FileCallBack. Both paths end in saveFileComplete,
 * the network path reaching it through downloadPicListener.
 */
package cn.com.ralvazo.reportersreturn.presenter.pic;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.callback.http.FileCallBack;
import cn.com.ralvazo.reportersreturn.enums.material.ImgQualityEnum;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.ImgUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.util.UniversalImageLoaderUtil;
import cn.com.ralvazo.reportersreturn.view.material.ISimplePicPreviewView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

public class SimplePicPreviewPresenter extends BasePresenter implements ISimplePicPreviewPresenter {

    private static final String TAG = SimplePicPreviewPresenter.class.getSimpleName();
    
    private ISimplePicPreviewView view;
    
    private SubscriberListener downloadPicListener;
    
    public SimplePicPreviewPresenter(ISimplePicPreviewView view) {
        super(view);
        this.view = view;
        
        initListener();
    }
    
    private void initListener() {
        // Receives the File emitted by DownloadFunc and finishes the same way as the cache path.
        downloadPicListener = new DefaultSubscriberListener<File>(view.getActivity()) {

            @Override
            public void next(File file) {
                saveFileComplete(file);
            }
        };
    }
    
    @Override
    public void downloadPic(String url) {
        // Both save paths write into this folder under the external storage root.
        String fileDir = Environment.getExternalStorageDirectory() + "/RepoterReturn";
        // The name is a timestamp plus the extension of the URL's last path segment, e.g. a URL ending
        // "photo.png" gives ".png".
        String fileName = TimeUtil.getStrYMDHMSNoConnector() + getExtension(url);
        
        // 先尝试从本地获取图片，从而提高性能
        Bitmap bitmap = UniversalImageLoaderUtil.getImageByCache(url);
        // A cached bitmap is encoded as JPEG at the IMG_MAX_QUALITY value, whatever extension
        // fileName carries.
        if (bitmap != null) {
            File file = new File(fileDir);
            // mkdir creates only the last directory level and its result is ignored. If the folder
            // is still missing, FileOutputStream throws, and the code falls through to the network
            // download.
            if (!file.exists()) {
                file.mkdir();
            }
            File picFile = new File(fileDir, fileName);
            
            // 直接保存到本地
            BufferedOutputStream bos;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(picFile));
                bitmap.compress(Bitmap.CompressFormat.JPEG, ImgQualityEnum.IMG_MAX_QUALITY.value(), bos);
                bos.close();
                // 先把本地的保存了
                saveFileComplete(picFile);
                // A successful local save returns here and skips the download entirely.
                return;
            } catch (IOException e) {
                // 本地保存失败时改为从网络下载
            }
        }
        
        // Reached when no bitmap is cached or the local write failed. DownloadFunc turns the
        // response into a file, and a progress subscriber shows the saving text while it runs.
        Observable<File> result = RetrofitUtil.getInstance(view.getContext()).getDownloadService().downloadFile(url)
                .map(new DownloadFunc(fileDir, fileName));
        ProgressSubscriber<File> subscriber = new ProgressSubscriber<File>(downloadPicListener,
                StringUtil.getString(view.getContext(), R.string.saving), view.getActivity());
        toSubscribe(result, subscriber);
    }
    
    // 下载文件并保存到本地
    class DownloadFunc extends FileCallBack implements Func1<ResponseBody, File> {

        public DownloadFunc(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        @Override
        public File call(ResponseBody t) {
            
            try {
                // A missing file after saveFile and any exception thrown inside the try both end
                // as the same ApiException, so the subscriber only ever sees the download-error
                // text.
                File resultFile = saveFile(t.byteStream(), t.contentLength());
                if (resultFile.exists()) {
                    return resultFile;
                } else {
                    throw new ApiException(StringUtil.getString(view.getContext(), R.string.img_download_error));
                }
            } catch (Exception e) {
                throw new ApiException(StringUtil.getString(view.getContext(), R.string.img_download_error));
            }
        }
    }
    
    /**
     * Takes the text from the last dot of the last path segment, so query strings are ignored. For
     * example, ".../photo.tar.gz" gives ".gz", while a segment without a dot or a URL without a
     * path gives an empty string.
     */
    private static String getExtension(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        if (segment == null || segment.lastIndexOf(".") < 0) {
            return "";
        }
        return segment.substring(segment.lastIndexOf("."));
    }
    
    private void saveFileComplete(File result) {
        // 保存成功后，通知系統進行刷新
        ImgUtil.refreshGallery(result, view.getContext());
        Toast.makeText(view.getContext(), StringUtil.getString(view.getContext(), R.string.save_success),
                Toast.LENGTH_SHORT).show();
    }
}
