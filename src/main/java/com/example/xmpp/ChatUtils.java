/*
 * Wraps a Smack XMPP TCP client that connects to a server, then either registers an account or
 * logs in, and reports outcomes through the ChatCallback held in its Builder. regist() and login()
 * record the pending operation in enumOper and call conn() on a new thread. When Smack reports the
 * connection through connected(), that recorded operation decides whether registAfterConn() or
 * loginAfterConn() runs. A successful login reaches authenticated(), which installs the
 * incoming-message listener and announces availability. The connection is static, so all instances
 * share and replace the same one.
 */
package com.example.xmpp;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatManagerListener;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.packet.RosterPacket;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jivesoftware.smackx.offline.OfflineMessageManager;

public class ChatUtils implements ConnectionListener {
    private static final String TAG = ChatUtils.class.getSimpleName();

    /**
     * Static, so one connection is shared by every ChatUtils instance; conn() replaces it, and
     * both a failed connect and connectionClosed() set it to null.
     */
    private static XMPPTCPConnection connection;
    private Builder builder;
    /**
     * Set by regist() or login() before conn() and read by connected() to pick the follow-up step;
     * while it is still null, connecting triggers nothing further.
     */
    private EnumOper enumOper;

    private ChatUtils() {}

    /**
     * Reached only through Builder.build(); the builder supplies server settings, credentials and
     * the callback, and is kept by reference.
     */
    private ChatUtils(Builder b) {
        builder = b;
    }

    public void conn() {
        // A still-connected earlier connection is dropped before a new one is built from the
        // builder's host, port and service name.
        if(connection != null && connection.isConnected()) {
            connection.disconnect();
        }

        ENLog.d(TAG, "开始连接OPENFIRE");
        // This local builder shadows the field, which is why the server settings below are read
        // through this.builder.
        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();
        builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required); //设置加密模式
        builder.setHost(this.builder.host);
        builder.setPort(this.builder.port);
        builder.setServiceName(this.builder.serverName);
        // No initial presence is sent on login; authenticated() sends an available presence itself
        // after the message listener is in place.
        builder.setSendPresence(false);
        XMPPTCPConnectionConfiguration config = builder.build();
        connection = new XMPPTCPConnection(config);
        // The listener is registered before connect() so that connected() fires and drives
        // registration or login.
        connection.addConnectionListener(this);
        try {
            connection.connect();

        } catch (SmackException | IOException | XMPPException e) {
            String errorMsg = e.getMessage();
            ENLog.e(TAG, "XMPP连接失败：" + errorMsg);
            // Failure code 1 means the connect step failed; clearing the connection makes
            // closeConn() and the next conn() treat it as absent.
            this.builder.callback.fail(1, "chat连接失败");
            connection = null;
        }
    }

    public void regist() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Recorded before conn() runs, so the value is already set when the connection
                // succeeds.
                enumOper = EnumOper.REGIST;
                conn();
            }
        }).start();
    }

    public void login() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                enumOper = EnumOper.ENLogIN;
                conn();
            }
        }).start();
    }

    /**
     * Runs on its own thread and does nothing when there is no live connection.
     */
    public void closeConn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(null != connection && connection.isConnected()) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    public void registAfterConn() {
        // Called from connected() when enumOper is REGIST; a created account fires registSuccess,
        // while timeouts and lost connections give failure code 7.
        ENLog.d(TAG, "开始注册用户");

        // 创建AccountManager对象
        AccountManager accountManager = AccountManager.getInstance(connection);
        try {
            accountManager.createAccount(builder.username, builder.password);
            builder.callback.registSuccess();
        } catch (SmackException.NoResponseException |SmackException.NotConnectedException e) {
            String errorMsg = e.getMessage();
            ENLog.e(TAG, "XMPP创建用户失败：" + errorMsg);
            builder.callback.fail(7, "创建用户失败");
        } catch (XMPPException.XMPPErrorException e) {
            XMPPError.Type type = e.getXMPPError().getType();
            // A "conflict" condition means the username already exists; it is reported as
            // registSuccess, so registering an existing name counts as success, while other server
            // errors give code 7.
            if(e.getXMPPError().getCondition().toString().equals("conflict")) {
                ENLog.e(TAG, "XMPP创建用户是失败：用户已存在");
                builder.callback.registSuccess();
            } else {
                ENLog.e(TAG, "XMPP创建用户失败：" + "type[" + type.toString() + "]，"
                        + "ErrorGenerator[" + e.getXMPPError().getErrorGenerator() + "]，"
                        + "ErrorGenerator[" + e.getXMPPError().getErrorGenerator() + "]，"
                        + "Condition[" + e.getXMPPError().getCondition().toString() + "]，"
                        + "errorMsg[" + e.getMessage() + "]");
                builder.callback.fail(7, "创建用户失败");
            }
        }
        ENLog.d(TAG, "XMPP创建用户成功");
    }

    // 登陆
    public void loginAfterConn() {
        try {
            // Success is not reported here; Smack then calls authenticated(), which finishes setup
            // and fires loginSuccess, while a failure gives code 2.
            ENLog.d(TAG, "开始登录");
            connection.login(builder.username, builder.password);
        } catch (XMPPException | SmackException | IOException e) {
            String errorMsg = e.getMessage();
            ENLog.e(TAG, "XMPP登录失败：" + errorMsg);
            builder.callback.fail(2, "chat登录失败");
            return;
        }
    }

    /**
     * 进行好友验证通过操作
     */
    private void acceptAddUserRequest() {
        // For each roster contact whose subscription is not already mutual (both), creates an
        // entry named by its address with no group. The first failure reports code 3 and returns,
        // leaving later entries unprocessed.
        ENLog.d(TAG, "开始进行好友验证通过操作");
        Roster roster = Roster.getInstanceFor(connection);
        Set<RosterEntry> entries = roster.getEntries();

        for(RosterEntry entry : entries) {
            if(entry.getType() == RosterPacket.ItemType.both) {
                continue;
            }

            try {
                roster.createEntry(entry.getUser(), entry.getUser(), null);
            } catch (SmackException.NotLoggedInException e) {
                String error = e.getMessage();
                ENLog.e(TAG, error);
                builder.callback.fail(3, "加好友失败");
                return;
            } catch (SmackException.NoResponseException e) {
                String error = e.getMessage();
                ENLog.e(TAG, error);
                builder.callback.fail(3, "加好友失败");
                return;
            } catch (SmackException.NotConnectedException e) {
                String error = e.getMessage();
                ENLog.e(TAG, error);
                builder.callback.fail(3, "加好友失败");
                return;
            } catch (XMPPException.XMPPErrorException e) {
                String error = e.getMessage();
                ENLog.e(TAG, error);
                builder.callback.fail(3, "加好友失败");
                return;
            }
        }
        ENLog.d(TAG, "验证好友登录成功");
    }

    /**
     * 显示离线消息
     *
     * @param cleanOfflineMsg 获取后是否删除离线消息
     */
    private void showOfflineMsg(boolean cleanOfflineMsg) {
        // Fetches stored offline messages, optionally deletes them, then passes each body to
        // receiveMessage with the flag true, whereas live chat uses false. A fetch failure gives
        // code 4 and a delete failure code 5. Either one returns before any message is delivered.
        ENLog.d(TAG, "开始获取离线消息");
        OfflineMessageManager offlineMessageManager = new OfflineMessageManager(connection);
        List<Message> messages = null;

        try {
            messages = offlineMessageManager.getMessages();
            if(cleanOfflineMsg) {
                try {
                    ENLog.d(TAG, "开始删除离线消息");
                    offlineMessageManager.deleteMessages();
                } catch (SmackException.NoResponseException e) {
                    String error = e.getMessage();
                    ENLog.e(TAG, error);
                    builder.callback.fail(5, "删除离线消息失败");
                    return;
                } catch (XMPPException.XMPPErrorException e) {
                    String error = e.getMessage();
                    ENLog.e(TAG, error);
                    builder.callback.fail(5, "删除离线消息失败");
                    return;
                } catch (SmackException.NotConnectedException e) {
                    String error = e.getMessage();
                    ENLog.e(TAG, error);
                    builder.callback.fail(5, "删除离线消息失败");
                    return;
                }
                ENLog.d(TAG, "离线消息删除成功");
            }
        } catch (SmackException.NoResponseException e) {
            String error = e.getMessage();
            ENLog.e(TAG, error);
            builder.callback.fail(4, "获取离线消息失败");
            return;
        } catch (XMPPException.XMPPErrorException e) {
            String error = e.getMessage();
            ENLog.e(TAG, error);
            builder.callback.fail(4, "获取离线消息失败");
            return;
        } catch (SmackException.NotConnectedException e) {
            String error = e.getMessage();
            ENLog.e(TAG, error);
            builder.callback.fail(4, "获取离线消息失败");
            return;
        }

        // Reached only after the fetch succeeded, and the delete too when requested, so messages
        // is non-null here.
        for(Message msg : messages) {
            builder.callback.receiveMessage(msg.getBody(), true);
        }
        ENLog.d(TAG, "离线消息发送成功");
    }

    /**
     * 设置在线状态
     */
    private void setOnLineState(Presence.Type type) {
        // Sends a bare presence of the given type; a not-connected error reports code 6.
        ENLog.d(TAG, "准备设置在线状态：" + type.name());
        Presence presence = new Presence(type);
        try {
            connection.sendStanza(presence);
        } catch (SmackException.NotConnectedException e) {
            String error = e.getMessage();
            ENLog.e(TAG, error);
            builder.callback.fail(6, "发送消息包失败");
            return;
        }
        ENLog.d(TAG, "设置在线状态成功！" + type.name());
    }

    /**
     * 开启接收聊天功能
     */
    private void startReceiveMsg() {
        ENLog.d(TAG, "开启接收聊天功能");
        // Every chat the manager creates, whether opened locally or by a peer, gets a message
        // listener that forwards the body with the flag false.
        ChatManager chatManager = ChatManager.getInstanceFor(connection);
        chatManager.addChatListener(new ChatManagerListener() {
            @Override
            public void chatCreated(Chat chat, boolean b) {
                chat.addMessageListener(new ChatMessageListener() {
                    @Override
                    public void processMessage(Chat chat, Message message) {
                        builder.callback.receiveMessage(message.getBody(), false);
                    }
                });
            }
        });
        ENLog.d(TAG, "开启接收聊天功能成功");
    }

    @Override
    public void connected(XMPPConnection connection) {
        ENLog.d(TAG, "XMPP连接成功");
        // With neither operation recorded, nothing follows the connection.
        if(enumOper == EnumOper.REGIST) {
            registAfterConn();
        } else if(enumOper == EnumOper.ENLogIN) {
            loginAfterConn();
        }
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        ENLog.d(TAG, "XMPP登录成功");
        // The listener goes in first and presence second, so messages sent once the server sees
        // this user available reach the callback. loginSuccess fires last, after any code 6
        // failure from the presence step.
        startReceiveMsg();
        setOnLineState(Presence.Type.available);
        builder.callback.loginSuccess();
    }

    @Override
    public void connectionClosed() {
        ENLog.d(TAG, "连接已关闭");
        if(connection.isConnected()) {
            connection.disconnect();
        }
        // Clears the shared connection; login() or regist() must run again to get a new one.
        connection = null;
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        ENLog.d(TAG, "连接异常关闭：" + e.getMessage());
        // Reconnection is handed to the callback.
        builder.callback.reconnection();
    }

    @Override
    public void reconnectionSuccessful() {
        ENLog.d(TAG, "重连成功");
    }

    @Override
    public void reconnectingIn(int seconds) {
        ENLog.d(TAG, seconds + "秒重连");
    }

    @Override
    public void reconnectionFailed(Exception e) {
        ENLog.d(TAG, "重连失败：" + e.getMessage());
    }

    /**
     * Pending operation: REGIST creates an account after connecting, ENLogIN logs in.
     */
    enum EnumOper {
        REGIST, ENLogIN;
    }

    /**
     * Fluent setters store server settings, credentials and the callback. build() hands this same
     * Builder to ChatUtils, which reads its fields directly, so later setter calls still affect
     * that instance.
     */
    public static class Builder {
        private String serverName;
        private String host;
        /**
         * An unset port stays 0 and is passed unchanged to the connection configuration.
         */
        private int port;

        private String username;
        private String password;

        private ChatCallback callback;

        public Builder serverName(String serverName) {
            this.serverName = serverName;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder callback(ChatCallback chatCallback) {
            this.callback = chatCallback;
            return this;
        }

        public ChatUtils build() {
            return new ChatUtils(this);
        }
    }
}
