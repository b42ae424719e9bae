/*
 * One callback carrying total bytes, bytes remaining and a done flag.
 */
package cn.com.ralvazo.reportersreturn.listener.progress;

/**
 * description：进度监听器，用来监听上传文件的进度
 */

public interface ProgressListener {
	void onProgress(long totalBytes, long remainingBytes, boolean done);
}
