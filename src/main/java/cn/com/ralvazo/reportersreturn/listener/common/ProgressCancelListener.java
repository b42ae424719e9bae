/*
 * Declares one no-argument callback, onCancelProgress, for implementers to handle.
 */
package cn.com.ralvazo.reportersreturn.listener.common;

public interface ProgressCancelListener {
    void onCancelProgress();
}
