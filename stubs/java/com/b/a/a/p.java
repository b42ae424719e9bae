// Stand-in for the obfuscated android-async-http TextHttpResponseHandler (com.b.a.a.p): hands on to com.loopj.android.http.TextHttpResponseHandler.
package com.b.a.a;

import android.os.Looper;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

public abstract class p extends TextHttpResponseHandler implements g {

    /** 在没有Looper的线程中创建时，回调在请求线程中执行 */
    public p() {
        super();
        if (Looper.myLooper() == null) {
            setUsePoolThread(true);
        }
    }

    /** 成功 (onSuccess) */
    public abstract void a(int statusCode, Header[] headers, String response);

    /** 失败 (onFailure) */
    public abstract void a(int statusCode, Header[] headers, String response, Throwable throwable);

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        a(statusCode, headers, response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        a(statusCode, headers, response, throwable);
    }
}
