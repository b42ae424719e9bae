/*
 * Shows, hides and relabels one upload progress dialog in response to messages posted to this
 * handler, so the dialog is only touched on the handler's looper thread. The dialog is created
 * through AnimUtil on the first SHOW message and is kept in a field that later DISMISS and REFRESH
 * messages act on. When the handler is cancelable, a user cancel of the dialog is forwarded to the
 * ProgressCancelListener given at construction.
 */
package cn.com.ralvazo.reportersreturn.handler.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import cn.com.ralvazo.reportersreturn.listener.common.ProgressCancelListener;
import cn.com.ralvazo.reportersreturn.util.AnimUtil;
import cn.com.ralvazo.reportersreturn.widget.dialog.UploadProgressDialog;

/**
 * 控制 progressDialog 的handler
 */
public class ProgressDialogHandler extends Handler {
	public static final int SHOW_PROGRESS_DIALOG = 1;
	public static final int DISMISS_PROGRESS_DIALOG = 2;
	/**
	 * 刷新弹窗的文本内容
	 */
	public static final int REFRESH_PROGRESS_DIALOG = 3;

	private static final String TAG = ProgressDialogHandler.class
			.getSimpleName();

	private ProgressDialog pd;
	/**
	 * The one dialog this handler manages; it is created on the first SHOW and then reused,
	 * because SHOW does nothing while this field is non-null.
	 */
	private UploadProgressDialog dialog;

	private Context context;
	private boolean cancelable;
	private ProgressCancelListener mProgressCancelListener;

	/**
	 * Forwards a user cancel to mProgressCancelListener only when the handler was built
	 * cancelable; it is passed to AnimUtil on cancelable shows and on every refresh.
	 */
	private DialogInterface.OnCancelListener cancelListener;
	private int themeResId;

	public ProgressDialogHandler(Context context,
			ProgressCancelListener mProgressCancelListener,
			boolean cancelable, int themeResId) {
		this.context = context;
		this.mProgressCancelListener = mProgressCancelListener;
		this.cancelable = cancelable;
		this.themeResId = themeResId;
		initListener();
	}

	private void initListener() {
		cancelListener = new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				if (cancelable) {
					mProgressCancelListener.onCancelProgress();
				}
			}
		};
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case SHOW_PROGRESS_DIALOG:
			// A null obj shows the dialog with an empty message instead of failing.
			String text = msg.obj == null ? "" : msg.obj.toString();
			// A second SHOW while a dialog exists is ignored and does not change its text; REFRESH
			// is the way to do that.
			if (dialog == null) {
				if (cancelable) {
					dialog = AnimUtil.showProgressDialog(context, text,
							cancelListener,themeResId);
				} else {
					dialog = AnimUtil.showProgressDialog(context, text,themeResId);
				}
			}
			break;
		case DISMISS_PROGRESS_DIALOG:
			AnimUtil.hideProgressDialog(dialog);
			break;
		case REFRESH_PROGRESS_DIALOG:
			// Unlike SHOW, obj must be non-null here, since toString() is called on it directly.
			String msgStr = msg.obj.toString();
			AnimUtil.setProgressDialogText(this.dialog, context, msgStr,
					cancelListener,themeResId);
			break;

		default:
			break;
		}
	}

}
