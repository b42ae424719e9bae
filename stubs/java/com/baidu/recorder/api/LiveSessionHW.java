// Stand-in for the Baidu recorder (com.baidu.recorder.api.LiveSessionHW): the session meant for hardware encoding; the stand-in encodes nothing, so it behaves as LiveSession.
package com.baidu.recorder.api;

import android.content.Context;

/**
 * 硬编码录制会话
 */
public class LiveSessionHW extends LiveSession {

    public LiveSessionHW(Context context, LiveConfig config) {
        super(context, config);
    }
}
