// Replacement server (stand-in for the Jy live backend's chat side): an XMPP client that sends a room's messages to the broadcaster through the XMPP server.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 街拍直播间的聊天账号（种子里的 jyChat）：主播登录聊天室（loginSuccess）后，
 * 以 XMPP 消息把欢迎语、历史消息（list）和直播间里观众的消息发给主播。
 * XMPP 服务器的地址：stubs.host、stubs.xmpp.port、stubs.xmpp.domain，要求 TLS。
 */
final class RoomChat {

    private RoomChat() {
    }

    /** 发给主播的消息，依次为 welcome、list（聊天记录）和种子里直播间的 messages */
    static List<String> bodies(JsonObject room, JsonObject user) {
        List<String> bodies = new ArrayList<>();
        bodies.add(body("welcome", new JsonPrimitive(
                "欢迎" + user.get("nickName").getAsString() + "进入" + room.get("name").getAsString())));
        JsonArray chats = room.getAsJsonArray("chats");
        if (chats.size() > 0) {
            bodies.add(body("list", chats));
        }
        if (room.has("messages")) {
            for (JsonElement m : room.getAsJsonArray("messages")) {
                bodies.add(m.toString());
            }
        }
        return bodies;
    }

    private static String body(String prevent, JsonElement message) {
        JsonObject o = new JsonObject();
        o.addProperty("prevent", prevent);
        o.add("message", message);
        return o.toString();
    }

    /** 在后台以 account 登录 XMPP 服务器，把 bodies 发给 userName，发完断开 */
    static void send(final String host, final JsonObject account, final String userName, final List<String> bodies) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String domain = System.getProperty("stubs.xmpp.domain", host);
                XMPPTCPConnection conn = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                        .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                        .setHost(host)
                        .setPort(Integer.getInteger("stubs.xmpp.port", 5222))
                        .setServiceName(domain)
                        .setUsernameAndPassword(account.get("username").getAsString(), account.get("password").getAsString())
                        .build());
                try {
                    conn.connect().login();
                    for (String body : bodies) {
                        Message message = new Message(userName + "@" + domain, Message.Type.chat);
                        message.setBody(body);
                        conn.sendStanza(message);
                    }
                    System.out.println("[stubs.server] chat: " + bodies.size() + " messages to " + userName);
                } catch (Exception e) {
                    System.out.println("[stubs.server] chat to " + userName + " failed: " + e);
                } finally {
                    conn.disconnect();
                }
            }
        }, "room-chat").start();
    }
}
