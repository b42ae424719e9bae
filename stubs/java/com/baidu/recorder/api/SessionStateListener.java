// Stand-in for the Baidu recorder (com.baidu.recorder.api.SessionStateListener): the listener for the state of a LiveSession.
package com.baidu.recorder.api;

/**
 * 录制会话状态监听，回调在主线程；code为0表示成功
 */
public interface SessionStateListener {
    void onSessionPrepared(int code);

    void onSessionStarted(int code);

    void onSessionStopped(int code);

    void onSessionError(int code);
}
