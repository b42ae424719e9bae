package com.obbelix.me;

import com.alibaba.fastjson.JSONObject;

/**
 * 服务器返回的错误 (errCode, errMsg)，或网络错误
 */
public class MeException extends Exception {
    public static final MeException NETWORK_ERROR = new MeException(-1, "network error");

    private final int errCode;
    private final JSONObject error;

    public MeException(JSONObject error) {
        super(error.getString("errMsg"));
        this.errCode = error.getIntValue("errCode");
        this.error = error;
    }

    public MeException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.error = null;
    }

    public int getErrCode() {
        return errCode;
    }

    /** 服务器返回的错误对象，网络错误时为null */
    public JSONObject getError() {
        return error;
    }
}
