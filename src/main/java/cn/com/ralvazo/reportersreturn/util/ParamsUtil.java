package cn.com.ralvazo.reportersreturn.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.view.ICheckPermissionsCallbackView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 参数相关工具类：设备id、getParamConst 的参数、设备文字及图标、权限检查
 */
public class ParamsUtil {

    private static ParamsUtil instance;

    /** 设备id（读取一次后缓存） */
    private static String deviceId;

    /** 权限被拒绝并提示过后置为false，之后不再自动申请 */
    public boolean isNeedCheck = true;

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private static final String[] CAMERA_AND_AUDIO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    private static final String[] LOCATION_AND_RONG_NEED_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** getParamConst 的 key：图片质量和测速地址 */
    private static final String PIC_QUALITY_PARAM = "[\"att.pic_large_upload_max_width_height\","
            + "\"att.pic_mid_upload_max_width_height\",\"att.pic_small_upload_max_width_height\","
            + "\"reporter.live_test_address\"]";

    /** getParamConst 的 key：登录后额外获取锁屏间隔和稿件内容地址 */
    private static final String PIC_QUALITY_AND_DEFAULT_LOCK_INTERVAL_PARAM = "[\"att.pic_large_upload_max_width_height\","
            + "\"att.pic_mid_upload_max_width_height\",\"att.pic_small_upload_max_width_height\","
            + "\"reporter.live_test_address\",\"app.default_lock_interval\",\"sys.eimage_prog_root\"]";

    /** 不取任何参数，用于检查登录状态 */
    private static final String NO_PARAM = "[]";

    private ParamsUtil() {
    }

    public static synchronized ParamsUtil getInstance() {
        if (instance == null) {
            instance = new ParamsUtil();
        }
        return instance;
    }

    // ---------------------------------------------------------------- 设备id

    /**
     * 设备id：第一次生成后保存在应用目录的 devId.txt 中，以后一直使用同一个值
     */
    public static synchronized String getDeviceUUID(Context context) {
        if (deviceId == null) {
            File file = new File(context.getFilesDir(), ParamConst.SAVE_DEVICE_ID_FILE_PATH);
            String saved = readFile(file);
            if (StringUtil.isEmpty(saved)) {
                saved = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                writeFile(file, saved);
            }
            deviceId = saved;
        }
        return deviceId;
    }

    /**
     * 与 getDeviceUUID 相同的设备id，登录、授权与短信验证都必须使用同一个值
     */
    public static String getDeviceID(Context context) {
        return getDeviceUUID(context);
    }

    private static String readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            return read <= 0 ? null : new String(bytes, 0, read, "UTF-8").trim();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    private static void writeFile(File file, String text) {
        FileOutputStream out = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            // 保存失败时本次运行仍使用内存中的值
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    // ---------------------------------------------------------------- getParamConst 的参数

    public static String getPicQualityParam() {
        return PIC_QUALITY_PARAM;
    }

    public static String getPicQualityAndDefaultLockIntervalParam() {
        return PIC_QUALITY_AND_DEFAULT_LOCK_INTERVAL_PARAM;
    }

    public static String getNoParam() {
        return NO_PARAM;
    }

    // ---------------------------------------------------------------- 显示相关

    /**
     * 部门名称，有圈子名称时附在后面，如 "新闻部（城区）"
     */
    public static String getDeptName(String deptName, String boundaryName) {
        boolean hasDept = StringUtil.isNotEmpty(deptName);
        boolean hasBoundary = StringUtil.isNotEmpty(boundaryName);
        if (hasDept && hasBoundary) {
            return deptName + "（" + boundaryName + "）";
        }
        return hasDept ? deptName : (hasBoundary ? boundaryName : "");
    }

    /**
     * 把设备代码（100~500，可能是 "300.0" 这样的文字）转成设备名称，用 "、" 连接；无法识别的代码忽略
     */
    public static String initDeviceStr(String[] devices, Context context) {
        StringBuilder sb = new StringBuilder();
        if (devices == null) {
            return "";
        }
        for (String device : devices) {
            int nameRes = getDeviceNameRes(parseDevice(device));
            if (nameRes != 0) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(StringUtil.getString(context, nameRes));
            }
        }
        return sb.toString();
    }

    private static int parseDevice(String device) {
        if (StringUtil.isEmpty(device)) {
            return -1;
        }
        try {
            return (int) Float.parseFloat(device.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int getDeviceNameRes(int device) {
        if (device == ParamConst.HAS_4G_PACKAGE_VALUE) {
            return R.string.package_4g;
        } else if (device == ParamConst.HAS_CAMERA_VALUE) {
            return R.string.camera;
        } else if (device == ParamConst.HAS_HD_CAMERA_VALUE) {
            return R.string.hd_camera;
        } else if (device == ParamConst.HAS_UNMANNED_PLANE_VALUE) {
            return R.string.unmanned_plane;
        } else if (device == ParamConst.HAS_MOBILE_CONTROLL_ROOM_VALUE) {
            return R.string.mobile_controll_room;
        }
        return 0;
    }

    /**
     * 地图上记者的图标：聚合点、带设备的记者、普通记者
     */
    public static int getDeviceDrawable(String[] devices, int isGather) {
        if (isGather == ParamConst.IS_GATHER_YES) {
            return R.drawable.editor_marker_gather;
        }
        if (devices != null) {
            for (String device : devices) {
                if (getDeviceNameRes(parseDevice(device)) != 0) {
                    return R.drawable.editor_marker_device;
                }
            }
        }
        return R.drawable.editor_marker_default;
    }

    /**
     * 根据视频码率（bps）显示清晰度
     */
    public static void initFps(TextView textView, int videoBitrate, Context context) {
        int res;
        if (videoBitrate >= 1500 * 1000) {
            res = R.string.video_quality_super;
        } else if (videoBitrate >= 800 * 1000) {
            res = R.string.video_quality_high;
        } else {
            res = R.string.video_quality_standard;
        }
        textView.setText(StringUtil.getString(context, res));
    }

    /**
     * 显示上传网速（KB/s）
     */
    public static void initUploadBand(TextView textView, int speed, Context context) {
        textView.setText(StringUtil.getString(context, R.string.upload_band_format, speed));
    }

    /**
     * 打开本应用的系统设置页面
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------- 权限

    public boolean verifyPermission(int grantResult) {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 提示缺少的权限，可以去设置页面打开
     */
    public void showMissingPermissionDialog(final Activity activity, Object[] permissions) {
        StringBuilder sb = new StringBuilder(StringUtil.getString(activity, R.string.missing_permission_hint));
        for (Object permission : permissions) {
            String name = String.valueOf(permission);
            sb.append("\n").append(name.substring(name.lastIndexOf('.') + 1));
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.missing_permission_title)
                .setMessage(sb.toString())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isNeedCheck = true;
                        startAppSettings(activity);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 检查定位权限，缺少时（且还需要检查时）向用户申请
     * @return 是否已全部授权
     */
    public boolean checkLocationPermissions(Activity activity) {
        List<String> denied = findDeniedPermissions(activity, LOCATION_PERMISSIONS);
        if (denied.isEmpty()) {
            return true;
        }
        if (isNeedCheck) {
            requestPermissions(activity, denied);
        }
        return false;
    }

    public void checkLocationPermissions(Activity activity, ICheckPermissionsCallbackView callback) {
        checkPermissions(activity, callback, LOCATION_PERMISSIONS);
    }

    public void checkCameraAndAudioPermissions(Activity activity, ICheckPermissionsCallbackView callback) {
        checkPermissions(activity, callback, CAMERA_AND_AUDIO_PERMISSIONS);
    }

    public void checkLocationAndRongNeedPermissions(Activity activity, ICheckPermissionsCallbackView callback) {
        checkPermissions(activity, callback, LOCATION_AND_RONG_NEED_PERMISSIONS);
    }

    /**
     * 全部已授权时直接回调 afterGranted，否则申请缺少的权限，结果由 Activity 的 onRequestPermissionsResult 处理
     */
    private void checkPermissions(Activity activity, ICheckPermissionsCallbackView callback, String[] permissions) {
        List<String> denied = findDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            callback.afterGranted();
        } else {
            requestPermissions(activity, denied);
        }
    }

    private List<String> findDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void requestPermissions(Activity activity, List<String> denied) {
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]),
                ParamConst.PERMISSON_REQUEST_CODE);
    }
}
