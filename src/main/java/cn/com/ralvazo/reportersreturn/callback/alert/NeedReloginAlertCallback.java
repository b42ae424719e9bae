/*
 * Alert callback for a session that needs a new login: the positive button stops the refresh
 * animation, opens LoginActivity and finishes the activity given at construction, while the
 * negative button does nothing.
 */
package cn.com.ralvazo.reportersreturn.callback.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.util.AnimUtil;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;

public class NeedReloginAlertCallback implements AlertCallback {

    private Activity activity;

    public NeedReloginAlertCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getPositiveText() {
        return R.string.sure;
    }

    @Override
    public int getNegativeText() {
        return 0;
    }

    @Override
    public void positiveCallback(Dialog dialog) {
        //0.停止加载动画
        AnimUtil.hideRefreshFrame();
        //1.页面跳转
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // Finishing after startActivity removes the current screen, so pressing back from the
        // login screen does not return to it.
        activity.finish();
    }

    @Override
    public void negativeCallback(Dialog dialog) {
        // do nothing;

    }
}
