/*
 * Implements SubscriberListener with an optional progress dialog. onStart shows a dialog with the
 * refresh text and the fixed theme when useStartFrame is true. onNext delegates to the subclass's
 * next. Both onComplete and onError hide the dialog through a post to the main thread. The
 * context-only constructor turns the dialog off, while the other two keep the default of true.
 */
package cn.com.ralvazo.reportersreturn.listener.subscriber;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.util.AnimUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.widget.dialog.UploadProgressDialog;

/**
 * description：默认Subscriber监听器
 */

public abstract class DefaultSubscriberListener<T> implements SubscriberListener<T> {
	private static final String TAG = DefaultSubscriberListener.class.getSimpleName();
	private UploadProgressDialog dialog;
	private boolean useStartFrame = true;
	private int themeResId = R.style.UploadProgressDialog;
	private Context context;
	private String refreshText;

	public DefaultSubscriberListener(Context context) {
		this.context = context;
		// No refresh text is given here, so the start dialog is disabled.
		this.useStartFrame = false;
	}

	public DefaultSubscriberListener(Context context, int refreshTextId) {
		this.context = context;
		// Resolves the string resource once, at construction.
		this.refreshText = StringUtil.getString(context,refreshTextId);
	}

	public DefaultSubscriberListener(Context context, String refreshText) {
		this.context = context;
		this.refreshText = refreshText;
	}

	@Override
	public void onStart() {
		if (useStartFrame) {
			this.dialog = AnimUtil.showProgressDialog(context, refreshText,themeResId);
		}
	}

	@Override
	public void onNext(T t) {
		// Subclasses receive each item through next and get no dialog handling for it.
		next(t);
	}

	@Override
	public void onComplete() {
		hideDialog();
	}

	@Override
	public void onError(Throwable e) {
		hideDialog();
	}

	private void hideDialog() {
		// Posting to the main looper lets onComplete or onError arrive on any thread and still
		// touch the dialog on the UI thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				AnimUtil.hideProgressDialog(dialog);
			}
		});
	}

	public abstract void next(T t);
}
