/*
 * Single-method hook that receives the throwable of a failed request; CommonHttpErrorCallback
 * turns it into an alert.
 */
package cn.com.ralvazo.reportersreturn.callback.http;

public interface HttpErrorCallback {
    void onError(Throwable e);
}
