// Replacement server (stand-in for the app's backends): the in-memory state and what each endpoint does with it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import stubs.server.ReplacementServer.Fail;
import stubs.server.ReplacementServer.Part;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

/**
 * 服务器的内存状态（由种子数据初始化）和各接口的处理。
 */
class ServerState {

    /** 用户中心会话：loginAccess 发的 refreshToken，以及 getProgRoot 发的各系统 token */
    static class UcSession {
        JsonObject user;
        boolean authority;
        boolean smsPassed;
        String smsCode;
        String loginSeed;
        String appId;
    }

    /** ck_api 会话：loginUser 发的 token 与 seed */
    static class CkSession {
        JsonObject user;
        String token;
        String seed;
        String appId;
    }

    private static final String SESSION_GONE = "登录已失效，请重新登录";

    private final String base;
    private final String host;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 90000;

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> systems = new LinkedHashMap<>();
    private final Map<String, JsonObject> depts = new LinkedHashMap<>();
    private final Map<String, JsonObject> categories = new LinkedHashMap<>();
    private final List<JsonObject> subjects = new ArrayList<>();
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();
    private final Map<String, JsonObject> materials = new LinkedHashMap<>();
    private final Map<String, JsonObject> liveRooms = new LinkedHashMap<>();
    private final Map<String, JsonObject> jyRooms = new LinkedHashMap<>();
    private final Map<String, JsonObject> editors = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, byte[]> ossObjects = new LinkedHashMap<>();
    private final Map<String, Long> ossKeys = new HashMap<>();
    private final Map<String, Long> pushedBytes = new LinkedHashMap<>();
    private final Map<String, UcSession> ucSessions = new HashMap<>();
    private final Map<String, CkSession> ckSessions = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> meObjects = new LinkedHashMap<>();

    ServerState(JsonObject seed, String base, String host) {
        this.seed = seed;
        this.base = base;
        this.host = host;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            // 只保存密码的摘要（与改密码接口同样的算法），登录时对收到的明文同样计算
            u.addProperty("pwdHash", pwdHash(str(u, "userName"), str(u, "password")));
            u.remove("password");
            users.put(str(u, "userName"), u);
        }
        index(seed, "systems", "app_id", systems);
        index(seed, "depts", "deptId", depts);
        index(seed, "categories", "categoryId", categories);
        for (JsonElement e : seed.getAsJsonArray("subjects")) {
            subjects.add(e.getAsJsonObject().deepCopy());
        }
        index(seed, "articles", "artId", articles);
        index(seed, "materials", "mediaId", materials);
        index(seed, "liveRooms", "roomId", liveRooms);
        index(seed, "jyRooms", "roomId", jyRooms);
        index(seed, "editors", "editorId", editors);
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("params").entrySet()) {
            params.put(e.getKey(), e.getValue().getAsString().replace("${base}", base));
        }
        for (JsonElement e : seed.getAsJsonArray("files")) {
            files.put(str(e.getAsJsonObject(), "name"), Seed.fileBytes(e.getAsJsonObject()));
        }
        // 种子里附件的文件名换成下载地址
        for (JsonObject a : articles.values()) {
            a.getAsJsonArray("atts").forEach(i -> seedItemUrls(i.getAsJsonObject(), str(i.getAsJsonObject(), "attType")));
        }
        for (JsonObject m : materials.values()) {
            m.getAsJsonArray("items").forEach(i -> seedItemUrls(i.getAsJsonObject(), str(m, "attType")));
        }
    }

    private void index(JsonObject seed, String key, String idField, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            into.put(str(o, idField), o);
        }
    }

    private void seedItemUrls(JsonObject item, String attType) {
        String file = str(item, "file");
        item.addProperty("attType", attType);
        item.addProperty("url", base + "files/" + file);
        item.addProperty("icon", base + "files/" + (item.has("icon") ? str(item, "icon") : file));
        if (!item.has("modDate")) {
            item.addProperty("modDate", 1702000000000L);
        }
        item.remove("file");
    }

    // ------------------------------------------------------------------ 用户中心

    Object systemInfo(Req r) {
        JsonObject uc = seed.getAsJsonObject("userCenter");
        JsonObject bean = new JsonObject();
        bean.addProperty("fusionMediaAppId", str(uc, "fusionMediaAppId"));
        bean.addProperty("systemMainName", str(uc, "systemMainName"));
        bean.addProperty("userCenterUrl", base);
        bean.addProperty("appToken", str(uc, "appToken"));
        return ucOk(bean);
    }

    Object loginAccess(Req r) {
        checkUcApp(r);
        String userName = r.p("userName");
        if (userName.isEmpty()) {
            throw new Fail(0, "用户名不能为空");
        }
        JsonObject user = users.get(userName);
        if (user == null || !passwordMatches(user, r.p("passWord"))) {
            throw new Fail(0, "用户名或密码错误");
        }
        UcSession s = new UcSession();
        s.user = user;
        s.authority = user.get("authority").getAsBoolean();
        s.smsPassed = !user.get("needPhoneCheck").getAsBoolean();
        s.loginSeed = token("ls");
        String refreshToken = token("rt");
        ucSessions.put(refreshToken, s);
        if (s.authority && !s.smsPassed) {
            issueSmsCode(s);
        }
        return ucOk(ucBean(s, refreshToken));
    }

    Object getProgRoot(Req r) {
        checkUcApp(r);
        UcSession s = ucSession(r.p("refreshToken"));
        if (!s.authority) {
            throw new Fail(0, "当前设备未授权");
        }
        if (!s.smsPassed) {
            throw new Fail(0, "请先完成短信验证");
        }
        JsonArray roots = new JsonArray();
        for (JsonElement appId : s.user.getAsJsonArray("systems")) {
            JsonObject sys = systems.get(appId.getAsString());
            UcSession sysSession = new UcSession();
            sysSession.user = s.user;
            sysSession.authority = true;
            sysSession.smsPassed = true;
            sysSession.loginSeed = s.loginSeed;
            sysSession.appId = str(sys, "app_id");
            String t = token("pr");
            ucSessions.put(t, sysSession);
            JsonObject root = new JsonObject();
            root.addProperty("api_prog_root", base);
            root.addProperty("app_id", str(sys, "app_id"));
            root.addProperty("app_name", str(sys, "app_name"));
            root.addProperty("token", t);
            roots.add(root);
        }
        return ucOk(roots);
    }

    Object appAuthorityDo(Req r) {
        checkUcApp(r);
        String refreshToken = r.p("refreshToken");
        UcSession s = ucSession(refreshToken);
        s.authority = true;
        s.user.addProperty("authority", true);
        JsonArray devices = s.user.has("authorizedDevices") ? s.user.getAsJsonArray("authorizedDevices") : new JsonArray();
        devices.add(r.p("devId"));
        s.user.add("authorizedDevices", devices);
        System.out.println("[stubs.server] device " + r.p("devId") + " authorised for " + str(s.user, "userName"));
        if (!s.smsPassed) {
            issueSmsCode(s);
        }
        return ucOk(ucBean(s, refreshToken));
    }

    Object sendIdentityCode(Req r) {
        checkUcApp(r);
        UcSession s = ucSession(r.p("refreshToken"));
        issueSmsCode(s);
        return ucOk(new JsonPrimitive("ok"));
    }

    Object checkIdentifyingCode(Req r) {
        checkUcApp(r);
        UcSession s = ucSession(r.p("refreshToken"));
        if (s.smsCode == null || !s.smsCode.equals(r.p("identifyCode"))) {
            throw new Fail(0, "验证码错误");
        }
        s.smsPassed = true;
        s.smsCode = null;
        // 短信验证的结果本身是 {code, result} 结构（SmsCheckPresenter 解两层）
        JsonObject inner = new JsonObject();
        inner.addProperty("code", 1);
        inner.addProperty("result", "验证成功");
        return ucOk(inner);
    }

    Object editPassWord(Req r) {
        UcSession s = ucSessions.get(r.p("apiToken"));
        if (s == null) {
            throw new Fail(0, SESSION_GONE);
        }
        if (!str(s.user, "userName").equals(r.p("userName"))) {
            throw new Fail(0, "用户名不匹配");
        }
        if (!r.p("oldPassWord").equalsIgnoreCase(str(s.user, "pwdHash"))) {
            throw new Fail(0, "原密码错误");
        }
        if (r.p("newPassWord").isEmpty()) {
            throw new Fail(0, "新密码不能为空");
        }
        s.user.addProperty("pwdHash", r.p("newPassWord").toLowerCase());
        System.out.println("[stubs.server] password changed for " + r.p("userName"));
        return "修改成功";
    }

    private void checkUcApp(Req r) {
        JsonObject uc = seed.getAsJsonObject("userCenter");
        if (!r.p("appId").isEmpty() && !r.p("appId").equals(str(uc, "fusionMediaAppId"))) {
            throw new Fail(0, "应用标识错误");
        }
        if (!r.p("appToken").isEmpty() && !r.p("appToken").equals(str(uc, "appToken"))) {
            throw new Fail(0, "应用令牌错误");
        }
    }

    private UcSession ucSession(String refreshToken) {
        UcSession s = ucSessions.get(refreshToken);
        if (s == null) {
            throw new Fail(-100, SESSION_GONE);
        }
        return s;
    }

    private void issueSmsCode(UcSession s) {
        s.smsCode = String.format("%06d", random.nextInt(1000000));
        System.out.println("[stubs.server] SMS code for " + str(s.user, "userName") + " (" + str(s.user, "phoneNum") + "): " + s.smsCode);
    }

    private JsonObject ucBean(UcSession s, String refreshToken) {
        JsonObject o = new JsonObject();
        o.addProperty("authority", s.authority);
        o.addProperty("needPhoneCheck", !s.smsPassed);
        o.addProperty("loginSeed", s.loginSeed);
        o.addProperty("refreshToken", refreshToken);
        o.addProperty("userId", s.user.get("userId").getAsInt());
        o.addProperty("userName", str(s.user, "userName"));
        o.addProperty("nickname", str(s.user, "nickName"));
        return o;
    }

    private static JsonObject ucOk(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "ok");
        o.add("result", result);
        return o;
    }

    private boolean passwordMatches(JsonObject user, String sent) {
        String hash = str(user, "pwdHash");
        return !sent.isEmpty() && (sent.equalsIgnoreCase(hash) || pwdHash(str(user, "userName"), sent).equals(hash));
    }

    /** 用户名+密码做 10000 次 MD5（小写十六进制），与改密码接口的算法相同 */
    static String pwdHash(String userName, String pwd) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            String s = userName + pwd;
            for (int i = 0; i < 10000; i++) {
                StringBuilder hex = new StringBuilder();
                for (byte b : md.digest(s.getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                s = hex.toString();
            }
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ ck_api：会话与用户

    /** 按 token（上传接口为 api_token）找到会话，找不到返回 false */
    boolean attachSession(Req r) {
        CkSession s = ckSessions.get(r.p("token").isEmpty() ? r.p("api_token") : r.p("token"));
        if (s == null) {
            return false;
        }
        r.session = s;
        r.user = s.user;
        return true;
    }

    Object loginUser(Req r) {
        UcSession us = ucSessions.get(r.p("refreshToken"));
        if (us == null) {
            throw new Fail(0, SESSION_GONE);
        }
        if (!us.authority || !us.smsPassed) {
            throw new Fail(0, "用户中心登录未完成");
        }
        JsonObject u = us.user;
        CkSession s = new CkSession();
        s.user = u;
        s.token = token("tk");
        s.seed = token("sd");
        s.appId = us.appId != null ? us.appId : u.getAsJsonArray("systems").get(0).getAsString();
        ckSessions.put(s.token, s);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"artOn", "picOn", "videoOn", "liveOn", "jyLiveOn", "locationOn", "beautyCameraOn", "saveLogin"}) {
            o.addProperty(k, u.get(k).getAsInt());
        }
        o.addProperty("jyLiveLink", base + "jy/");
        o.addProperty("nickName", str(u, "nickName"));
        o.add("dept", deptPath(str(u, "deptId")));
        o.add("category", categoryPath(str(u, "categoryId")));
        o.addProperty("token", s.token);
        o.addProperty("seed", s.seed);
        o.add("userSetting", u.get("userSetting"));
        System.out.println("[stubs.server] ck_api login " + str(u, "userName") + " system " + s.appId);
        return o;
    }

    Object getUserSetting(Req r) {
        return r.user.get("userSetting");
    }

    Object addUserSetting(Req r) {
        JsonObject us = r.user.getAsJsonObject("userSetting");
        if (!r.p("device").isEmpty()) {
            JsonArray devices = new JsonArray();
            ids(r.p("device")).forEach(devices::add);
            us.add("mobile_setting_device", devices);
        }
        if (!r.p("isLocation").isEmpty()) {
            us.addProperty("mobile_setting_islocation", Integer.parseInt(r.p("isLocation")));
        }
        String[][] times = {{"startTimeHour", "mobile_setting_starttime_hour"}, {"startTimeMin", "mobile_setting_starttime_min"},
                {"endTimeHour", "mobile_setting_endtime_hour"}, {"endTimeMin", "mobile_setting_endtime_min"}};
        for (String[] t : times) {
            if (!r.p(t[0]).isEmpty()) {
                us.addProperty(t[1], String.format("%02d", Integer.parseInt(r.p(t[0]))));
            }
        }
        return us;
    }

    Object getParamConst(Req r) {
        JsonObject o = new JsonObject();
        for (String key : ids(r.p("keys"))) {
            if (params.containsKey(key)) {
                o.addProperty(key, params.get(key));
            }
        }
        return o;
    }

    Object trainingUpdate() {
        JsonObject o = seed.getAsJsonObject("trainingUpdate").deepCopy();
        o.addProperty("android_url", str(o, "android_url").replace("${base}", base));
        return o;
    }

    // ------------------------------------------------------------------ 部门、栏目、专题

    Object deptInfo(Req r) {
        return treeInfo(depts, r.p("deptId"), "deptId", "deptName", "deptLevel", "部门");
    }

    Object categoryInfo(Req r) {
        return treeInfo(categories, r.p("categoryId"), "categoryId", "categoryName", "categoryLevel", "栏目");
    }

    /**
     * {self, parents(从虚拟的根到 self，含 self：页面用倒数第二个返回上一级，选中子节点时把它接在后面), children}；
     * id 为空或 0 时 self 是虚拟的根（层级 0），children 为各顶层节点
     */
    private JsonObject treeInfo(Map<String, JsonObject> tree, String id, String idKey, String nameKey, String levelKey, String what) {
        JsonObject root = new JsonObject();
        root.add(idKey, tree == depts ? new JsonPrimitive("0") : new JsonPrimitive(0));
        root.addProperty(nameKey, "全部" + what);
        root.add("parentId", tree == depts ? new JsonPrimitive("-1") : new JsonPrimitive(-1));
        root.addProperty(levelKey, 0);
        root.addProperty("hasChildren", 1);
        root.addProperty("hasPriv", 0);
        JsonObject self;
        if (id.isEmpty() || "0".equals(id) || "-1".equals(id)) {
            self = root;
            id = "0";
        } else if (tree.containsKey(id)) {
            self = node(tree, tree.get(id));
        } else {
            throw new Fail(0, what + "不存在");
        }
        JsonArray parents = new JsonArray();
        parents.add(root);
        parents.addAll(path(tree, id));
        JsonArray children = new JsonArray();
        for (JsonObject n : tree.values()) {
            if (str(n, "parentId").equals(id)) {
                children.add(node(tree, n));
            }
        }
        JsonObject o = new JsonObject();
        o.add("self", self);
        o.add("parents", parents);
        o.add("children", children);
        return o;
    }

    private JsonObject node(Map<String, JsonObject> tree, JsonObject n) {
        JsonObject c = n.deepCopy();
        String id = str(n, tree == depts ? "deptId" : "categoryId");
        boolean hasChildren = tree.values().stream().anyMatch(x -> str(x, "parentId").equals(id));
        c.addProperty("hasChildren", hasChildren ? 1 : 0);
        return c;
    }

    /** 从根到 id（含 id 本身）的节点列表 */
    private JsonArray path(Map<String, JsonObject> tree, String id) {
        List<JsonObject> chain = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        while (tree.containsKey(id) && seen.add(id)) {
            JsonObject n = tree.get(id);
            chain.add(0, node(tree, n));
            id = str(n, "parentId");
        }
        JsonArray a = new JsonArray();
        chain.forEach(a::add);
        return a;
    }

    private JsonArray deptPath(String deptId) {
        return path(depts, deptId);
    }

    private JsonArray categoryPath(String categoryId) {
        return path(categories, categoryId);
    }

    Object subjectList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : subjects) {
            if (matchesOrBlank(s, "deptId", r.p("deptId")) && matchesOrBlank(s, "categoryId", r.p("categoryId"))) {
                a.add(subjectOut(s));
            }
        }
        return a;
    }

    private JsonObject subjectOut(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.remove("deptId");
        o.remove("categoryId");
        return o;
    }

    /** 专题的 deptId/categoryId 为空或 0 表示不限；请求值为空、0 或 -1 表示不筛选 */
    private static boolean matchesOrBlank(JsonObject s, String key, String wanted) {
        String own = str(s, key);
        return wanted.isEmpty() || "0".equals(wanted) || "-1".equals(wanted) || own.isEmpty() || "0".equals(own) || sameValue(own, wanted);
    }

    // ------------------------------------------------------------------ 稿件

    /** 稿件列表与搜索：按请求中给出的 state/deptId/categoryId/subjectId/keywords 筛选，按修改时间倒序分页 */
    Object artList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            if (a.has("draft") && a.get("draft").getAsBoolean()) {
                continue;
            }
            if (!filter(a, r, "state") || !filter(a, r, "deptId") || !filter(a, r, "categoryId")) {
                continue;
            }
            String subjectId = r.p("subjectId");
            if (!subjectId.isEmpty() && !"-1".equals(subjectId) && !"0".equals(subjectId) && !ids(str(a, "subjectIds")).contains(subjectId)) {
                continue;
            }
            String kw = r.p("keywords");
            if (!kw.isEmpty() && !str(a, "title").contains(kw) && !str(a, "content").contains(kw)) {
                continue;
            }
            found.add(a);
        }
        found.sort(Comparator.comparingLong((JsonObject a) -> a.get("modDate").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : page(found, r)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"artId", "title", "modDate", "state", "shared", "deptId", "categoryId", "author", "manuscripts"}) {
                o.add(k, a.get(k));
            }
            out.add(o);
        }
        return out;
    }

    Object generateArtId(Req r) {
        JsonObject a = new JsonObject();
        a.addProperty("artId", newId());
        a.addProperty("title", "");
        a.addProperty("content", "");
        a.addProperty("artAbstract", "");
        a.addProperty("modDate", System.currentTimeMillis());
        a.add("state", seed.get("newArtState"));
        a.addProperty("deptId", r.p("deptId").isEmpty() ? str(r.user, "deptId") : r.p("deptId"));
        a.addProperty("categoryId", r.p("categoryId").isEmpty() ? r.user.get("categoryId").getAsLong() : Long.parseLong(r.p("categoryId")));
        a.addProperty("subjectIds", "");
        a.addProperty("author", str(r.user, "userName"));
        a.addProperty("manuscripts", "");
        a.addProperty("shared", 0);
        a.add("atts", new JsonArray());
        // 保存之前不出现在列表中
        a.addProperty("draft", true);
        articles.put(str(a, "artId"), a);
        return artOut(a);
    }

    Object artDetail(Req r) {
        return artOut(article(r.p("artId")));
    }

    /** 保存稿件：请求里的字段写入稿件（数值字段按数值保存） */
    Object saveArt(Req r) {
        JsonObject a = article(r.p("artId"));
        Set<String> skip = Set.of("artId", "token", "seed", "appId", "api_token", "atts", "author", "draft", "modDate");
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!skip.contains(e.getKey())) {
                a.add(e.getKey(), typed(a.get(e.getKey()), e.getValue()));
            }
        }
        a.addProperty("modDate", System.currentTimeMillis());
        a.addProperty("draft", false);
        System.out.println("[stubs.server] article " + str(a, "artId") + " saved: " + str(a, "title"));
        return artOut(a);
    }

    /** 稿件预览：由稿件内容生成的 HTML */
    Object viewMedia(Req r) {
        String id = r.p("artId").isEmpty() ? r.p("mediaId") : r.p("artId");
        JsonObject a = article(id);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(str(a, "title"))).append("</title></head><body><h1>").append(escape(str(a, "title")))
                .append("</h1><p>").append(escape(deptName(str(a, "deptId")))).append("</p><div>").append(str(a, "content")).append("</div>");
        for (JsonElement e : a.getAsJsonArray("atts")) {
            JsonObject att = e.getAsJsonObject();
            if ("video".equals(str(att, "attType"))) {
                html.append("<video controls src=\"").append(str(att, "url")).append("\"></video>");
            } else {
                html.append("<img src=\"").append(str(att, "url")).append("\"/>");
            }
        }
        return html.append("</body></html>").toString();
    }

    /** 稿件或素材改状态（送审、转库、退稿、撤稿）：ids 中每个 id 的 state 改为 newState */
    Object changeMediaState(Req r) {
        String newState = r.p("newState");
        if (newState.isEmpty()) {
            throw new Fail(0, "缺少参数newState");
        }
        String mediaType = r.p("mediaType");
        List<String> targets = requestIds(r);
        if (targets.isEmpty()) {
            throw new Fail(0, "缺少参数ids");
        }
        for (String id : targets) {
            // mediaType 为 news 时找稿件，为 pic、video 时找素材
            boolean news = mediaType.isEmpty() ? articles.containsKey(id) : mediaType.equals("news");
            JsonObject o = news ? articles.get(id) : materialOf(id);
            if (o == null) {
                throw new Fail(0, "稿件不存在：" + id);
            }
            o.add("state", typed(o.get("state"), newState));
            o.addProperty("modDate", System.currentTimeMillis());
        }
        System.out.println("[stubs.server] state " + newState + " for " + targets);
        return targets.size();
    }

    Object unShare(Req r) {
        List<String> targets = requestIds(r);
        for (String id : targets) {
            article(id).addProperty("shared", 0);
        }
        return targets.size();
    }

    /** 稿件附件列表；附件的 id 放在 artId 字段（ArtAttsGridAdapter 这样读） */
    Object artAtts(Req r) {
        JsonObject a = article(r.p("artId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("atts")) {
            JsonObject att = e.getAsJsonObject();
            if (r.p("attType").isEmpty() || r.p("attType").equals(str(att, "attType"))) {
                JsonObject o = att.deepCopy();
                o.add("artId", att.get("mediaId"));
                out.add(o);
            }
        }
        return out;
    }

    Object delArtAtt(Req r) {
        JsonObject a = article(r.p("artId"));
        List<String> gone = ids(r.p("mediaIds"));
        int removed = 0;
        for (Iterator<JsonElement> it = a.getAsJsonArray("atts").iterator(); it.hasNext(); ) {
            if (gone.contains(str(it.next().getAsJsonObject(), "mediaId"))) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    /** 稿件附件上传（文件或 OSS 的 aliIds） */
    Object uploadArtAtt(Req r) {
        JsonObject a = article(r.p("artId"));
        String attType = r.p("attType").isEmpty() ? "pic" : r.p("attType");
        JsonArray added = new JsonArray();
        for (JsonObject item : receivedItems(r, attType)) {
            a.getAsJsonArray("atts").add(item);
            added.add(item.get("mediaId"));
        }
        a.addProperty("modDate", System.currentTimeMillis());
        return added;
    }

    private JsonObject artOut(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("draft");
        int pics = 0;
        int videos = 0;
        for (JsonElement e : a.getAsJsonArray("atts")) {
            if ("video".equals(str(e.getAsJsonObject(), "attType"))) {
                videos++;
            } else {
                pics++;
            }
        }
        o.addProperty("picCount", pics);
        o.addProperty("videoCount", videos);
        o.add("dept", deptPath(str(a, "deptId")));
        o.add("category", categoryPath(str(a, "categoryId")));
        o.add("subject", subjectsOf(str(a, "subjectIds")));
        return o;
    }

    private JsonObject article(String id) {
        JsonObject a = articles.get(id);
        if (a == null) {
            throw new Fail(0, "稿件不存在：" + id);
        }
        return a;
    }

    // ------------------------------------------------------------------ 素材

    Object attList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : materials.values()) {
            if (filter(m, r, "attType") && filter(m, r, "state") && filter(m, r, "deptId") && filter(m, r, "uploadType")
                    && (r.p("keywords").isEmpty() || str(m, "title").contains(r.p("keywords")))) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject m) -> m.get("modDate").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject m : page(found, r)) {
            JsonObject first = m.getAsJsonArray("items").size() > 0 ? m.getAsJsonArray("items").get(0).getAsJsonObject() : new JsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"mediaId", "title", "modDate", "attType", "uploadType", "state", "description"}) {
                o.add(k, m.get(k));
            }
            o.addProperty("icon", str(first, "icon"));
            o.addProperty("url", str(first, "url"));
            o.addProperty("count", m.getAsJsonArray("items").size());
            out.add(o);
        }
        return out;
    }

    Object attGroupDetail(Req r) {
        JsonObject m = materialOf(r.p("mediaId"));
        if (m == null) {
            throw new Fail(0, "素材不存在");
        }
        return m.getAsJsonArray("items");
    }

    Object attWordDetail(Req r) {
        JsonObject m = materialOf(r.p("mediaId"));
        if (m == null) {
            throw new Fail(0, "素材不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", str(m, "title"));
        o.addProperty("description", str(m, "description"));
        o.add("dept", deptPath(str(m, "deptId")));
        o.add("category", categoryPath(str(m, "categoryId")));
        o.add("subject", subjectsOf(str(m, "subjectIds")));
        return o;
    }

    Object attInfo(Req r) {
        String id = r.p("mediaId");
        JsonObject m = materialOf(id);
        if (m == null) {
            throw new Fail(0, "素材不存在");
        }
        if (!materials.containsKey(id)) {
            for (JsonElement e : m.getAsJsonArray("items")) {
                if (str(e.getAsJsonObject(), "mediaId").equals(id)) {
                    return e;
                }
            }
        }
        return m;
    }

    Object modAtt(Req r) {
        JsonObject m = materialOf(r.p("mediaId"));
        if (m == null) {
            throw new Fail(0, "素材不存在");
        }
        for (String k : new String[]{"title", "description", "deptId", "coverDeptId", "subjectIds", "attType"}) {
            if (r.params.containsKey(k)) {
                m.addProperty(k, r.p(k));
            }
        }
        if (r.params.containsKey("groupType")) {
            m.addProperty("uploadType", r.p("groupType"));
        }
        m.addProperty("modDate", System.currentTimeMillis());
        return str(m, "mediaId");
    }

    /** 删除素材组或组内附件（mediaIds 或 mediaId） */
    Object delAtt(Req r) {
        List<String> gone = requestIds(r);
        int removed = 0;
        for (String id : gone) {
            if (materials.remove(id) != null) {
                removed++;
                continue;
            }
            JsonObject m = materialOf(id);
            if (m != null) {
                for (Iterator<JsonElement> it = m.getAsJsonArray("items").iterator(); it.hasNext(); ) {
                    if (str(it.next().getAsJsonObject(), "mediaId").equals(id)) {
                        it.remove();
                        removed++;
                    }
                }
                if (m.getAsJsonArray("items").size() == 0) {
                    materials.remove(str(m, "mediaId"));
                }
            }
        }
        if (removed == 0) {
            throw new Fail(0, "素材不存在");
        }
        return removed;
    }

    /** 素材上传（文件或 OSS 的 aliIds）：新建一个素材组 */
    Object uploadAtt(Req r) {
        String attType = r.p("attType").isEmpty() ? "pic" : r.p("attType");
        JsonObject m = new JsonObject();
        m.addProperty("mediaId", newId());
        m.addProperty("attType", attType);
        m.addProperty("uploadType", r.p("uploadType"));
        m.addProperty("title", r.p("title"));
        m.addProperty("description", r.p("description"));
        m.add("state", seed.get("newMediaState"));
        m.addProperty("deptId", r.p("deptId"));
        m.addProperty("coverDeptId", r.p("coverDeptId"));
        m.addProperty("categoryId", r.p("categoryId").isEmpty() ? 0 : Long.parseLong(r.p("categoryId")));
        m.addProperty("subjectIds", r.p("subjectIds"));
        m.addProperty("longitude", r.p("longitude").isEmpty() ? 0 : Double.parseDouble(r.p("longitude")));
        m.addProperty("latitude", r.p("latitude").isEmpty() ? 0 : Double.parseDouble(r.p("latitude")));
        m.addProperty("modDate", System.currentTimeMillis());
        m.addProperty("owner", str(r.user, "userName"));
        JsonArray items = new JsonArray();
        receivedItems(r, attType).forEach(items::add);
        m.add("items", items);
        materials.put(str(m, "mediaId"), m);
        System.out.println("[stubs.server] material " + str(m, "mediaId") + " uploaded with " + items.size() + " file(s)");
        return m.get("mediaId");
    }

    /** 向指定素材组追加附件（multipart） */
    Object uploadGroupAtt(Req r) {
        JsonObject m = materialOf(r.p("mediaId"));
        if (m == null) {
            return uploadAtt(r);
        }
        for (JsonObject item : receivedItems(r, str(m, "attType"))) {
            m.getAsJsonArray("items").add(item);
        }
        m.addProperty("modDate", System.currentTimeMillis());
        return m.get("mediaId");
    }

    /** id 是素材组 id 或组内附件 id 时返回该组 */
    private JsonObject materialOf(String id) {
        if (materials.containsKey(id)) {
            return materials.get(id);
        }
        for (JsonObject m : materials.values()) {
            for (JsonElement e : m.getAsJsonArray("items")) {
                if (str(e.getAsJsonObject(), "mediaId").equals(id)) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * 本次请求带来的文件，存为附件：multipart 的文件部分、表单里成对的 uploadFiles（Base64）与
     * uploadFilesFileName（见 CONTRACT.md），或 aliIds 指向的 OSS 对象。没有任何文件时报错。
     */
    private List<JsonObject> receivedItems(Req r, String attType) {
        List<JsonObject> items = new ArrayList<>();
        List<Part> parts = new ArrayList<>(r.parts);
        List<String> data = r.lists.getOrDefault("uploadFiles", new ArrayList<>());
        List<String> names = r.lists.getOrDefault("uploadFilesFileName", new ArrayList<>());
        for (int i = 0; i < data.size(); i++) {
            Part p = new Part();
            p.fileName = i < names.size() ? names.get(i) : "file" + i;
            try {
                p.bytes = Base64.getDecoder().decode(data.get(i));
            } catch (IllegalArgumentException e) {
                throw new Fail(0, "上传文件内容无效：" + p.fileName);
            }
            parts.add(p);
        }
        for (Part p : parts) {
            String name = newId() + "_" + new File(p.fileName).getName().replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, p.bytes);
            items.add(item(p.fileName, base + "files/" + name, attType));
        }
        for (String aliId : ids(r.p("aliIds"))) {
            String key = ossKeyOf(aliId);
            if (key == null) {
                throw new Fail(0, "OSS文件不存在：" + aliId);
            }
            items.add(item(key.substring(key.lastIndexOf('/') + 1), base + "oss/" + key, attType));
        }
        if (items.isEmpty()) {
            throw new Fail(0, "没有上传文件");
        }
        return items;
    }

    private JsonObject item(String title, String url, String attType) {
        JsonObject i = new JsonObject();
        i.addProperty("mediaId", newId());
        i.addProperty("title", title);
        i.addProperty("attType", attType);
        i.addProperty("url", url);
        i.addProperty("icon", url);
        i.addProperty("modDate", System.currentTimeMillis());
        return i;
    }

    // ------------------------------------------------------------------ OSS

    Object getAccessKey(Req r) {
        JsonObject oss = seed.getAsJsonObject("oss");
        long life = oss.get("keyLifeSeconds").getAsLong() * 1000;
        String keyId = "STS." + token("ak");
        ossKeys.put(keyId, System.currentTimeMillis() + life);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", keyId);
        o.addProperty("accessKeySecret", token("sk"));
        o.addProperty("securityToken", token("st"));
        o.addProperty("expiration", iso.format(new Date(System.currentTimeMillis() + life)));
        o.add("picLimitSize", oss.get("picLimitSize"));
        o.add("videoLimitSize", oss.get("videoLimitSize"));
        o.add("bucket", oss.get("bucket"));
        o.addProperty("endpoint", base + "oss/");
        return o;
    }

    /** OSS 对象存储：PUT 存、GET/HEAD 取、DELETE 删；路径 [oss/]<bucket>/<objectKey> */
    Object oss(Req r) {
        String key = r.path.startsWith("oss/") ? r.path.substring(4) : r.path;
        if ("PUT".equals(r.method)) {
            String auth = r.headers.getOrDefault("authorization", "");
            String keyId = auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : "";
            Long expiry = ossKeys.get(keyId);
            if (expiry == null || expiry < System.currentTimeMillis()) {
                return ossError(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist or has expired.");
            }
            ossObjects.put(key, r.body);
            Reply reply = new Reply(200, "application/xml", new byte[0]);
            reply.headers.put("ETag", "\"" + md5Hex(r.body).toUpperCase() + "\"");
            reply.headers.put("x-oss-request-id", token("rq"));
            System.out.println("[stubs.server] OSS stored " + key + " (" + r.body.length + " bytes)");
            return reply;
        }
        if ("DELETE".equals(r.method)) {
            ossObjects.remove(key);
            return new Reply(204, "application/xml", new byte[0]);
        }
        byte[] data = ossObjects.get(key);
        if (data == null) {
            return ossError(404, "NoSuchKey", "The specified key does not exist.");
        }
        return new Reply(200, contentType(key), data);
    }

    private Reply ossError(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + token("rq") + "</RequestId></Error>";
        return new Reply(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    boolean isBucketPath(String path) {
        return path.startsWith(str(seed.getAsJsonObject("oss"), "bucket") + "/");
    }

    /** aliId 可以是 objectKey，也可以是 bucket/objectKey */
    private String ossKeyOf(String aliId) {
        if (ossObjects.containsKey(aliId)) {
            return aliId;
        }
        for (String k : ossObjects.keySet()) {
            if (k.endsWith("/" + aliId)) {
                return k;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ 文件与推流

    Object file(Req r) {
        byte[] data = files.get(r.path.substring("files/".length()));
        if (data == null) {
            return new Reply(404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(200, contentType(r.path), data);
    }

    /** 推流地址：POST/PUT 收下推来的数据并计数，GET 查看已收到的字节数 */
    Object livePush(Req r) {
        String room = r.path.substring("live/push/".length());
        if ("POST".equals(r.method) || "PUT".equals(r.method)) {
            pushedBytes.merge(room, (long) r.body.length, Long::sum);
        }
        JsonObject o = new JsonObject();
        o.addProperty("room", room);
        o.addProperty("bytes", pushedBytes.getOrDefault(room, 0L));
        return o;
    }

    // ------------------------------------------------------------------ 直播与位置

    Object liveRooms(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject room : liveRooms.values()) {
            if (filter(room, r, "deptId")) {
                JsonObject o = room.deepCopy();
                o.addProperty("pubUrl", base + "live/push/" + str(room, "roomId"));
                out.add(o);
            }
        }
        return out;
    }

    /** 上传坐标；回复的 coordinateInterval：-1 停止上传，0 间隔不变，其他为新的间隔（毫秒） */
    Object coordinate(Req r) {
        JsonObject u = r.user;
        JsonObject setting = u.getAsJsonObject("userSetting");
        JsonObject o = new JsonObject();
        o.addProperty("locationOn", u.get("locationOn").getAsInt());
        if (u.get("locationOn").getAsInt() == 0 || setting.get("mobile_setting_islocation").getAsInt() == 0) {
            o.addProperty("coordinateInterval", -1);
            return o;
        }
        JsonObject e = new JsonObject();
        e.addProperty("editorId", str(u, "userId"));
        e.addProperty("editorName", str(u, "nickName"));
        e.addProperty("phoneNum", str(u, "phoneNum"));
        e.addProperty("email", str(u, "email"));
        e.addProperty("deptId", str(u, "deptId"));
        e.addProperty("boundaryName", str(u, "boundaryName"));
        JsonArray devices = new JsonArray();
        if (r.p("devices").isEmpty()) {
            devices = setting.getAsJsonArray("mobile_setting_device").deepCopy();
        } else {
            ids(r.p("devices")).forEach(devices::add);
        }
        e.add("device", devices);
        double lon = num(r.p("longitude"));
        double lat = num(r.p("latitude"));
        e.addProperty("longitude", lon);
        e.addProperty("latitude", lat);
        e.addProperty("friendLocation", String.format("%.4f,%.4f", lon, lat));
        e.addProperty("friendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        editors.put(str(u, "userId"), e);
        long interval = Long.parseLong(params.get("location.upload_interval"));
        o.addProperty("coordinateInterval", r.p("interval").equals(String.valueOf(interval)) ? 0 : interval);
        return o;
    }

    Object removeLocation(Req r) {
        return editors.remove(str(r.user, "userId")) != null ? "removed" : "none";
    }

    /**
     * 附近的编辑：取范围内的编辑（不含本人）；isGather=1 时把范围分成 4x4 格，同一格里多于一人的合成一个聚集点。
     */
    Object nearEditorInfo(Req r) {
        double left = num(r.p("longitudeLeft"));
        double right = num(r.p("longitudeRight"));
        double top = num(r.p("latitudeTop"));
        double down = num(r.p("latitudeDown"));
        boolean box = !(left == 0 && right == 0 && top == 0 && down == 0);
        double minLon = Math.min(left, right);
        double maxLon = Math.max(left, right);
        double minLat = Math.min(top, down);
        double maxLat = Math.max(top, down);
        double cLon = r.p("myLongitude").isEmpty() ? num(r.p("longitude")) : num(r.p("myLongitude"));
        double cLat = r.p("myLatitude").isEmpty() ? num(r.p("latitude")) : num(r.p("myLatitude"));
        double radius = r.p("radius").isEmpty() ? -1 : num(r.p("radius"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : editors.values()) {
            if (str(e, "editorId").equals(str(r.user, "userId"))) {
                continue;
            }
            double lon = e.get("longitude").getAsDouble();
            double lat = e.get("latitude").getAsDouble();
            double distance = distanceMeters(cLon, cLat, lon, lat);
            boolean inside = box ? lon >= minLon && lon <= maxLon && lat >= minLat && lat <= maxLat : radius < 0 || distance <= radius;
            if (inside) {
                JsonObject o = e.deepCopy();
                o.addProperty("callId", "call-" + str(e, "editorId"));
                o.addProperty("deptName", deptName(str(e, "deptId")));
                o.addProperty("distance", Math.round(distance));
                o.addProperty("isGather", 0);
                found.add(o);
            }
        }
        if ("2".equals(r.p("sortType"))) {
            found.sort(Comparator.comparing((JsonObject o) -> str(o, "friendTime")).reversed());
        } else {
            found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        }
        JsonArray out = new JsonArray();
        if (!"1".equals(r.p("isGather")) || !box) {
            found.forEach(out::add);
            return out;
        }
        Map<String, List<JsonObject>> cells = new LinkedHashMap<>();
        for (JsonObject o : found) {
            int cx = (int) Math.min(3, Math.floor((o.get("longitude").getAsDouble() - minLon) / Math.max(maxLon - minLon, 1e-9) * 4));
            int cy = (int) Math.min(3, Math.floor((o.get("latitude").getAsDouble() - minLat) / Math.max(maxLat - minLat, 1e-9) * 4));
            cells.computeIfAbsent(cx + "_" + cy, k -> new ArrayList<>()).add(o);
        }
        for (Map.Entry<String, List<JsonObject>> c : cells.entrySet()) {
            List<JsonObject> members = c.getValue();
            if (members.size() == 1) {
                out.add(members.get(0));
                continue;
            }
            JsonObject g = members.get(0).deepCopy();
            g.addProperty("editorId", "gather_" + c.getKey());
            g.addProperty("editorName", String.valueOf(members.size()));
            g.addProperty("longitude", members.stream().mapToDouble(o -> o.get("longitude").getAsDouble()).average().orElse(0));
            g.addProperty("latitude", members.stream().mapToDouble(o -> o.get("latitude").getAsDouble()).average().orElse(0));
            g.addProperty("isGather", 1);
            out.add(g);
        }
        return out;
    }

    Object getRcToken(Req r) {
        return "rc-" + str(r.user, "userId") + "-" + r.session.token;
    }

    private static double distanceMeters(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ------------------------------------------------------------------ 街拍直播

    Object jyRoomList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject room : jyRooms.values()) {
            JsonObject o = room.deepCopy();
            o.remove("gifts");
            o.remove("chats");
            o.remove("messages");
            o.remove("online");
            o.remove("watermark");
            o.addProperty("pubUrl", base + "live/push/" + str(room, "roomId"));
            o.addProperty("watermarkPath", base + "files/" + str(room, "watermark"));
            out.add(o);
        }
        return out;
    }

    Object jyGiftList(Req r) {
        JsonObject room = jyRoom(r);
        long after = r.p("lastGiftId").isEmpty() ? 0 : Long.parseLong(r.p("lastGiftId"));
        int count = r.p("count").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(r.p("count"));
        JsonArray gifts = new JsonArray();
        for (JsonElement g : room.getAsJsonArray("gifts")) {
            if (Long.parseLong(str(g.getAsJsonObject(), "id")) > after && gifts.size() < count) {
                gifts.add(g);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("roomId", str(room, "roomId"));
        o.add("gifts", gifts);
        return o;
    }

    /** 开启直播：登记主播，回复聊天室（XMPP）地址与账号 */
    Object jyOpenRoom(Req r) {
        JsonObject room = jyRoom(r);
        if (room.has("closed") && room.get("closed").getAsBoolean()) {
            throw new Fail(0, "直播间已关闭");
        }
        online(room).addProperty(str(r.user, "userName"), "opened");
        JsonObject openFire = new JsonObject();
        openFire.addProperty("host", host);
        openFire.addProperty("serverName", System.getProperty("stubs.xmpp.domain", host));
        openFire.addProperty("port", Integer.getInteger("stubs.xmpp.port", 5222));
        openFire.addProperty("username", str(r.user, "userName"));
        openFire.addProperty("password", str(r.user, "xmppPassword"));
        JsonObject o = new JsonObject();
        o.addProperty("roomId", str(room, "roomId"));
        o.add("openFire", openFire);
        return o;
    }

    Object jyLoginSuccess(Req r) {
        JsonObject room = jyRoom(r);
        if (!online(room).has(str(r.user, "userName"))) {
            throw new Fail(0, "直播间未开启");
        }
        online(room).addProperty(str(r.user, "userName"), "chatting");
        // 主播已登录聊天室：直播间的聊天账号把消息发给他
        RoomChat.send(host, seed.getAsJsonObject("jyChat"), str(r.user, "userName"), RoomChat.bodies(room, r.user));
        return "ok";
    }

    /** 聊天记录：lastContentId 之后的最多 count 条 */
    Object jyChatList(Req r) {
        JsonObject room = jyRoom(r);
        int count = r.p("count").isEmpty() ? 30 : Integer.parseInt(r.p("count"));
        String last = r.p("lastContentId");
        List<JsonElement> after = new ArrayList<>();
        boolean take = last.isEmpty();
        for (JsonElement c : room.getAsJsonArray("chats")) {
            if (take) {
                after.add(c);
            }
            take = take || str(c.getAsJsonObject(), "contentId").equals(last);
        }
        JsonArray out = new JsonArray();
        after.subList(Math.max(0, after.size() - count), after.size()).forEach(out::add);
        return out;
    }

    Object jyExitRoom(Req r) {
        JsonObject room = jyRoom(r);
        online(room).remove(str(r.user, "userName"));
        return "ok";
    }

    private JsonObject jyRoom(Req r) {
        JsonObject room = jyRooms.get(r.p("roomId"));
        if (room == null) {
            throw new Fail(0, "直播间不存在");
        }
        return room;
    }

    private static JsonObject online(JsonObject room) {
        if (!room.has("online")) {
            room.add("online", new JsonObject());
        }
        return room.getAsJsonObject("online");
    }

    // ------------------------------------------------------------------ MeCloud

    /**
     * MeCloud：POST classes/类名 新建，PUT classes/类名/objectId 修改，GET 读取；
     * user/ 同理（用户名不能重复），POST user/login 核对用户名和密码。错误回 {errCode, errMsg}。
     */
    Object meCloud(Req r) {
        String[] seg = r.path.substring("mecloud/1.0/".length()).split("/");
        JsonObject body = new JsonObject();
        if (r.body.length > 0) {
            JsonElement parsed = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        }
        boolean isUser = "user".equals(seg[0]);
        String cls = isUser ? "_User" : seg.length > 1 ? seg[1] : "";
        String id = isUser ? (seg.length > 1 ? seg[1] : "") : (seg.length > 2 ? seg[2] : "");
        if (cls.isEmpty() || (!isUser && !"classes".equals(seg[0]))) {
            return meError(107, "invalid path");
        }
        Map<String, JsonObject> table = meObjects.computeIfAbsent(cls, k -> new LinkedHashMap<>());
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("GMT"));
        String now = iso.format(new Date());
        if (isUser && "login".equals(id) && "POST".equals(r.method)) {
            for (JsonObject u : table.values()) {
                if (str(u, "username").equals(str(body, "username"))) {
                    if (!str(u, "password").equals(str(body, "password"))) {
                        return meError(210, "username and password mismatch");
                    }
                    return meOut(u);
                }
            }
            return meError(211, "user not found");
        }
        if ("POST".equals(r.method) && id.isEmpty()) {
            if (isUser) {
                if (str(body, "username").isEmpty()) {
                    return meError(200, "username missing");
                }
                for (JsonObject u : table.values()) {
                    if (str(u, "username").equals(str(body, "username"))) {
                        return meError(202, "username already taken");
                    }
                }
                body.addProperty("sessionToken", token("ms"));
            }
            body.addProperty("objectId", token("mo").substring(0, 16));
            body.addProperty("createdAt", now);
            body.addProperty("updatedAt", now);
            table.put(str(body, "objectId"), body);
            System.out.println("[stubs.server] MeCloud created " + cls + "/" + str(body, "objectId"));
            return meOut(body);
        }
        JsonObject o = table.get(id);
        if (o == null) {
            return meError(101, "object not found");
        }
        if ("PUT".equals(r.method)) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("objectId") && !e.getKey().equals("createdAt")) {
                    o.add(e.getKey(), e.getValue());
                }
            }
            o.addProperty("updatedAt", now);
        } else if ("DELETE".equals(r.method)) {
            table.remove(id);
        }
        return meOut(o);
    }

    private static JsonObject meOut(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("password");
        return c;
    }

    private static JsonObject meError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errCode", code);
        o.addProperty("errMsg", msg);
        return o;
    }

    // ------------------------------------------------------------------ 小工具

    private synchronized long newId() {
        return nextId++;
    }

    private String token(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(String s) {
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    /** "[1,2]"、"1,2"、"[\"a\",\"b\"]" 都拆成 ["1","2"] */
    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        for (String part : s.replace("[", "").replace("]", "").split(",")) {
            String v = part.trim().replace("\"", "");
            if (!v.isEmpty()) {
                out.add(v);
            }
        }
        return out;
    }

    /** 请求里要操作的 id：ids、mediaIds、artIds、mediaId、artId 中第一个给出的 */
    private static List<String> requestIds(Req r) {
        for (String k : new String[]{"ids", "mediaIds", "artIds", "mediaId", "artId"}) {
            if (!r.p(k).isEmpty()) {
                return ids(r.p(k));
            }
        }
        return new ArrayList<>();
    }

    /** 请求给了该字段（不为空、不为 -1）时要求记录里的值相同 */
    private static boolean filter(JsonObject o, Req r, String key) {
        String wanted = r.p(key);
        return wanted.isEmpty() || "-1".equals(wanted) || sameValue(str(o, key), wanted);
    }

    private static boolean sameValue(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** 按原有值的类型（数值或文字）转换表单值 */
    private static JsonElement typed(JsonElement old, String value) {
        if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) {
            try {
                return value.contains(".") ? new JsonPrimitive(Double.parseDouble(value)) : new JsonPrimitive(Long.parseLong(value));
            } catch (NumberFormatException e) {
                return new JsonPrimitive(value);
            }
        }
        return new JsonPrimitive(value);
    }

    /** pageNo（从 1 起）与 pageSize 分页；没有给出时不分页 */
    private static List<JsonObject> page(List<JsonObject> all, Req r) {
        if (r.p("pageSize").isEmpty()) {
            return all;
        }
        int size = Integer.parseInt(r.p("pageSize"));
        int no = r.p("pageNo").isEmpty() ? 1 : Integer.parseInt(r.p("pageNo"));
        int from = Math.min(all.size(), Math.max(0, (no - 1) * size));
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private JsonArray subjectsOf(String subjectIds) {
        List<String> wanted = ids(subjectIds);
        JsonArray a = new JsonArray();
        for (JsonObject s : subjects) {
            if (wanted.contains(str(s, "subjectId"))) {
                a.add(subjectOut(s));
            }
        }
        return a;
    }

    private String deptName(String deptId) {
        return depts.containsKey(deptId) ? str(depts.get(deptId), "deptName") : "";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (n.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }
}
