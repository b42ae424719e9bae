// Stand-in for the obfuscated android-async-http SyncHttpClient (com.b.a.a.o): hands on to com.loopj.android.http.SyncHttpClient.
package com.b.a.a;

import android.content.Context;

import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.RequestHandle;

import org.apache.http.HttpEntity;

public class o extends SyncHttpClient {

    /** addHeader */
    public void a(String header, String value) {
        addHeader(header, value);
    }

    /** setEnableRedirects */
    public void a(boolean enable) {
        setEnableRedirects(enable);
    }

    /** post */
    public RequestHandle a(Context context, String url, HttpEntity entity, String contentType, g handler) {
        return post(context, url, entity, contentType, handler);
    }

    /** put */
    public RequestHandle b(Context context, String url, HttpEntity entity, String contentType, g handler) {
        return put(context, url, entity, contentType, handler);
    }
}
