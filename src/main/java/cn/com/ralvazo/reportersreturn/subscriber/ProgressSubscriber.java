package cn.com.ralvazo.reportersreturn.subscriber;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.handler.progress.ProgressDialogHandler;
import cn.com.ralvazo.reportersreturn.listener.common.ProgressCancelListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import rx.Subscriber;

/**
 * 请求时显示进度弹窗的 Subscriber，结果交给 SubscriberListener，错误交给 HttpErrorCallback
 */
public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {

    private SubscriberListener<T> listener;
    private String msg;
    private CmsBaseActivity activity;
    private boolean showProgress;
    private HttpErrorCallback callback;
    private ProgressDialogHandler mProgressDialogHandler;

    public ProgressSubscriber(SubscriberListener<T> listener, CmsBaseActivity activity) {
        this(listener, null, activity, false);
    }

    public ProgressSubscriber(SubscriberListener<T> listener, String msg, CmsBaseActivity activity) {
        this(listener, msg, activity, msg != null);
    }

    public ProgressSubscriber(SubscriberListener<T> listener, String msg, CmsBaseActivity activity, boolean showProgress) {
        this(listener, msg, activity, showProgress, null);
    }

    public ProgressSubscriber(SubscriberListener<T> listener, String msg, CmsBaseActivity activity, HttpErrorCallback callback) {
        this(listener, msg, activity, msg != null, callback);
    }

    public ProgressSubscriber(SubscriberListener<T> listener, String msg, CmsBaseActivity activity, boolean showProgress,
                              HttpErrorCallback callback) {
        this(listener, msg, activity, showProgress, callback, false);
    }

    public ProgressSubscriber(SubscriberListener<T> listener, String msg, CmsBaseActivity activity, boolean showProgress,
                              HttpErrorCallback callback, boolean cancelable) {
        this(listener, msg, activity, showProgress, callback, cancelable, R.style.UploadProgressDialog);
    }

    public ProgressSubscriber(SubscriberListener<T> listener, String msg, CmsBaseActivity activity, boolean showProgress,
                              HttpErrorCallback callback, boolean cancelable, int themeResId) {
        this.listener = listener;
        this.msg = msg;
        this.activity = activity;
        this.showProgress = showProgress;
        this.callback = callback == null ? new CommonHttpErrorCallback(activity) : callback;
        mProgressDialogHandler = new ProgressDialogHandler(activity, this, cancelable, themeResId);
    }

    private void showProgressDialog() {
        if (showProgress) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG, msg).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (showProgress) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
        }
    }

    /**
     * 在进度弹窗的文字后显示百分比
     */
    public void refreshProgress(long percent) {
        if (showProgress) {
            String text = (msg == null ? "" : msg) + percent + "%";
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.REFRESH_PROGRESS_DIALOG, text).sendToTarget();
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        if (listener != null) {
            listener.onNext(t);
        }
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        if (listener != null) {
            listener.onError(e);
        }
        callback.onError(e);
    }

    @Override
    public void onCancelProgress() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }
}
