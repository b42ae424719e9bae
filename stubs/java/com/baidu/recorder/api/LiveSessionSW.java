// Stand-in for the Baidu recorder (com.baidu.recorder.api.LiveSessionSW): the session meant for software encoding; the stand-in encodes nothing, so it behaves as LiveSession.
package com.baidu.recorder.api;

import android.content.Context;

/**
 * 软编码录制会话
 */
public class LiveSessionSW extends LiveSession {

    public LiveSessionSW(Context context, LiveConfig config) {
        super(context, config);
    }
}
