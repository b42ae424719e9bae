package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片文件相关工具类
 */
public class ImgUtil {

    /** 图片大小上限 5M */
    private static final long IMAGE_MAX_SIZE = 5L * 1024 * 1024;
    /** 视频大小上限 1G */
    private static final long VIDEO_MAX_SIZE = 1024L * 1024 * 1024;
    /** 压缩后的图片质量 */
    private static final int COMPRESS_QUALITY = 90;

    /**
     * 把图片路径转成要上传的文件：长边超过 maxLength 的图片按比例缩小后存到缓存目录，其余直接使用原文件
     * @param maxLength 长边的最大像素，小于等于 0 表示不限制
     */
    public static List<File> imgPathsToFilesByWidth(List<String> paths, int maxLength, Context context) {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            File scaled = maxLength > 0 ? scaleImage(file, maxLength, context) : null;
            files.add(scaled == null ? file : scaled);
        }
        return files;
    }

    /**
     * @return 缩小后的文件；不需要缩小或无法解码时返回 null
     */
    private static File scaleImage(File file, int maxLength, Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0 || longSide <= maxLength) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (longSide / (sample * 2) >= maxLength) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        float scale = (float) maxLength / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap result = bitmap;
        if (scale < 1) {
            result = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File dir = new File(context.getCacheDir(), "upload");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, TimeUtil.getStrYMDHMSsNoConnector() + "_" + file.getName());
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(out));
            result.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, os);
        } catch (IOException e) {
            return null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (result != bitmap) {
                result.recycle();
            }
            bitmap.recycle();
        }
        return out;
    }

    /**
     * 路径直接转成文件（视频等）
     */
    public static List<File> otherPathToFiles(List<String> paths) {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new File(path));
        }
        return files;
    }

    public static boolean isImageSizeTooLarge(File file) {
        return file.length() > IMAGE_MAX_SIZE;
    }

    public static boolean isVideoSizeTooLarge(File file) {
        return file.length() > VIDEO_MAX_SIZE;
    }

    /**
     * 通知系统图库刷新这个文件
     */
    public static void refreshGallery(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
