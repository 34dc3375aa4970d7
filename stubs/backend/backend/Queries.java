// Stand-in for the DataShare query service (query_url in src/main/assets/DataShare_API.properties:
// /datashare/dataapi) and for the appapi routes of the query screens: pontoons, ideas and feedback,
// favourites, access history and the audit log. A part of the backend stand-in (Backend.Part).
// DataShare calls post one form field "data" = "Edi/Api.V1/<SERVICE>/<Method>?AppCode=…&<params>";
// the answer is {status, message, data, context, total, count, page}: status 0 with message "ok" when
// records are found, status 2 with empty data ("未查到数据") when none are. Records are seeded from
// queries.json beside this file; pontoons moor the seed's ships lying at them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleUnaryOperator;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.Backend.str;

class Queries implements Backend.Part {
    /** DataShare pages count from 0 and hold 10 records (the screens' limit). */
    static final int PAGE_SIZE = 10;
    static final Pattern CALL = Pattern.compile("Edi/Api\\.V1/(\\w+/\\w+)\\??(.*)"), DAY = Pattern.compile("\\{day([+-]\\d+)\\}");

    final Backend backend;
    final JsonObject seed;
    /** What was sent: SMS per mobile, ideas and feedback, module visits, audit log lines. */
    final Map<String, List<String>> sms = new HashMap<>();
    final JsonArray ideas = new JsonArray(), visits = new JsonArray(), audit = new JsonArray();
    /** Favourites per account and type (0 home, 1 tools, 2 query): module ids in order. */
    final Map<String, List<String>> favourites = new HashMap<>();

    Queries(Backend backend) throws IOException {
        this.backend = backend;
        seed = Backend.data("queries.json").getAsJsonObject();
        Backend.AUTHED.addAll(Arrays.asList("collection/list", "collection/insert"));
    }

    @Override
    public Object route(String path, Map<String, String> p, JsonObject me) {
        switch (path) {
            case "/datashare/dataapi": return dataApi(p.getOrDefault("data", ""));
            case "ais/hst/pontoon": {
                String id = p.getOrDefault("id", "");
                return ok(pontoons(o -> id.isEmpty() || str(o, "id").equals(id)));
            }
            case "idea/upload": {
                JsonArray urls = new JsonArray();
                List<byte[]> files = backend.files.getOrDefault("uploads", List.of());
                for (byte[] file : files) urls.add(backend.store(p.get("uploads"), file));
                if (urls.size() == 0) return reply(0, "请选择要上传的图片", null);
                JsonObject data = new JsonObject();
                data.add("url", urls);
                return ok(data);
            }
            case "idea/submit": {
                if (p.getOrDefault("title", "").isBlank() || p.getOrDefault("content", "").isBlank())
                    return reply(0, "标题和内容不能为空", null);
                JsonObject idea = new JsonObject();
                for (String key : List.of("title", "content", "mobile", "name", "img", "type", "platform")) idea.addProperty(key, p.get(key));
                idea.addProperty("owner", me == null ? null : str(me, "uuid"));
                idea.addProperty("created_at", backend.time());
                ideas.add(idea);
                return reply(1, "1".equals(p.get("type")) ? "问题反馈已提交，感谢您的反馈" : "金点子已提交，感谢您的建议", null);
            }
            case "collection/list": {
                JsonArray items = new JsonArray();
                List<String> keys = favourites.getOrDefault(str(me, "uuid") + "/" + p.get("type"), List.of());
                for (int i = 0; i < keys.size(); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("key", keys.get(i));
                    item.addProperty("sort", i + 1);
                    item.addProperty("type", Integer.parseInt(p.getOrDefault("type", "0")));
                    items.add(item);
                }
                return ok(items);
            }
            case "collection/insert": {
                List<String> keys = new ArrayList<>();
                for (String key : p.getOrDefault("key", "").split(",")) if (!key.isBlank() && !keys.contains(key.trim())) keys.add(key.trim());
                favourites.put(str(me, "uuid") + "/" + p.get("type"), keys);
                JsonArray saved = new JsonArray();
                keys.forEach(saved::add);
                return ok(saved);
            }
            case "access-history/history": case "audit/logWithoutAuth": {
                JsonObject line = new JsonObject();
                p.forEach(line::addProperty);
                line.addProperty("account", me == null ? null : str(me, "uuid"));
                line.addProperty("received_at", backend.time());
                (path.startsWith("audit") ? audit : visits).add(line);
                return reply(1, "ok", null);
            }
            default: return null;
        }
    }

    // ---- DataShare

    JsonObject dataApi(String data) {
        Matcher call = CALL.matcher(data);
        if (!call.matches()) return result(-1, "无效的请求", JsonNull.INSTANCE, null, 0);
        Map<String, String> q = new HashMap<>();
        for (String pair : call.group(2).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String service = call.group(1);
        switch (service) {
            case "BRIDGE/GetList": return list(service, records("bridges", b -> true), q);
            case "TIDE/GetOne": return one(service, tide(q.getOrDefault("PlaceName", ""), q.getOrDefault("TideDate", "")));
            case "OUTPORTCERT/GetList": {
                String text = q.getOrDefault("ShipName", "").trim();
                return list(service, records("outportcerts", c -> text.equalsIgnoreCase(str(c, "OUT_PORT_CERT_NO"))
                        || text.equals(str(c, "SHIP_NAME_CN")) || text.equalsIgnoreCase(str(c, "SHIP_NAME_EN"))), q);
            }
            case "AGENTFILING/GetList": return list(service, records("agents", a -> has(str(a, "AgentCompanyName"), q.get("title"))
                    && has(str(a, "AgentCompanyName") + str(a, "FilingNumber") + str(a, "FilingPlace") + str(a, "RegistPlace") + str(a, "Note"), q.get("context"))), q);
            case "FSCSECURITY/GetList": return list(service, records("fsc", s -> ship(s, q)), q);
            case "TRACKINGSHIP/GetList": return list(service, records("tracking", s -> ship(s, q)), q);
            case "LIBRARY/GetList": {
                String category = q.getOrDefault("category", ""), name = q.getOrDefault("categoryName", "");
                JsonArray docs = records("library", d -> (category.isEmpty() || Arrays.asList(category.split(",")).contains(str(d, "LIB_CATEGORY_ID")))
                        && (name.isEmpty() || name.contains("全部") || name.equals(str(d, "Category_Name")))
                        && has(str(d, "LIB_TITLE"), q.get("title")) && has(str(d, "content"), q.get("context")));
                for (JsonElement e : docs) {
                    JsonObject d = e.getAsJsonObject();
                    d.addProperty("HasAttachment", d.remove("attachments").getAsJsonArray().size() > 0 ? "1" : "0");
                    d.remove("content");
                }
                return list(service, docs, q);
            }
            case "LIBRARY/GetContent": case "LIBRARY/GetAttachment": {
                JsonArray docs = records("library", d -> str(d, "LIB_ID").equals(q.get("LIB_ID"))), out = new JsonArray();
                for (JsonElement e : docs) {
                    JsonObject d = e.getAsJsonObject();
                    if (service.endsWith("GetContent")) {
                        JsonObject c = new JsonObject();
                        c.addProperty("CONTENT_ID", str(d, "LIB_ID") + "-1");
                        c.addProperty("LIB_ID", str(d, "LIB_ID"));
                        c.addProperty("CONTENT", str(d, "content"));
                        c.addProperty("UPDATE_TIME", str(d, "UPDATE_TIME"));
                        out.add(c);
                    } else for (JsonElement f : d.getAsJsonArray("attachments")) {
                        JsonObject a = new JsonObject();
                        String id = str(d, "LIB_ID") + "-A" + (out.size() + 1);
                        a.addProperty("ATTACHMENT_ID", id);
                        a.addProperty("LIB_ID", str(d, "LIB_ID"));
                        a.addProperty("ATTACHMENT_NAME", str(f.getAsJsonObject(), "name"));
                        a.addProperty("EXTENTION", str(f.getAsJsonObject(), "ext"));
                        a.addProperty("ContentUrl", "/Attachment/Download?id=" + id);
                        a.addProperty("UPDATE_TIME", str(d, "UPDATE_TIME"));
                        out.add(a);
                    }
                }
                // No attachment is answered as null data: the detail screen then says 暂无内容.
                return out.size() == 0 ? result(2, "未查到数据", JsonNull.INSTANCE, service, 0) : list(service, out, q);
            }
            case "WEATHER/GetList": {
                JsonArray all = records("weather", w -> true);
                List<JsonElement> sorted = new ArrayList<>();
                all.forEach(sorted::add);
                sorted.sort((a, b) -> str(b.getAsJsonObject(), "FBRI").compareTo(str(a.getAsJsonObject(), "FBRI")));
                JsonArray latestFirst = new JsonArray();
                sorted.forEach(latestFirst::add);
                return list(service, latestFirst, q);
            }
            case "PORTPLAN/GetList": return list(service, records("portplans", s -> str(s, "EXPECTED_DATE").startsWith(q.getOrDefault("Date", ""))
                    && str(s, "DynamicType").equals(q.get("DynamicType"))
                    && has(str(s, "SHIP_NAME_CN"), q.get("NameCN")) && has(str(s, "SHIP_NAME_EN"), q.get("NameEN"))), q);
            case "DANGEROUSCARGO/GetOne": {
                JsonArray found = records("declarations", d -> str(d, "ADUTNO").equalsIgnoreCase(q.getOrDefault("DangerousCargoCode", "").trim())
                        && str(d, "APLUSERID").equalsIgnoreCase(q.getOrDefault("TransactionId", "").trim()));
                return one(service, found.size() == 0 ? null : found.get(0).getAsJsonObject());
            }
            case "YACHTCLUB/GetList": return list(service, records("yachtclubs", c -> has(str(c, "YachtClubName"), q.get("title"))), q);
            case "CREW/GetBaseInfo": return one(service, crew(q.getOrDefault("IdCard", "").trim()));
            case "SMS/Send": {
                String mobile = q.getOrDefault("Mobile", "");
                if (!mobile.matches("1\\d{10}")) return result(1, "手机号格式不正确", JsonNull.INSTANCE, service, 0);
                sms.computeIfAbsent(mobile, k -> new ArrayList<>()).add(q.getOrDefault("Content", ""));
                return result(0, "ok", JsonNull.INSTANCE, service, 0);
            }
            default: return result(-1, "未知的服务 " + service, JsonNull.INSTANCE, service, 0);
        }
    }

    static JsonObject result(int status, String message, JsonElement data, String context, int total) {
        JsonObject r = reply(status, message, data);
        r.addProperty("context", context);
        r.addProperty("total", total);
        return r;
    }

    /** One page of the records (the call's page, from 0); none found is status 2 with an empty list. */
    static JsonObject list(String service, JsonArray records, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "0"));
        JsonArray out = Backend.page(records, Map.of("page", String.valueOf(page + 1), "pageSize", String.valueOf(PAGE_SIZE)));
        JsonObject r = result(out.size() == 0 ? 2 : 0, out.size() == 0 ? "未查到数据" : "ok", out, service, records.size());
        r.addProperty("count", out.size());
        r.addProperty("page", page);
        return r;
    }

    static JsonObject one(String service, JsonObject record) {
        JsonObject r = result(record == null ? 2 : 0, record == null ? "未查到数据" : "ok", record == null ? JsonNull.INSTANCE : record, service, record == null ? 0 : 1);
        r.addProperty("count", record == null ? 0 : 1);
        return r;
    }

    /** The seeded records of a kind that pass the test, as copies, with "{day±N}" turned into dates. */
    JsonArray records(String kind, Predicate<JsonObject> test) {
        Matcher m = DAY.matcher(seed.get(kind).toString());
        StringBuilder json = new StringBuilder();
        while (m.find()) m.appendReplacement(json, today().plusDays(Long.parseLong(m.group(1))).toString());
        m.appendTail(json);
        return Backend.filter(JsonParser.parseString(json.toString()).getAsJsonArray(), test);
    }

    LocalDate today() { return LocalDateTime.now(ZoneOffset.ofHours(8)).plusSeconds(backend.clockOffset).toLocalDate(); }

    /** Text search: nothing asked matches all. */
    static boolean has(String value, String wanted) {
        return wanted == null || wanted.isBlank() || value.toUpperCase().contains(wanted.trim().toUpperCase());
    }

    /** A ship by MMSI and (part of) its Chinese or English name; a blank field is left out. */
    static boolean ship(JsonObject s, Map<String, String> q) {
        String mmsi = q.getOrDefault("mmsi", "").trim();
        return (mmsi.isEmpty() || mmsi.equals(str(s, "MMSI"))) && (has(str(s, "SHIP_NAME_CN"), q.get("name")) || has(str(s, "SHIP_NAME_EN"), q.get("name")));
    }

    /**
     * A day of tides at a place: heights (cm) from the place's semidiurnal constituents (M2 12.42 h,
     * S2 12 h) at the hours since 2000-01-01 00:00 Beijing time; the day's highs and lows by the minute.
     */
    JsonObject tide(String place, String date) {
        JsonArray at = records("tides", t -> str(t, "PlaceName").equals(place));
        LocalDate day;
        try { day = LocalDate.parse(date); } catch (RuntimeException e) { return null; }
        if (at.size() == 0) return null;
        JsonObject t = at.get(0).getAsJsonObject();
        double start = ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), day) * 24.0;
        double mean = t.get("mean").getAsDouble(), m2 = t.get("m2").getAsDouble(), s2 = t.get("s2").getAsDouble(), lag = t.get("lag").getAsDouble();
        DoubleUnaryOperator height = h -> mean + m2 * Math.cos(2 * Math.PI * (start + h - lag) / 12.4206)
                + s2 * Math.cos(2 * Math.PI * (start + h - lag) / 12.0);
        JsonObject d = new JsonObject();
        d.addProperty("TideDayId", (int) (start / 24));
        d.addProperty("PlaceName", place);
        d.addProperty("TideDate", date);
        d.addProperty("Lat", str(t, "Lat"));
        d.addProperty("Lng", str(t, "Lng"));
        JsonArray hours = new JsonArray();
        for (int h = 0; h < 24; h++) {
            JsonObject hour = new JsonObject();
            hour.addProperty("TideHourId", h + 1);
            hour.addProperty("Hour", h);
            hour.addProperty("Height", (int) Math.round(height.applyAsDouble(h)));
            hours.add(hour);
        }
        d.add("TideHours", hours);
        int n = 0;
        for (int min = 1; min < 24 * 60 - 1 && n < 4; min++) {
            double before = height.applyAsDouble((min - 1) / 60.0), now = height.applyAsDouble(min / 60.0), after = height.applyAsDouble((min + 1) / 60.0);
            if ((now > before && now >= after) || (now < before && now <= after)) {
                n++;
                d.addProperty("HighLowTime" + n, String.format("%02d%02d", min / 60, min % 60));
                d.addProperty("HighLowHeight" + n, (int) Math.round(now));
            }
        }
        return d;
    }

    /** A crew member's base information: the account with that ID card, if it is crew, and its seeded details. */
    JsonObject crew(String idCard) {
        List<JsonObject> found = backend.accounts(a -> idCard.equals(str(a, "idnumber_person")) && "1".equals(str(a, "is_crew")));
        if (idCard.length() != 18 || found.isEmpty()) return null;
        JsonObject a = found.get(0), c = seed.getAsJsonObject("crew").has(idCard) ? seed.getAsJsonObject("crew").getAsJsonObject(idCard).deepCopy() : new JsonObject();
        c.addProperty("ID_CARD_NO", idCard);
        c.addProperty("NAME", str(a, "realname"));
        c.addProperty("SEX", (idCard.charAt(16) - '0') % 2 == 1 ? "1" : "2");
        c.addProperty("BIRTH_DATE", idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14));
        c.addProperty("MOBILE_PHONE", str(a, "mobile"));
        c.addProperty("EMAIL", str(a, "email"));
        c.addProperty("IDCARD_ADDRESS", str(a, "post_address"));
        c.addProperty("COMM_ADDR", str(a, "post_address"));
        return c;
    }

    /**
     * The pontoons that pass the test, each with the seed's ships moored at it (AIS status 5 or
     * stopped, within its scope in metres), their distance, and the width left (its width less their beams).
     */
    JsonArray pontoons(Predicate<JsonObject> test) {
        JsonArray out = records("pontoons", test);
        for (JsonElement e : out) {
            JsonObject pontoon = e.getAsJsonObject();
            double lat = pontoon.get("lat").getAsDouble(), lon = pontoon.get("lon").getAsDouble(), rest = pontoon.get("width").getAsDouble();
            JsonArray boats = new JsonArray();
            for (JsonElement s : backend.seed.getAsJsonArray("ships")) {
                JsonObject ship = s.getAsJsonObject().deepCopy();
                double dist = Math.hypot((ship.get("lon").getAsDouble() - lon) * 111320 * Math.cos(Math.toRadians(lat)), (ship.get("lat").getAsDouble() - lat) * 110540);
                if (dist > pontoon.get("scope").getAsDouble() || (ship.get("status").getAsInt() != 5 && ship.get("sog").getAsDouble() >= 0.5)) continue;
                int beam = ship.get("dimc").getAsInt() + ship.get("dimd").getAsInt();
                ship.addProperty("width", String.valueOf(beam));
                ship.addProperty("boatwidth", String.valueOf(beam));
                ship.addProperty("dist", Math.round(dist * 10) / 10.0);
                boats.add(ship);
                rest -= beam;
            }
            rest = Math.max(0, rest);
            pontoon.addProperty("restwidth", rest);
            pontoon.addProperty("restwidthf", Math.round(rest / pontoon.get("width").getAsDouble() * 100) / 100.0);
            pontoon.add("boats", boats);
        }
        return out;
    }
}
