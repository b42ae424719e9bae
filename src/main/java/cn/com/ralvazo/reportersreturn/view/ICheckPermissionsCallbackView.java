package cn.com.ralvazo.reportersreturn.view;

import android.support.v4.app.ActivityCompat;

/*
 * 检查权限Activity所需要实现的接口
 */
public interface ICheckPermissionsCallbackView extends ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * 全部都已授权后执行的操作
     */
    void afterGranted();

}
