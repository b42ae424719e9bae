package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Universal-Image-Loader 的工具类，第一次使用时初始化 ImageLoader
 */
public class UniversalImageLoaderUtil {

    private static synchronized ImageLoader getImageLoader(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .threadPoolSize(3)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheSize(50 * 1024 * 1024)
                    .build();
            imageLoader.init(config);
        }
        return imageLoader;
    }

    /**
     * @param emptyRes   地址为空时显示的图片，0 表示不显示
     * @param loadingRes 加载中显示的图片，0 表示不显示
     * @param failRes    加载失败显示的图片，0 表示不显示
     */
    public static DisplayImageOptions initOption(int emptyRes, int loadingRes, int failRes) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
        if (emptyRes != 0) {
            builder.showImageForEmptyUri(emptyRes);
        }
        if (loadingRes != 0) {
            builder.showImageOnLoading(loadingRes);
        }
        if (failRes != 0) {
            builder.showImageOnFail(failRes);
        }
        return builder.build();
    }

    public static void displayImage(String url, ImageView imageView, DisplayImageOptions options, Context context) {
        getImageLoader(context).displayImage(url, imageView, options);
    }

    public static void displayImage(String url, ImageView imageView, DisplayImageOptions options,
            ImageLoadingListener listener, ImageLoadingProgressListener progressListener, Context context) {
        getImageLoader(context).displayImage(url, imageView, options, listener, progressListener);
    }

    /**
     * 从内存或磁盘缓存中取图片，没有缓存（或 ImageLoader 还未初始化）时返回 null
     */
    public static Bitmap getImageByCache(String url) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            return null;
        }
        List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(url, imageLoader.getMemoryCache());
        if (bitmaps != null && !bitmaps.isEmpty()) {
            return bitmaps.get(0);
        }
        File file = imageLoader.getDiskCache().get(url);
        if (file != null && file.exists()) {
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return null;
    }

    /**
     * 图片磁盘缓存的大小，如 "1.25M"、"300K"
     */
    public static String getCacheSize(Context context) {
        DiskCache diskCache = getImageLoader(context).getDiskCache();
        long size = getDirSize(diskCache.getDirectory());
        if (size >= 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fM", size / 1024f / 1024f);
        }
        return (size / 1024) + "K";
    }

    /**
     * 清空内存和磁盘中的图片缓存
     */
    public static void clearCache(Context context) {
        ImageLoader imageLoader = getImageLoader(context);
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
    }

    private static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }
}
