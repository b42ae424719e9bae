/*
 * Base class for live screens that adds one shared result check to onActivityResult. When request
 * code 241 comes back with -1, which is Activity.RESULT_OK, it shows a relogin alert naming the
 * current app and stops location updates. Subclasses that override onActivityResult call super
 * first so this check still runs.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.content.Intent;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.usercenter.ProgRootResultBean;
import cn.com.ralvazo.reportersreturn.callback.alert.NeedReloginAlertCallback;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.BaseFragmentActivity;

/**
 * 直播相关页面的基础Activity
 */
abstract public class LiveRoomBaseActivity extends BaseFragmentActivity {


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 241:
                if (resultCode == -1) {
                    // The app name in the message comes from the stored current program root, and
                    // NeedReloginAlertCallback handles the dialog's response.
                    ProgRootResultBean curProgRoot = StaticUtil.getCurProgRoot(this);
                    ViewUtil.showNeedCallbackAlertDialog(this,
                            StringUtil.getString(this, R.string.need_relogin_title),
                            StringUtil.getString(this, R.string.nees_relogin_text, curProgRoot.getApp_name()),
                            new NeedReloginAlertCallback(this));
                    // 需要重新登录时停止高德定位服务
                    AmapUtil.stop();
                }
                break;

            default: break;
        }
    }
}
