/*
 * Turns the server's reply to a user request into a callback. A parsed JSON body containing
 * errCode yields a MeException regardless of status, while any other body updates the user. Any
 * transport failure maps to the shared network error.
 */
package com.obbelix.me;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

class MeUserResponseHandler extends TextHttpResponseHandler {
    final MeUser user;
    private final MeUserCallback callback;

    MeUserResponseHandler(MeUser user, MeUserCallback callback) {
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        JSONObject e = JSONObject.parseObject(response);
        if (e.containsKey("errCode")) {
            // Without a callback the server error is ignored.
            if (this.callback != null) {
                this.callback.onError(new MeException(e));
                return;
            }
            return;
        }
        // The user's recorded changes are cleared first, then the returned fields are applied to
        // the instance handed to onSuccess.
        this.user.changes.clear();
        this.user.updateFromJson(e);
        if (this.callback != null) {
            this.callback.onSuccess(this.user);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String error, Throwable e) {
        if (this.callback != null) {
            this.callback.onError(MeException.NETWORK_ERROR);
        }
    }
}
