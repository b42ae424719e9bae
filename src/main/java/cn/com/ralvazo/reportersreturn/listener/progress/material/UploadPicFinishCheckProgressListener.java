/*
 * Turns byte counts into a percent and passes it to the presenter's refreshProgress. The value
 * shown never goes above 99.
 */
package cn.com.ralvazo.reportersreturn.listener.progress.material;

import cn.com.ralvazo.reportersreturn.listener.progress.ProgressListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

/**
 * description：检查上传文件进度监听器，显示上传进度，进度最多显示到99%
 */

public class UploadPicFinishCheckProgressListener implements ProgressListener {
	private static final String TAG = UploadPicFinishCheckProgressListener.class.getSimpleName();
	private IBasePresenter presenter;

	public UploadPicFinishCheckProgressListener(IBasePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onProgress(long totalBytes, long remainingBytes, boolean done) {
		// Integer math truncates, for example a total of 200 with 50 remaining gives 150 * 100 /
		// 200 = 75; a total of 0 throws ArithmeticException.
		long percentValue = (totalBytes - remainingBytes) * 100 / totalBytes;
		if (percentValue >= 100) {
			// At completion, with 0 remaining, the result 100 is reported as 99.
			percentValue = 99;
		}
		presenter.refreshProgress(percentValue);
	}
}
