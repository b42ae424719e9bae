/*
 * Turns a failed HTTP request into a user-facing alert. onError passes an ApiException's message
 * as-is and replaces any other throwable with the request_error string. dealError then posts to
 * the main thread, asks LogicUtil whether the message calls for a new login on the currently
 * active activity, and if not shows either an alert whose confirm goes back or a plain alert.
 * Subclasses can override dealError to change this handling.
 */
package cn.com.ralvazo.reportersreturn.callback.http;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.callback.alert.CommonAlertCallback;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.presenter.lock.LockUtil;
import cn.com.ralvazo.reportersreturn.util.LogicUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

public class CommonHttpErrorCallback implements HttpErrorCallback {

    /**
     * The activity that created this callback decides, through needBackToprevActivity, whether
     * confirming goes back, while the dialog is shown on the current active activity, which may be
     * a different one.
     */
    private CmsBaseActivity activity;

    public CommonHttpErrorCallback(CmsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            String message = e.getMessage();
            dealError(message);
        } else {
            dealError(StringUtil.getString(activity, R.string.request_error));
        }
    }

    protected void dealError( final String errorMsg) {
        // Posting to the main looper lets onError be called from any thread, since dialogs must be
        // shown on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final CmsBaseActivity curActiveActivity = LockUtil.getInstance().getCurActiveActivity();
                // When this returns true no error alert is shown here.
                boolean checkIsNeedRelogin = LogicUtil.getInstance().checkIsNeedRelogin(errorMsg, curActiveActivity);
                if (!checkIsNeedRelogin) {
                    if(activity.needBackToprevActivity()){
                        ViewUtil.showNeedCallbackAlertDialog(curActiveActivity, null, errorMsg, new CommonAlertCallback() {
                            @Override
                            public void positiveCallback(Dialog dialog) {
                                // Back is pressed on the active activity, the same one that shows
                                // the dialog.
                                curActiveActivity.onBackPressed();
                            }
                        });
                    }else{
                        ViewUtil.showAlertDialog(curActiveActivity, errorMsg);
                    }
                }
            }
        });
    }

}
