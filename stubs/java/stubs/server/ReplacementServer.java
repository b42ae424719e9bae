// Replacement server (stand-in for the app's backends): one HTTP port for the user centre, ck_api, Jy live, files, OSS and MeCloud.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * 本地替代服务器：一个端口上提供用户中心、ck_api、街拍直播、文件下载、OSS 与 MeCloud 接口。
 * 设置（System properties）：stubs.port、stubs.host、stubs.seed、stubs.qrcode、stubs.xmpp.port、stubs.xmpp.domain。
 */
public class ReplacementServer {

    /** 一个接口的处理：返回 JsonElement（200 JSON）或 Reply */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** 接口业务错误：按各自的返回结构回给客户端 */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String text) {
            super(text);
            this.code = code;
        }
    }

    /** 上传的一个文件（multipart 或表单里的文件字段） */
    static class Part {
        String fileName;
        byte[] bytes;
    }

    /** 一次请求 */
    static class Req {
        String method;
        String path;
        String contentType;
        byte[] body;
        /** 表单字段；同名字段以逗号连接，各个值另见 lists */
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, List<String>> lists = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        List<Part> parts = new ArrayList<>();
        /** ck_api / 街拍接口的会话用户 */
        JsonObject user;
        ServerState.CkSession session;

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    /** 非 JSON 或非 200 的回复 */
    static class Reply {
        int status = 200;
        String type = "application/octet-stream";
        byte[] body = new byte[0];
        Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final ServerState state;
    private final String baseUrl;
    /** 路径 -> 处理 */
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** 路径前缀 -> 处理（文件、OSS、MeCloud、推流） */
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();

    private ReplacementServer(int port) throws IOException {
        String host = System.getProperty("stubs.host", "127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(host, port), 50);
        baseUrl = "http://" + host + ":" + http.getAddress().getPort() + "/";
        state = new ServerState(Seed.load(System.getProperty("stubs.seed", "stubs/seed.json")), baseUrl, host);
        registerRoutes();
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        System.out.println("[stubs.server] listening on " + baseUrl);
        System.out.println("[stubs.server] QR code text: " + getQrText());
        writeQrPng(getQrText(), System.getProperty("stubs.qrcode", "target/qrcode.png"));
    }

    /** 在本进程内启动；port 为 0 时取空闲端口 */
    public static ReplacementServer start(int port) throws IOException {
        return new ReplacementServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** 二维码内容：用户中心系统信息地址 */
    public String getQrText() {
        return baseUrl + "user_center/systemInfo.do";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubs.port", 8787);
        start(port);
        // 一直运行到进程被结束
        Thread.currentThread().join();
    }

    private void registerRoutes() {
        ServerState s = state;
        // 用户中心 {code, msg, result}
        uc("user_center/systemInfo.do", s::systemInfo);
        uc("user_center/api!loginAccess.do", s::loginAccess);
        uc("user_center/api!getProgRoot.do", s::getProgRoot);
        uc("user_center/api!appAuthorityDo.do", s::appAuthorityDo);
        uc("user_center/api!sendIdentityCodeLoginCheck.do", s::sendIdentityCode);
        uc("user_center/api!checkIdentifyingCodeLoginCheck.do", s::checkIdentifyingCode);
        routes.put("user_center/rest/appEditPassWordDo.do", r -> envelope(r, s::editPassWord, false, 0));
        // ck_api {code, result}; loginUser 与 systemInfo 不需要会话
        routes.put("ck_api/api!loginUser.do", r -> envelope(r, s::loginUser, false, 0));
        ck("getUserSetting", s::getUserSetting);
        ck("addUserSetting", s::addUserSetting);
        ck("getParamConst", s::getParamConst);
        ck("deptInfo", s::deptInfo);
        ck("categoryInfo", s::categoryInfo);
        ck("subjectList", s::subjectList);
        ck("artList", s::artList);
        ck("searchArt", s::artList);
        ck("generateArtId", s::generateArtId);
        ck("artDetail", s::artDetail);
        ck("saveArt", s::saveArt);
        ck("viewMedia", s::viewMedia);
        ck("changeMediaState", s::changeMediaState);
        ck("unShare", s::unShare);
        ck("artAtts", s::artAtts);
        ck("delArtAtt", s::delArtAtt);
        ck("uploadArtAtt", s::uploadArtAtt);
        ck("uploadAliArtAtt", s::uploadArtAtt);
        ck("attList", s::attList);
        ck("attGroupDetail", s::attGroupDetail);
        ck("attWordDetail", s::attWordDetail);
        ck("attInfo", s::attInfo);
        ck("modAtt", s::modAtt);
        ck("delAtt", s::delAtt);
        ck("uploadAtt", s::uploadAtt);
        ck("uploadAliAtt", s::uploadAtt);
        ck("uploadGroupAtt", s::uploadGroupAtt);
        ck("getAccessKey", s::getAccessKey);
        ck("liveRooms", s::liveRooms);
        ck("coordinate", s::coordinate);
        ck("removeLocation", s::removeLocation);
        ck("nearEditorInfo", s::nearEditorInfo);
        ck("getRcToken", s::getRcToken);
        routes.put("hub_reporter/training_update.json", r -> s.trainingUpdate());
        // 街拍直播 {code, result}，token 无效为 -2
        jy("getRoomList", s::jyRoomList);
        jy("getGiftList", s::jyGiftList);
        jy("openRoom", s::jyOpenRoom);
        jy("loginSuccess", s::jyLoginSuccess);
        jy("getChatList", s::jyChatList);
        jy("exitRoom", s::jyExitRoom);
        // 文件、OSS、推流、MeCloud
        prefixRoutes.put("files/", s::file);
        prefixRoutes.put("oss/", s::oss);
        prefixRoutes.put("live/push/", s::livePush);
        prefixRoutes.put("mecloud/1.0/", s::meCloud);
    }

    private void uc(String path, Handler h) {
        routes.put(path, r -> {
            try {
                return h.handle(r);
            } catch (Fail f) {
                JsonObject o = new JsonObject();
                o.addProperty("code", f.code);
                o.addProperty("msg", f.getMessage());
                o.addProperty("result", f.getMessage());
                return o;
            }
        });
    }

    private void ck(String name, Handler h) {
        routes.put("ck_api/api!" + name + ".do", r -> envelope(r, h, true, -1));
    }

    private void jy(String name, Handler h) {
        routes.put("jy/liveApiAction!" + name + ".do", r -> envelope(r, h, true, -2));
    }

    /** {code, result} 结构：成功 code 1；业务错误时 result 为错误文字；会话无效时为 sessionCode */
    private Object envelope(Req r, Handler h, boolean needSession, int sessionCode) throws Exception {
        JsonObject o = new JsonObject();
        try {
            if (needSession && !state.attachSession(r)) {
                throw new Fail(sessionCode, "登录已失效，请重新登录");
            }
            JsonElement result = GSON.toJsonTree(h.handle(r));
            o.addProperty("code", 1);
            o.add("result", result);
        } catch (Fail f) {
            o.addProperty("code", f.code);
            o.addProperty("result", f.getMessage());
        }
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = readRequest(ex);
            Handler h = routes.get(req.path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        h = e.getValue();
                        break;
                    }
                }
            }
            if (h == null && state.isBucketPath(req.path)) {
                // OSS SDK 对 IP 形式的 endpoint 可能不带 oss/ 前缀：/<bucket>/<objectKey>
                h = state::oss;
            }
            Object out;
            if (h == null) {
                out = new Reply(404, "text/plain; charset=utf-8", ("no such path: " + req.path).getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (state) {
                    out = h.handle(req);
                }
            }
            if (out instanceof Reply) {
                reply = (Reply) out;
            } else {
                String json = GSON.toJson(out instanceof JsonElement ? out : GSON.toJsonTree(out));
                reply = new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
            System.out.println("[stubs.server] " + req.method + " /" + req.path + " -> " + reply.status);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> e : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(e.getKey(), e.getValue());
        }
        boolean noBody = "HEAD".equals(ex.getRequestMethod()) || reply.body.length == 0;
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.body);
            }
        }
        ex.close();
    }

    private static Req readRequest(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        req.path = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "UTF-8");
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            req.headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
        }
        req.contentType = req.headers.getOrDefault("content-type", "");
        // OSS SDK 对 IP 形式的 endpoint 发 "PUT //<objectKey>"，bucket 在 Host 头（<bucket>.<host>）里；
        // 请求行以 "//" 开头时 URI 把 objectKey 的第一段当作 authority：还原为 <bucket>/<objectKey>
        String authority = ex.getRequestURI().getRawAuthority();
        if (authority != null) {
            String host = req.headers.getOrDefault("host", "");
            req.path = host.substring(0, Math.max(0, host.indexOf('.'))) + "/" + URLDecoder.decode(authority + path, "UTF-8");
        }
        try (InputStream in = ex.getRequestBody()) {
            req.body = in.readAllBytes();
        }
        parseForm(ex.getRequestURI().getRawQuery(), req);
        // 只有 POST 的正文是表单（OSS 的 PUT 正文是文件本身）
        if ("POST".equals(req.method) && req.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(req.body, StandardCharsets.UTF_8), req);
        } else if ("POST".equals(req.method) && req.contentType.startsWith("multipart/form-data")) {
            parseMultipart(req);
        }
        return req;
    }

    private static void parseForm(String text, Req req) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            addParam(req, k, v);
        }
    }

    private static void addParam(Req req, String k, String v) {
        req.params.merge(k, v, (a, b) -> a + "," + b);
        req.lists.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    /** multipart/form-data：文本字段进 params，带 filename 的进 parts */
    private static void parseMultipart(Req req) {
        int bi = req.contentType.indexOf("boundary=");
        if (bi < 0) {
            return;
        }
        String boundary = req.contentType.substring(bi + 9).replace("\"", "").split(";")[0];
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = req.body;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerAttr(head, "name");
            String fileName = headerAttr(head, "filename");
            if (fileName != null) {
                Part part = new Part();
                part.fileName = fileName;
                part.bytes = content;
                req.parts.add(part);
            } else if (name != null) {
                addParam(req, name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerAttr(String head, String attr) {
        String key = " " + attr + "=\"";
        int i = head.indexOf(key);
        if (i < 0) {
            key = ";" + attr + "=\"";
            i = head.indexOf(key);
        }
        if (i < 0) {
            return null;
        }
        int end = head.indexOf('"', i + key.length());
        return head.substring(i + key.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** 用 zxing 生成二维码，javax.imageio 写成 PNG（供相机替身读取） */
    static void writeQrPng(String text, String path) {
        try {
            int scale = 8;
            int quiet = 4;
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            int size = (m.getWidth() + quiet * 2) * scale;
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int mx = x / scale - quiet;
                    int my = y / scale - quiet;
                    boolean dark = mx >= 0 && my >= 0 && mx < m.getWidth() && my < m.getHeight() && m.get(mx, my);
                    img.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
                }
            }
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            ImageIO.write(img, "png", file);
            System.out.println("[stubs.server] QR code image: " + file.getAbsolutePath());
        } catch (Exception e) {
            System.out.println("[stubs.server] QR code image not written: " + e);
        }
    }

    /** 小工具：把 PNG 图片编码为字节 */
    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
