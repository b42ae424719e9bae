/*
 * Lets Universal Image Loader show images given as Base64 text. The string that UIL would treat as
 * a network address is decoded in memory, and no connection is opened. The decoded bytes are
 * wrapped in a buffered stream that reports their full length.
 */
package cn.com.ralvazo.reportersreturn.util.uil;

import android.content.Context;
import android.util.Base64;

import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * base64 格式数据使用 UIL 库加载的配置
 */
public class Base64ImageDownloader extends BaseImageDownloader {
    public Base64ImageDownloader(Context context) {
        super(context);
    }

    public Base64ImageDownloader(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }

    @Override
    protected InputStream getStreamFromNetwork(String mBase64, Object extra) throws IOException {
        InputStream imageStream = null;
        try {
            // NO_WRAP means the input is expected without line breaks. Malformed Base64 makes
            // decode throw IllegalArgumentException, which is not caught here.
            byte[] bytes = Base64.decode(mBase64, Base64.NO_WRAP);
            imageStream = new ByteArrayInputStream(bytes);
        } catch (OutOfMemoryError e) {
            if (imageStream != null) {
                IoUtils.readAndCloseStream(imageStream);
            }
            IoUtils.closeSilently(imageStream);
            // Running out of memory while decoding a large image becomes an IOException, which UIL
            // handles as a failed load.
            throw new IOException(e);
        }
        // For a ByteArrayInputStream, available() equals the total decoded length, so UIL gets the
        // exact content length, for example 10240 for a 10 KB image.
        return new ContentLengthInputStream(new BufferedInputStream(imageStream, BUFFER_SIZE), imageStream.available());
    }
}
