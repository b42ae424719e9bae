/*
 * Default AlertCallback: the positive label is the sure string, the negative id is 0, and both
 * handlers do nothing, so subclasses override only what they need, as CommonHttpErrorCallback
 * does.
 */
package cn.com.ralvazo.reportersreturn.callback.alert;

import android.app.Dialog;

import cn.com.ralvazo.MediaReporter.R;

public class CommonAlertCallback implements AlertCallback {
    @Override
    public int getPositiveText() {
        return R.string.sure;
    }

    @Override
    public int getNegativeText() {
        // 0 is never a valid resource id, so no real string is named.
        return 0;
    }

    @Override
    public void positiveCallback(Dialog dialog) {
        // do nothing
    }

    @Override
    public void negativeCallback(Dialog dialog) {
        // do nothing
    }
}
