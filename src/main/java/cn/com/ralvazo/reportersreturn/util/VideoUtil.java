package cn.com.ralvazo.reportersreturn.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;

import java.io.File;

/**
 * 用系统播放器播放视频
 */
public class VideoUtil {

    /**
     * 播放本地视频，文件通过 FileProvider 共享给播放器（没有配置 FileProvider 时使用 file:// 地址）
     */
    public static void playLocalVideo(String path, String mimeType, Activity activity) {
        File file = new File(path);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, ParamConst.AUTHORITY_PROVIDER, file);
        } catch (RuntimeException e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, StringUtil.isEmpty(mimeType) ? ParamConst.PLAY_VIDEO_MIME_TYPE : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startPlayer(intent, activity);
    }

    /**
     * 播放网络视频
     */
    public static void playWebVideo(String url, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), ParamConst.PLAY_VIDEO_MIME_TYPE);
        startPlayer(intent, activity);
    }

    private static void startPlayer(Intent intent, Activity activity) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_video_player_hint, Toast.LENGTH_SHORT).show();
        }
    }
}
