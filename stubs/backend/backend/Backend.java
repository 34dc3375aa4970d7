// Stand-in for the app's backend: the HST "appapi" server that hst_base_url (src/main/assets/
// HST.properties) points at. A small HTTP server on 127.0.0.1 that keeps accounts, sessions,
// SMS codes, news, links, todo items, messages, certificates, subscriptions, map data and
// penalty cases in memory, seeded from seed.json next to this file, and answers in the wire format the app reads:
// {status, message, data}, status 1 = done, 0 = refused, 401 (inside a 200 body) = no valid session.
// The routes of each area beyond the core stand in a part of their own (Backend.Part, one file each),
// asked in turn after the core routes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class Backend {
    public static final int PORT = 18080;
    static final String BASE = "/appapi/";
    /** Paths that need a live session (Authorization: Bearer auth_key). */
    static final Set<String> AUTHED = new HashSet<>(Arrays.asList("user/logout", "user/authentication",
            "todo/total", "todo/list", "datashare/mycerts", "subscribe/push-subscribe",
            "subscribe/subscribe-list", "subscribe/subscribe", "message/unread-num", "message/list", "message/read",
            "message/read-all", "message/delete-message", "message/delete-all-message", "punish/cases/list-all",
            "punish/notice/get-info", "punish/notice/apply", "punish/decision/get-info", "punish/decision/apply",
            "punish/payment/payment-list", "punish/payment/active-payment-result"));
    static final String PWD_RULE = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[\\W]).{8,18}$";

    static class Session { String uuid, token, refresh; long expire, refreshExpire; }

    /** A group of routes in a file of its own; a part adds the paths that need a session to AUTHED. */
    interface Part {
        /** The answer (a JsonObject, or a Raw file) to a path under BASE (given without it) or outside it
         *  (given whole, from "/"), for the account of the session (null without one); null if not its path. */
        Object route(String path, Map<String, String> p, JsonObject me) throws IOException;
    }

    /** A reply that is a file, not JSON. */
    static class Raw {
        final String type; final byte[] bytes;
        Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    final HttpServer server;
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Random random = new Random();
    final JsonObject seed;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();   // mobile -> {code, expiry}
    final Map<String, Set<String>> subscribed = new HashMap<>(), answered = new HashMap<>();
    final Map<String, String> orders = new HashMap<>();   // case_no -> pay order number
    long clockOffset;
    final Map<String, Raw> stored = new HashMap<>();   // path under /files/ -> an uploaded file
    /** The file parts of the request being answered: field name -> their contents, in order. */
    final Map<String, List<byte[]>> files = new HashMap<>();
    final List<Part> parts = new ArrayList<>();   // added in the constructor

    private Backend(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            subscribed.put(str(a, "uuid"), idSet(a.remove("subscribed")));
            answered.put(str(a, "uuid"), idSet(a.remove("answered")));
        }
        for (JsonElement e : seed.getAsJsonArray("ships"))
            e.getAsJsonObject().addProperty("update_time", now());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        parts.add(new AntiPollution(this));
        parts.add(new ForeignVessel(this));
        parts.add(new HelpFiles(this));
        parts.add(new Accounts(this));
        parts.add(new Relay(this));
        parts.add(new MapSearch(this));
        parts.add(new Reconsider(this));
        parts.add(new Agents(this));
        parts.add(new Queries(this));
    }

    /** Starts the stand-in on 127.0.0.1:port with a fresh state read from seed.json. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, data("seed.json").getAsJsonObject());
    }

    /** A data file of the stand-in (JSON), read beside this source. */
    static JsonElement data(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream(name);
        if (in == null) try {   // not copied with the classes: read it beside this source
            File dir = new File(Backend.class.getResource("Backend.class").toURI()).getParentFile();
            in = Files.newInputStream(new File(dir, "../../../stubs/backend/backend/" + name).toPath());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        }
    }

    /** Keeps an uploaded file and gives the address it is served at. */
    String store(String name, byte[] bytes) {
        String path = stored.size() + 1 + "-" + name.replaceAll("(?U)[^\\w.-]", "_");
        stored.put(path, new Raw(name.endsWith(".pdf") ? "application/pdf" : name.matches(".*\\.(png|jpe?g)$")
                ? "image/" + name.replaceAll(".*\\.", "").replace("jpg", "jpeg") : "application/octet-stream", bytes));
        return url("/files/" + path);
    }

    /** The address of a path on this stand-in. */
    String url(String path) { return "http://127.0.0.1:" + server.getAddress().getPort() + path; }

    public void stop() { server.stop(0); }

    /** The last SMS code "sent" to this mobile, or null. */
    public synchronized String smsCode(String mobile) {
        String[] c = sms.get(mobile);
        return c == null ? null : c[0];
    }

    /** The last SMS code "sent", to any mobile, and not used yet, or null (what the user reads on the phone). */
    public synchronized String lastSmsCode() {
        String[] last = null;
        for (String[] c : sms.values()) if (last == null || Long.parseLong(c[1]) >= Long.parseLong(last[1])) last = c;
        return last == null ? null : last[0];
    }

    /** Moves the stand-in's clock forward, so that sessions and codes expire. */
    public synchronized void advance(long seconds) { clockOffset += seconds; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + BASE);
    }

    void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                Map<String, String> p = params(ex);
                Object r = path.equals(BASE + "news/news/download") ? new Raw("image/png", png(p.get("img")))
                        : path.startsWith("/files/") ? stored.get(path.substring(7))
                        : route(path.startsWith(BASE) ? path.substring(BASE.length()) : path, p,
                            auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
                if (r == null) { code = 404; r = reply(404, "Not Found", null); }
                if (r instanceof Raw) {
                    type = ((Raw) r).type;
                    out = ((Raw) r).bytes;
                } else out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            out = gson.toJson(reply(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    Object route(String path, Map<String, String> p, String token) throws IOException {
        JsonObject me = account(token);
        if (AUTHED.contains(path) && me == null) return reply(401, "登录已失效，请重新登录", null);
        switch (path) {
            case "software/upgrade": return upgrade(p.get("version"));
            case "user/login": return login(p.get("username"), p.get("password"));
            case "user/loginsms": return loginSms(p);
            case "user/register": return register(p);
            case "user/tokenrefresh": return refresh(p.get("refresh_key"));
            case "user/forgetpw": return forgetPw(p);
            case "user/logout":
                sessions.remove(token);
                return reply(1, "已退出登录", null);
            case "user/authentication": {
                String no = p.getOrDefault("certification_number", "");
                if (!no.equals(str(me, "username")) && !no.equals(str(me, "idnumber_person"))
                        && !no.equals(str(me, "socialnumber_company")))
                    return reply(0, "证件号码与当前账号不符", null);
                return ok(view(me));
            }
            case "news/news/list": {
                Set<String> status = new HashSet<>(Arrays.asList(p.getOrDefault("status", "").split(",")));
                String newsType = p.getOrDefault("type", "");
                return ok(page(news(n -> status.contains(str(n, "status"))
                        && (newsType.isEmpty() || newsType.equals(str(n, "type")))), p));
            }
            case "news/news/search": {
                String text = p.getOrDefault("content", "");
                return ok(page(news(n -> !"1".equals(str(n, "status"))
                        && (str(n, "title").contains(text) || str(n, "content").contains(text))), p));
            }
            case "news/news/detail": {
                JsonArray found = news(n -> str(n, "id").equals(p.get("id")) && !"1".equals(str(n, "status")));
                return found.size() == 0 ? reply(0, "资讯不存在或已下线", null) : ok(found.get(0));
            }
            case "convenience/list": return ok(seed.get("links"));
            case "todo/total": return ok(new JsonPrimitive(owned("todo", me).size()));
            case "todo/list": return ok(page(owned("todo", me), p));
            case "message/list": return ok(page(owned("messages", me), p));
            case "message/read": case "message/read-all": case "message/delete-message": case "message/delete-all-message": {
                JsonArray all = seed.getAsJsonArray("messages");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject m = all.get(i).getAsJsonObject();
                    if (!str(m, "owner").equals(str(me, "uuid")) || !(path.endsWith("all") || path.endsWith("all-message") || str(m, "id").equals(p.get("id")))) continue;
                    if (path.startsWith("message/delete")) all.remove(i);
                    else { m.addProperty("is_read", 1); m.addProperty("status", "1"); }
                }
                return reply(1, "操作成功", null);
            }
            case "message/unread-num": {
                int unread = 0;
                for (JsonElement m : owned("messages", me)) if ("0".equals(str(m.getAsJsonObject(), "is_read"))) unread++;
                return ok(new JsonPrimitive(unread));
            }
            case "datashare/mycerts": return certs(p.getOrDefault("idnumber", str(me, "idnumber_person")));
            case "subscribe/subscribe-list": return ok(page(subscriptions(me, false), p));
            case "subscribe/push-subscribe": return ok(subscriptions(me, true));
            case "subscribe/subscribe": {
                String uuid = str(me, "uuid");
                for (String id : p.getOrDefault("subscribe", "").split(","))
                    if (!id.isEmpty()) { subscribed.get(uuid).add(id); answered.get(uuid).add(id); }
                for (String id : p.getOrDefault("unsubscribe", "").split(","))
                    if (!id.isEmpty()) { subscribed.get(uuid).remove(id); answered.get(uuid).add(id); }
                return reply(1, "订阅已保存", null);
            }
            case "ais2/boats": {
                double lon1 = num(p, "lon1"), lat1 = num(p, "lat1"), lon2 = num(p, "lon2"), lat2 = num(p, "lat2");
                return ok(filter(seed.getAsJsonArray("ships"), s -> between(s.get("lon").getAsDouble(), lon1, lon2)
                        && between(s.get("lat").getAsDouble(), lat1, lat2)));
            }
            case "ais/hst/org": return ok(seed.get("orgs"));
            case "ais/hst/camera": return ok(seed.get("cameras"));
            case "ais/hst/warning": return ok(seed.get("warnings"));
            case "punish/cases/list-all": {
                String tab = p.getOrDefault("tab_no", "1");
                JsonArray cases = filter(owned("cases", me), c -> str(c, "type").equals(p.get("type")) && tab(c).equals(tab));
                return ok(page(cases, Map.of("page", String.valueOf(Integer.parseInt(p.getOrDefault("page_no", "0")) + 1))));
            }
            case "punish/notice/get-info": {
                JsonObject c = myCase(me, p.get("case_no"), p.get("type"));
                return c == null ? reply(0, "案件不存在", null) : ok(document(c, "Notice"));
            }
            case "punish/notice/apply": return applyNotice(myCase(me, p.get("case_no"), p.get("type")), p);
            case "punish/decision/get-info": {
                JsonObject c = myCase(me, p.get("case_no"), p.get("type"));
                if (c == null || status(c) < 3) return reply(0, "处罚决定书尚未送达", null);
                JsonObject d = document(c, "Decision");
                if (status(c) == 5) d.addProperty("dzpj_pdf", pdf("Receipt " + str(c, "case_no")));
                return ok(d);
            }
            case "punish/decision/apply": return applyDecision(myCase(me, p.get("case_no"), p.get("type")), p);
            case "punish/payment/payment-list": return payOrder(myCase(me, p.get("Cmdty_Ordr_No"), null));
            case "punish/payment/active-payment-result": {
                JsonObject c = myCase(me, p.get("Case_No"), null);
                String order = c == null ? null : orders.get(str(c, "case_no"));
                if (order == null) return reply(0, "未找到缴款订单", null);
                // The pay SDK stand-in never pays, so the order stays unpaid (Ordr_StCd 2 would be paid).
                JsonObject r = new JsonObject();
                r.addProperty("Cmdty_Ordr_No", str(c, "case_no"));
                r.addProperty("Py_Ordr_No", order);
                r.addProperty("Ordr_StCd", "1");
                return ok(r);
            }
            case "ais/hst/berth":
                return ok(filter(seed.getAsJsonArray("berths"), b -> !p.containsKey("type")
                        || str(b, "BerthType").equals(p.get("type"))));
            default:
                for (Part part : parts) {
                    Object r = part.route(path, p, me);
                    if (r != null) return r;
                }
                return null;
        }
    }

    // ---- accounts and sessions

    JsonObject upgrade(String version) {
        JsonObject latest = seed.getAsJsonObject("upgrade").deepCopy();
        if (version != null && compareVersions(version, str(latest, "version")) >= 0) {
            latest.addProperty("url", "");
            latest.addProperty("must", 0);
        }
        return ok(latest);
    }

    JsonObject login(String username, String password) {
        for (JsonObject a : accounts(a -> names(a).contains(username)))
            if (str(a, "password").equals(password)) return ok(issue(a));
        return reply(0, "账号或密码错误", null);
    }

    JsonObject loginSms(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        List<JsonObject> found = accounts(a -> mobile.equals(str(a, "mobile"))
                && (!p.containsKey("isunit") || str(a, "usertype").equals(p.get("isunit"))));
        if (found.isEmpty()) return reply(0, "该手机号未注册", null);
        if (!p.containsKey("verification")) return sendCode(mobile);
        if (!checkCode(mobile, p.get("verification"))) return reply(0, "验证码错误或已过期", null);
        return ok(issue(found.get(0)));
    }

    JsonObject register(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!p.containsKey("verification")) return sendCode(mobile);
        if (!checkCode(mobile, p.get("verification"))) return reply(0, "验证码错误或已过期", null);
        String unit = p.getOrDefault("isunit", "0"), idnumber = p.getOrDefault("idnumber", "");
        // A person registers with name and mobile only; a company needs its unified credit code.
        if (p.getOrDefault("realname", "").isEmpty() || "1".equals(unit) && idnumber.isEmpty()) return reply(0, "注册信息不完整", null);
        if (!p.getOrDefault("password", "").matches(PWD_RULE)) return reply(0, "密码须同时包含大小写字母、数字和特殊符号，8到18位", null);
        if (!accounts(a -> str(a, "usertype").equals(unit) && (mobile.equals(str(a, "mobile"))
                || names(a).contains(idnumber))).isEmpty())
            return reply(0, "该手机号或证件号已注册", null);
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject a = new JsonObject();
        a.addProperty("uuid", UUID.randomUUID().toString());
        a.addProperty("username", mobile);
        a.addProperty("password", p.get("password"));
        a.addProperty("mobile", mobile);
        a.addProperty("role", "user");
        a.add("avatar", null);
        a.addProperty("status", 10);
        a.addProperty("realname", p.get("realname"));
        a.addProperty("transactor_name", p.get("transactor_name"));
        a.addProperty("post_address", p.get("post_address"));
        a.add("delivery_address", null);
        a.addProperty("email", p.getOrDefault("email", ""));
        a.addProperty("usertype", Integer.parseInt(unit));
        a.addProperty("newuser", 1);
        a.addProperty("active", 3);
        a.addProperty("idnumber_person", "0".equals(unit) ? idnumber : "");
        a.addProperty("socialnumber_company", "1".equals(unit) ? idnumber : "");
        a.addProperty("created_at", time);
        a.addProperty("updated_at", time);
        a.addProperty("changepw_at", time);
        a.addProperty("is_crew", Integer.parseInt(p.getOrDefault("is_crew", "0")));
        a.add("auth_info", null);
        a.addProperty("certification", 0);
        a.add("reason", null);
        a.addProperty("state", UUID.randomUUID().toString().substring(0, 8));
        a.addProperty("is_test", 0);
        seed.getAsJsonArray("accounts").add(a);
        subscribed.put(str(a, "uuid"), new HashSet<>());
        answered.put(str(a, "uuid"), new HashSet<>());
        return ok(issue(a));
    }

    JsonObject forgetPw(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        List<JsonObject> found = accounts(a -> names(a).contains(p.getOrDefault("username", ""))
                && mobile.equals(str(a, "mobile")));
        if (found.isEmpty()) return reply(0, "账号与手机号不匹配", null);
        if (!checkCode(mobile, p.get("verification"))) return reply(0, "验证码错误或已过期", null);
        if (!p.getOrDefault("new_pw", "").matches(PWD_RULE)) return reply(0, "密码须同时包含大小写字母、数字和特殊符号，8到18位", null);
        JsonObject a = found.get(0);
        a.addProperty("password", p.get("new_pw"));
        a.addProperty("changepw_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        sessions.values().removeIf(s -> s.uuid.equals(str(a, "uuid")));
        return ok(issue(a));
    }

    JsonObject refresh(String refreshKey) {
        for (Session s : sessions.values())
            if (s.refresh.equals(refreshKey) && s.refreshExpire > now()) {
                sessions.remove(s.token);
                return ok(issue(accounts(a -> str(a, "uuid").equals(s.uuid)).get(0)));
            }
        return reply(401, "登录已过期，请重新登录", null);
    }

    /** Opens a session for the account: its profile plus auth_key/expire and refresh_key/refresh_expire. */
    JsonObject issue(JsonObject account) {
        Session s = new Session();
        s.uuid = str(account, "uuid");
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.refresh = UUID.randomUUID().toString().replace("-", "");
        s.expire = now() + seed.get("tokenSeconds").getAsLong();
        s.refreshExpire = now() + seed.get("refreshSeconds").getAsLong();
        sessions.put(s.token, s);
        JsonObject t = view(account);
        t.addProperty("auth_key", s.token);
        t.addProperty("expire", s.expire);
        t.addProperty("refresh_key", s.refresh);
        t.addProperty("refresh_expire", s.refreshExpire);
        return t;
    }

    JsonObject account(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expire < now()) return null;
        List<JsonObject> found = accounts(a -> str(a, "uuid").equals(s.uuid));
        return found.isEmpty() ? null : found.get(0);
    }

    JsonObject sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) return reply(0, "手机号格式不正确", null);
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, new String[]{code, String.valueOf(now() + seed.get("smsSeconds").getAsLong())});
        return reply(1, "验证码已发送", null);
    }

    /** A code is good once, until it expires. */
    boolean checkCode(String mobile, String code) {
        String[] c = sms.get(mobile);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < now()) return false;
        sms.remove(mobile);
        return true;
    }

    List<JsonObject> accounts(Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("accounts"))
            if (test.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        return found;
    }

    /** The names an account logs in with: user name, mobile, ID number or credit code. */
    static Set<String> names(JsonObject a) {
        Set<String> names = new HashSet<>(Arrays.asList(str(a, "username"), str(a, "mobile"),
                str(a, "idnumber_person"), str(a, "socialnumber_company")));
        names.remove("");
        return names;
    }

    static JsonObject view(JsonObject account) {
        JsonObject v = account.deepCopy();
        v.remove("password");
        return v;
    }

    // ---- content

    JsonArray news(Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("news")) if (test.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        found.sort((a, b) -> str(b, "release_time").compareTo(str(a, "release_time")));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    JsonArray owned(String list, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list))
            if (str(e.getAsJsonObject(), "owner").equals(str(me, "uuid"))) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("owner");
                out.add(item);
            }
        return out;
    }

    JsonArray subscriptions(JsonObject me, boolean unansweredOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("subscriptions")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (unansweredOnly && answered.get(str(me, "uuid")).contains(str(s, "info_id"))) continue;
            s.addProperty("has_subscribe", subscribed.get(str(me, "uuid")).contains(str(s, "info_id")) ? 1 : 0);
            out.add(s);
        }
        return out;
    }

    /** A person's certificates by kind; EXPIRY_DAY is set on those that expire within 90 days. */
    JsonObject certs(String idnumber) {
        JsonObject all = seed.getAsJsonObject("certs").getAsJsonObject(idnumber);
        JsonObject result = all == null ? new JsonObject() : all.deepCopy();
        for (Map.Entry<String, JsonElement> kind : result.entrySet())
            for (JsonElement e : kind.getValue().getAsJsonArray()) {
                JsonObject cert = e.getAsJsonObject();
                String date = str(cert, "EXPIRY_DATE");
                if (cert.has("Detail"))
                    for (JsonElement d : cert.getAsJsonArray("Detail"))
                        if (date.isEmpty() || str(d.getAsJsonObject(), "EXPIRY_DATE").compareTo(date) < 0)
                            date = str(d.getAsJsonObject(), "EXPIRY_DATE");
                if (date.length() < 10) continue;
                long days = ChronoUnit.DAYS.between(LocalDate.now().plusDays(clockOffset / 86400),
                        LocalDate.parse(date.substring(0, 10)));
                cert.addProperty("EXPIRY_DAY", days < 0 ? "已过期" : days <= 90 ? days + "天后到期" : "");
            }
        return ok(result);
    }

    // ---- penalty cases

    /** The account's case (as stored, so changes stay) by number, and by type unless type is null. */
    JsonObject myCase(JsonObject me, String caseNo, String type) {
        for (JsonElement e : seed.getAsJsonArray("cases")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "owner").equals(str(me, "uuid")) && str(c, "case_no").equals(caseNo)
                    && (type == null || str(c, "type").equals(type))) return c;
        }
        return null;
    }

    static int status(JsonObject c) { return c.get("case_status_hst").getAsInt(); }

    /** The list tab a case shows in: 1 pending (notice 1, waiting 2, decision 3), 2 to pay (4), 3 done (5). */
    static String tab(JsonObject c) { return status(c) <= 3 ? "1" : status(c) == 4 ? "2" : "3"; }

    static JsonObject document(JsonObject c, String title) {
        JsonObject d = c.deepCopy();
        d.remove("owner");
        d.addProperty("pdf", pdf(title + " " + str(c, "case_no")));
        return d;
    }

    /** Signing the notice: a statement or hearing asked for waits for the office (2), otherwise the decision follows (3). */
    JsonObject applyNotice(JsonObject c, Map<String, String> p) {
        if (c == null || status(c) != 1) return reply(0, "该案件没有待签收的告知书", null);
        if ("2".equals(p.get("type")) && p.getOrDefault("punish_notice_sign", "").isEmpty()) return reply(0, "请签名", null);
        int appeal = "1".equals(p.get("punish_notice_appeal_flag")) ? 1 : 0, witness = "1".equals(p.get("punish_notice_witness_flag")) ? 1 : 0;
        c.addProperty("punish_notice_appeal_flag", appeal);
        c.addProperty("punish_notice_witness_flag", witness);
        c.addProperty("punish_notice_appeal_reason", p.getOrDefault("punish_notice_appeal_reason", ""));
        c.addProperty("punish_notice_witness_reason", p.getOrDefault("punish_notice_wintess_reason", ""));
        c.addProperty("punish_notice_apply_tel", p.getOrDefault("punish_notice_apply_tel", ""));
        c.addProperty("punish_notice_sign_date", time());
        c.addProperty("case_status_hst", appeal + witness > 0 ? 2 : 3);
        return reply(1, appeal + witness > 0 ? "已提交，请等待处理" : "告知书已签收", null);
    }

    /** Signing the decision: a fine is then to pay (4), no fine closes the case (5). */
    JsonObject applyDecision(JsonObject c, Map<String, String> p) {
        if (c == null || status(c) != 3) return reply(0, "该案件没有待签收的决定书", null);
        if ("2".equals(p.get("type")) && p.getOrDefault("punish_decision_sign", "").isEmpty()) return reply(0, "请签名", null);
        c.addProperty("punish_decision_sign_date", time());
        c.addProperty("case_status_hst", Double.parseDouble(str(c, "punish_amount")) > 0 ? 4 : 5);
        return reply(1, "决定书已签收", null);
    }

    /** A pay order for a fine to pay: the pay page's address, the order kept by case. */
    JsonObject payOrder(JsonObject c) {
        if (c == null || status(c) != 4) return reply(0, "该案件没有待缴罚款", null);
        String order = orders.computeIfAbsent(str(c, "case_no"), k -> "PY" + (100000 + orders.size()));
        JsonObject pay = new JsonObject();
        pay.addProperty("Py_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/ccbpay?Cmdty_Ordr_No="
                + str(c, "case_no") + "&Py_Ordr_No=" + order + "&Amt=" + str(c, "punish_amount"));
        pay.addProperty("Rsp_Inf", "下单成功");
        return ok(pay);
    }

    /** A one-page PDF showing one line of (ASCII) text, Base64: the stand-in's documents. */
    static String pdf(String text) {
        String page = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** A plain placeholder picture for a news image: one solid colour picked from its name. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((String.valueOf(name).hashCode() & 0xff) / 255f, 0.4f, 0.8f);
        for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) image.setRGB(x, y, colour.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers

    long now() { return Instant.now().getEpochSecond() + clockOffset; }

    String time() { return LocalDateTime.now().plusSeconds(clockOffset).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static JsonObject reply(int status, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        r.add("data", data);
        return r;
    }

    static JsonObject ok(JsonElement data) { return reply(1, "ok", data); }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(Map<String, String> p, String key) { return Double.parseDouble(p.getOrDefault(key, "0")); }

    static boolean between(double v, double a, double b) { return v >= Math.min(a, b) && v <= Math.max(a, b); }

    static JsonArray filter(JsonArray list, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (test.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** One page of the list, by the request's page (from 1) and pageSize. */
    static JsonArray page(JsonArray list, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", "15"));
        int from = (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) out.add(list.get(i));
        return out;
    }

    static Set<String> idSet(JsonElement ids) {
        Set<String> set = new HashSet<>();
        if (ids != null) for (JsonElement e : ids.getAsJsonArray()) set.add(e.getAsString());
        return set;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");

    /** The query string's and the form body's fields (a JSON object or multipart body is read as fields too; a file part as its file name, its contents in files). */
    Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        files.clear();
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.contains("json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            body = "";
        } else if (contentType.startsWith("multipart/form-data")) {
            String raw = new String(bytes, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(Pattern.quote("--" + contentType.replaceAll(".*boundary=\"?([^\";]*).*", "$1")))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher m = PART_NAME.matcher(head < 0 ? "" : new String(part.substring(0, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                if (!m.find()) continue;
                byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (m.group(3) != null) files.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(content);
                p.put(m.group(1), m.group(3) != null ? m.group(3) : new String(content, StandardCharsets.UTF_8));
            }
            body = "";
        }
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return p;
    }
}
