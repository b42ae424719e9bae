package cn.com.ralvazo.reportersreturn.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转工具类
 */
public class ActivityJumpUtil {

    /** 图片预览页面（按类名启动） */
    private static final String SIMPLE_SHOW_IMAGE_ACTIVITY = "cn.com.ralvazo.reportersreturn.view.material.SimplePicPreviewActivity";

    /**
     * 把参数带回上一个页面
     * @param isFinish 是否关闭当前页面
     */
    public static void takeParamsBackToPrevActivity(Activity activity, Intent intent, int resultCode, boolean isFinish) {
        activity.setResult(resultCode, intent);
        if (isFinish) {
            activity.finish();
        }
    }

    public static void takeParamsBackToPrevActivity(Activity activity, Bundle bundle, int resultCode, boolean isFinish) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        takeParamsBackToPrevActivity(activity, intent, resultCode, isFinish);
    }

    /**
     * 不带参数返回上一个页面
     */
    public static void backToPrevActivity(Activity activity, int resultCode, boolean isFinish) {
        activity.setResult(resultCode);
        if (isFinish) {
            activity.finish();
        }
    }

    /**
     * 打开图片预览页面
     * @param imgDatas    图片地址列表
     * @param position    首先显示的图片位置
     * @param needSavePic 是否可以保存图片
     */
    public static void sendImgDatasToSimpleShowImageActivity(List<String> imgDatas, Activity activity, int position, boolean needSavePic) {
        Intent intent = new Intent();
        intent.setClassName(activity, SIMPLE_SHOW_IMAGE_ACTIVITY);
        intent.putStringArrayListExtra("imgDatas", new ArrayList<String>(imgDatas));
        intent.putExtra("checkPosition", position);
        intent.putExtra("needSavePic", needSavePic);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开拨号界面
     */
    public static void takePhoneCall(Activity activity, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, phoneNum, Toast.LENGTH_SHORT).show();
        }
    }
}
