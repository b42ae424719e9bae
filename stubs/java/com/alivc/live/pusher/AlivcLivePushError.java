// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): an error the pusher reports to its error listener.
package com.alivc.live.pusher;

/**
 * 推流错误：错误码和描述
 */
public class AlivcLivePushError {
    private final int code;
    private final String msg;

    public AlivcLivePushError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return msg + "(" + code + ")";
    }
}
