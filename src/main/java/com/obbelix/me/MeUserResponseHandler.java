package com.obbelix.me;

import com.a.a.e_2;
import com.b.a.a.p;

import org.apache.http.Header;

class MeUserResponseHandler extends p {
    final MeUser user;
    private final MeUserCallback callback;

    MeUserResponseHandler(MeUser user, MeUserCallback callback) {
        this.user = user;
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
        this.user.changes.clear();
        this.user.updateFromJson(e);
        if (this.callback != null) {
            this.callback.onSuccess(this.user);
        }
    }

    @Override
    public void a(int statusCode, Header[] headers, String error, Throwable e) {
        if (this.callback != null) {
            this.callback.onError(MeException.NETWORK_ERROR);
        }
    }
}
