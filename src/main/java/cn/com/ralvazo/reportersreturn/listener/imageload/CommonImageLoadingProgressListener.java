/*
 * Forwards image loader progress to an optional ProgressBar as a whole percent. Without a bar,
 * updates are dropped.
 */
package cn.com.ralvazo.reportersreturn.listener.imageload;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class CommonImageLoadingProgressListener implements ImageLoadingProgressListener {
	private ProgressBar progressBar;

	/**
	 * Leaves progressBar null, so onProgressUpdate does nothing.
	 */
	public CommonImageLoadingProgressListener() {}

	public CommonImageLoadingProgressListener(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		if (progressBar != null) {
			// Float math avoids integer truncation, for example 512 of 2048 gives round(25.0) =
			// 25.
			progressBar.setProgress(Math.round(100.0f * current / total));
		}
	}
}
