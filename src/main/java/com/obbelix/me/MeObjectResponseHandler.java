/*
 * Turns the server's reply to an object request into a callback. A parsed JSON body containing
 * errCode becomes a MeException, even with a success status; any other body is merged into the
 * object. Transport failures report the shared network error.
 */
package com.obbelix.me;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

class MeObjectResponseHandler extends TextHttpResponseHandler {
    final MeObject object;
    private final MeObjectCallback callback;

    MeObjectResponseHandler(MeObject object, MeObjectCallback callback) {
        this.object = object;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        JSONObject e = JSONObject.parseObject(response);
        if (e.containsKey("errCode")) {
            // With no callback, the error is dropped silently.
            if (this.callback != null) {
                this.callback.onError(new MeException(e));
                return;
            }
            return;
        }
        // Pending changes are cleared before the server's fields are merged into the same object
        // later passed to onSuccess.
        this.object.changes.clear();
        this.object.updateFromJson(e);
        if (this.callback != null) {
            this.callback.onSuccess(this.object);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String error, Throwable e) {
        if (this.callback != null) {
            this.callback.onError(MeException.NETWORK_ERROR);
        }
    }
}
