package com.example.xmpp;

/**
 * 聊天（openfire）连接的回调，由 ChatUtils 调用
 */
public interface ChatCallback {

    /**
     * 失败
     * @param errorCode 错误码：1连接 2登录 3加好友 4获取离线消息 5删除离线消息 6发送消息 7创建用户
     * @param errorMsg  错误信息
     */
    void fail(int errorCode, String errorMsg);

    /** 登录成功 */
    void loginSuccess();

    /** 注册成功 */
    void registSuccess();

    /**
     * 收到消息
     * @param message   消息内容
     * @param isOffline 是否为离线消息
     */
    void receiveMessage(String message, boolean isOffline);

    /** 连接断开，需要重连 */
    void reconnection();
}
