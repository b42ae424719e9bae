package com.obbelix.me;

import com.a.a.e_2;
import com.b.a.a.p;

import org.apache.http.Header;

class MeObjectResponseHandler extends p {
    final MeObject object;
    private final MeObjectCallback callback;

    MeObjectResponseHandler(MeObject object, MeObjectCallback callback) {
        this.object = object;
        this.callback = callback;
    }

    @Override
    public void a(int statusCode, Header[] headers, String response) {
        e_2 e = e_2.b(response);
        if (e.containsKey("errCode")) {
            if (this.callback != null) {
                this.callback.onError(new MeException(e));
                return;
            }
            return;
        }
        this.object.changes.clear();
        this.object.updateFromJson(e);
        if (this.callback != null) {
            this.callback.onSuccess(this.object);
        }
    }

    @Override
    public void a(int statusCode, Header[] headers, String error, Throwable e) {
        if (this.callback != null) {
            this.callback.onError(MeException.NETWORK_ERROR);
        }
    }
}
