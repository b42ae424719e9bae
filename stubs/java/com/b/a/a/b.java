// Stand-in for the obfuscated android-async-http AsyncHttpClient (com.b.a.a.b): hands on to com.loopj.android.http.AsyncHttpClient.
package com.b.a.a;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;

import org.apache.http.HttpEntity;

public class b extends AsyncHttpClient {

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
