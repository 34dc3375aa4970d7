// Stand-in for the forwarding relay of the app's backend (forwarding/option, fileForwarding,
// authForwarding, authFileForwarding and the downloader's forwarding/download) and for the business
// server behind it at ywtg_base_url: remote surveys (resurvey/*) by the account's object_no, and the
// account's crew shift, health, rescue and agent-health reports (cyhb/*), seeded from relay.json.
// The relay checks the session, answers the request_url from this state and returns its Resource.
// Also the business status of todo items and messages of types 5-9 (subscribe/status) and a plain
// stand-in of the crew face check (user/crew-recognize: any non-empty image matches).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.Backend.str;

class Relay implements Backend.Part {
    final Backend backend;
    final JsonObject data;

    Relay(Backend backend) throws IOException {
        this.backend = backend;
        data = Backend.data("relay.json").getAsJsonObject();
        Backend.AUTHED.addAll(Arrays.asList("forwarding/option", "forwarding/fileForwarding", "forwarding/authForwarding",
                "forwarding/authFileForwarding", "forwarding/download", "subscribe/status"));
    }

    @Override
    public Object route(String path, Map<String, String> p, JsonObject me) throws IOException {
        switch (path) {
            case "forwarding/option": case "forwarding/fileForwarding": case "forwarding/authForwarding":
            case "forwarding/authFileForwarding": case "forwarding/download":
                return relay(p, me);
            case "subscribe/status": return status(p.getOrDefault("id", ""), p.getOrDefault("type", ""), me);
            case "user/crew-recognize": {
                if (p.getOrDefault("image", "").isEmpty()) return reply(0, "未检测到人脸", null);
                JsonObject r = new JsonObject();
                r.addProperty("camerauuid", UUID.randomUUID().toString());
                r.addProperty("imagestatus", "normal");
                return reply(1, "识别成功", r);
            }
            default: return null;
        }
    }

    /** The request_url's answer: its path under ywtg_base_url, with its query and request_data as fields. */
    Object relay(Map<String, String> p, JsonObject me) throws IOException {
        String url = p.getOrDefault("request_url", ""), base = backend.url("/ywtg/");
        if (!url.startsWith(base)) return reply(0, "转发地址无效", null);
        String target = url.substring(base.length());
        JsonObject req = p.containsKey("request_data") ? JsonParser.parseString(p.get("request_data")).getAsJsonObject() : new JsonObject();
        int mark = target.indexOf('?');
        if (mark >= 0) {
            for (String pair : target.substring(mark + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) req.addProperty(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            target = target.substring(0, mark);
        }
        if (target.endsWith("/download")) return file(str(req, "path"), me);
        if (target.startsWith("resurvey/")) return survey(target.substring(9), req, p, me);
        String[] parts = target.split("/");
        if (parts.length == 3 && parts[0].equals("cyhb") && reports().has(parts[1])) return report(parts[1], parts[2], req, p, me);
        return reply(404, "请求的页面不存在或链接错误", null);
    }

    // ---- remote surveys

    static String objectNo(JsonObject me) {
        return str(me, str(me, "usertype").equals("0") ? "idnumber_person" : "socialnumber_company");
    }

    JsonObject findSurvey(String id, JsonObject me) {
        for (JsonElement e : data.getAsJsonArray("surveys")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "id").equals(id) && str(s, "object_no").equals(objectNo(me))) return s;
        }
        return null;
    }

    /** A survey as the app reads it: each evidence and illegal item names its survey, each file type its evidence, details as JSON text. */
    static JsonObject view(JsonObject s) {
        JsonObject v = s.deepCopy();
        String id = str(s, "id");
        asText(v, "msg_text");
        for (JsonElement i : v.getAsJsonArray("illegals")) i.getAsJsonObject().addProperty("rsrId", id);
        for (JsonElement e : v.getAsJsonArray("evidences")) {
            JsonObject ev = e.getAsJsonObject();
            ev.addProperty("rsrId", id);
            for (JsonElement f : ev.getAsJsonArray("relate")) {
                f.getAsJsonObject().addProperty("eid", str(ev, "id"));
                asText(f.getAsJsonObject(), "detail");
            }
        }
        return v;
    }

    static void asText(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && (e.isJsonObject() || e.isJsonArray())) o.addProperty(key, e.toString());
    }

    Object survey(String op, JsonObject req, Map<String, String> p, JsonObject me) {
        if (op.equals("upload")) {
            List<byte[]> files = backend.files.get("uploads");
            if (files == null || files.get(0).length == 0) return reply(0, "请选择上传的文件", null);
            JsonObject r = new JsonObject();
            JsonArray urls = new JsonArray();
            urls.add(backend.store(p.get("uploads"), files.get(0)));
            r.add("url", urls);
            return ok(r);
        }
        if (!objectNo(me).equals(str(req, "object_no"))) return reply(0, "调查对象与当前账号不符", null);
        if (op.equals("list")) {
            Set<String> statuses = new HashSet<>(Arrays.asList(str(req, "status").split(",")));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("surveys")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "object_no").equals(objectNo(me)) && statuses.contains(str(s, "status"))) found.add(s);
            }
            found.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject s : found) list.add(view(s));
            return ok(Backend.page(list, Map.of("pageSize", str(req, "pageSize"), "page", str(req, "page"))));
        }
        JsonObject s = findSurvey(str(req, req.has("case_id") ? "case_id" : "id"), me);
        if (s == null) return reply(0, "远程调查不存在", null);
        int status = s.get("status").getAsInt();
        switch (op) {
            case "detail": {
                JsonArray one = new JsonArray();
                one.add(view(s));
                return ok(one);
            }
            case "debarb": return status == 1 ? ok(view(s)) : reply(0, "该远程调查不在待调查状态", null);
            case "apply-debarb":
                if (status != 1) return reply(0, "该远程调查不在待调查状态", null);
                if (str(req, "reason").trim().length() < 5) return reply(0, "回避理由不能少于5个字", null);
                s.addProperty("debarb_reason", str(req, "reason"));
                return moved(s, 4, "回避申请已提交");
            case "cancel-debarb": return status == 1 ? moved(s, 5, "请继续完成远程调查") : reply(0, "该远程调查不在待调查状态", null);
            case "apply-prove": return status == 7 ? moved(s, 5, "已申请修改") : reply(0, "该远程调查未被退回", null);
            case "save": case "answer": {
                if (status != 5 && status != 7) return reply(0, "该远程调查当前不能修改", null);
                String sign = str(req, "user_sign").isEmpty() ? str(s, "user_sign") : str(req, "user_sign");
                if (op.equals("answer") && sign.isEmpty()) return reply(0, "请签名后提交", null);
                for (JsonElement e : req.getAsJsonArray("evidence")) keep(s, e.getAsJsonObject());
                if (op.equals("save")) return moved(s, status, "保存成功");
                s.addProperty("user_sign", sign);
                s.addProperty("sign_time", str(req, "sign_time"));
                return moved(s, 2, "提交成功，请等待审核");
            }
            default: return reply(404, "请求的页面不存在或链接错误", null);
        }
    }

    /** The survey in its new status, changed now. */
    JsonObject moved(JsonObject s, int status, String message) {
        s.addProperty("status", status);
        s.addProperty("updated_at", backend.now());
        return reply(1, message, view(s));
    }

    /** Keeps what the party sent for one evidence: each file type's path and details (a new evidence or file type is added). */
    static void keep(JsonObject s, JsonObject sent) {
        JsonObject ev = null;
        for (JsonElement e : s.getAsJsonArray("evidences"))
            if (str(e.getAsJsonObject(), "id").equals(str(sent, "eid"))) ev = e.getAsJsonObject();
        if (ev == null) {
            ev = new JsonObject();
            ev.addProperty("id", str(sent, "eid"));
            ev.addProperty("name", str(sent, "name"));
            ev.addProperty("kind", str(sent, "kind"));
            ev.addProperty("classification", str(sent, "classification"));
            ev.add("relate", new JsonArray());
            s.getAsJsonArray("evidences").add(ev);
        }
        for (JsonElement r : sent.getAsJsonArray("relate")) {
            JsonObject relate = r.getAsJsonObject(), f = null;
            for (JsonElement e : ev.getAsJsonArray("relate"))
                if (str(e.getAsJsonObject(), "id").equals(str(relate, "relate_id"))) f = e.getAsJsonObject();
            if (f == null) {
                f = new JsonObject();
                f.addProperty("id", str(relate, "relate_id"));
                f.addProperty("type", str(relate, "type"));
                f.addProperty("name", str(relate, "name"));
                f.addProperty("status", 0);
                ev.getAsJsonArray("relate").add(f);
            }
            f.addProperty("path", str(relate, "path"));
            String detail = str(relate, "detail");
            f.add("detail", detail.startsWith("{") || detail.startsWith("[") ? JsonParser.parseString(detail) : new JsonPrimitive(detail));
        }
    }

    // ---- crew shift, health, rescue and agent-health reports

    JsonObject reports() { return data.getAsJsonObject("reports"); }

    JsonObject findReport(String kind, String id, JsonObject me) {
        for (JsonElement e : reports().getAsJsonArray(kind)) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "id").equals(id) && str(r, "owner").equals(str(me, "uuid"))) return r;
        }
        return null;
    }

    /** A report as the app reads it: its status name and the buttons its status offers. */
    JsonObject view(String kind, JsonObject r) {
        JsonObject v = r.deepCopy();
        v.remove("owner");
        v.remove("records");
        JsonObject names = data.getAsJsonObject("statusNames").getAsJsonObject(kind);
        v.addProperty("statusName", names == null ? str(r, "status") : str(names, str(r, "status")));
        if (kind.equals("crewshift")) v.addProperty("on_and_off", crews(r, "on") + "/" + crews(r, "off"));
        JsonArray buttons = new JsonArray();
        for (JsonElement e : flow(kind, r)) {
            JsonObject f = e.getAsJsonObject(), b = new JsonObject();
            b.addProperty("button_name", str(f, "name"));
            b.addProperty("button_show", true);
            b.addProperty("button_enable", true);
            b.addProperty("button_action", "cyhb/" + kind + "/" + str(f, "action") + "?id=" + str(r, "id"));
            b.add("message", f.get("message"));
            b.addProperty("refresh", false);
            buttons.add(b);
        }
        v.add(kind.equals("crewshift") && r.has("on") ? "shift_total" : "button", buttons);
        // While the report waits for the user's submit, each attachment group takes files (its upload button).
        boolean open = false;
        for (JsonElement e : flow(kind, r)) open |= str(e.getAsJsonObject(), "action").equals("submit");
        for (JsonObject g : open ? attachments(v) : List.<JsonObject>of())
            g.add("button", JsonParser.parseString("{\"button_name\": \"上传\", \"button_show\": true, \"button_enable\": true}"));
        return v;
    }

    /** The crews going on or off board: those listed, else the number reported. */
    static int crews(JsonObject r, String list) {
        return r.has(list) ? r.getAsJsonArray(list).size() : r.get("crew_" + list + "_number").getAsInt();
    }

    JsonArray flow(String kind, JsonObject r) {
        JsonElement f = data.getAsJsonObject("flows").getAsJsonObject(kind).get(str(r, "status"));
        return f == null ? new JsonArray() : f.getAsJsonArray();
    }

    /** The report's attachment groups (a list, or the one group of a health or rescue report). */
    static List<JsonObject> attachments(JsonObject r) {
        List<JsonObject> groups = new ArrayList<>();
        if (r.has("attachments")) groups.add(r.getAsJsonObject("attachments"));
        if (r.has("attachment")) for (JsonElement e : r.getAsJsonArray("attachment")) groups.add(e.getAsJsonObject());
        return groups;
    }

    Object report(String kind, String op, JsonObject req, Map<String, String> p, JsonObject me) throws IOException {
        switch (op) {
            case "list": {
                Set<String> types = new HashSet<>(Arrays.asList(str(req, "listType").split(",")));
                boolean coded = data.getAsJsonObject("statusNames").has(kind);
                JsonArray list = new JsonArray();
                for (JsonElement e : reports().getAsJsonArray(kind)) {
                    JsonObject r = e.getAsJsonObject();
                    if (str(r, "owner").equals(str(me, "uuid")) && (!coded || types.contains(str(r, "status")))) list.add(view(kind, r));
                }
                return ok(Backend.page(list, Map.of("pageSize", str(req, "pageSize"), "page", str(req, "page"))));
            }
            case "upload": case "import": {
                List<byte[]> files = backend.files.get("uploads");
                String name = p.getOrDefault("uploads", "");
                if (files == null || files.get(0).length == 0) return reply(0, "请选择上传的文件", null);
                if (op.equals("import") && !name.matches("(?i).*\\.xlsx?$")) return reply(0, "请上传Excel文件（.xls或.xlsx）", null);
                JsonObject r = new JsonObject();
                r.add("csId", null);
                JsonArray urls = new JsonArray();
                urls.add(backend.store(name, files.get(0)));
                r.add("url", urls);
                if (op.equals("import")) {
                    int rows = rows(files.get(0));
                    r.addProperty("info", rows < 0 ? "<p>已导入文件《" + name + "》</p>"
                            : "<p>已导入文件《" + name + "》，共 <b>" + rows + "</b> 条记录</p>");
                    JsonObject record = new JsonObject();
                    record.addProperty("owner", str(me, "uuid"));
                    record.addProperty("kind", kind);
                    record.addProperty("file", urls.get(0).getAsString());
                    record.addProperty("rows", rows);
                    if (!data.has("imports")) data.add("imports", new JsonArray());
                    data.getAsJsonArray("imports").add(record);
                } else r.add("info", null);
                return ok(r);
            }
        }
        JsonObject r = findReport(kind, str(req, "id"), me);
        if (r == null) return reply(0, "申报记录不存在", null);
        switch (op) {
            case "detail": return ok(view(kind, r));
            case "exec-detail":
                return r.has("on") ? ok(view(kind, r)) : reply(0, "该换班申请尚未进入执行阶段", null);
            case "bind": {
                for (JsonElement e : req.getAsJsonArray("bind")) {
                    JsonObject bind = e.getAsJsonObject();
                    JsonObject group = null;
                    for (JsonObject g : attachments(r)) if (str(g, "attachment").equals(str(bind, "attachment"))) group = g;
                    if (group == null) return reply(0, "附件类型不存在", null);
                    for (String path : str(bind, "path").split(",")) {
                        JsonObject d = new JsonObject();
                        d.addProperty("path", path);
                        d.addProperty("name", path.substring(path.lastIndexOf('/') + 1));
                        group.getAsJsonArray("detail").add(d);
                    }
                }
                return reply(1, "附件已提交", null);
            }
            case "delete-attachment":
                for (JsonObject g : attachments(r))
                    if (!req.has("attachment") || str(g, "attachment").equals(str(req, "attachment")))
                        for (int i = 0; i < g.getAsJsonArray("detail").size(); i++)
                            if (str(g.getAsJsonArray("detail").get(i).getAsJsonObject(), "path").equals(str(req, "path"))) {
                                g.getAsJsonArray("detail").remove(i);
                                return reply(1, "附件已删除", null);
                            }
                return reply(0, "附件不存在", null);
        }
        return action(kind, op, r, req);
    }

    /** A button of the report's status: moves it on, keeping the ids, times and reasons sent. */
    JsonObject action(String kind, String op, JsonObject r, JsonObject req) {
        JsonObject button = null;
        for (JsonElement e : flow(kind, r)) if (str(e.getAsJsonObject(), "action").equals(op)) button = e.getAsJsonObject();
        if (button == null) return reply(0, "当前状态不能执行该操作", null);
        String name = str(button, "name");
        if (name.contains("驳回")) {
            String reason = str(req, "reject_reason");
            if (reason.length() < 5 || reason.length() > 128) return reply(0, "驳回理由须为5到128个字", null);
            r.addProperty("reject_reason", reason);
        }
        if (op.equals("shift")) {
            // The crews sent (on/off lists with times, or ids with one time); without any, all of them.
            Map<String, String> times = new HashMap<>();
            for (String list : new String[]{"on", "off"})
                if (req.has(list)) for (JsonElement e : req.getAsJsonArray(list)) times.put(str(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "time"));
            if (req.has("ids")) for (String id : str(req, "ids").split(",")) times.put(id, str(req, "time"));
            for (String list : new String[]{"on", "off"})
                for (JsonElement e : r.getAsJsonArray(list)) {
                    JsonObject crew = e.getAsJsonObject();
                    if (!times.isEmpty() && !times.containsKey(str(crew, "id"))) continue;
                    String time = times.getOrDefault(str(crew, "id"), "");
                    crew.addProperty("actual_" + list + "_crew_time", time.isEmpty() ? backend.time() : time);
                    crew.addProperty("status", list.equals("on") ? "已上船" : "已下船");
                }
        }
        r.addProperty("status", str(button, "to"));
        r.addProperty("updated_at", backend.time());
        JsonObject record = new JsonObject();
        record.addProperty("action", name);
        record.addProperty("time", backend.time());
        record.add("data", req);
        if (!r.has("records")) r.add("records", new JsonArray());
        r.getAsJsonArray("records").add(record);
        return reply(1, name + "成功", null);
    }

    /** The data rows of an .xlsx file's first sheet (its rows less the header), or -1 for another file. */
    static int rows(byte[] file) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; )
                if (e.getName().equals("xl/worksheets/sheet1.xml"))
                    return Math.max(0, new String(zip.readAllBytes(), StandardCharsets.UTF_8).split("<row[ >]", -1).length - 2);
        }
        return -1;
    }

    // ---- files, statuses

    /** A file of the account's surveys or reports (an officer's photo, a document) or one uploaded. */
    Object file(String path, JsonObject me) {
        String stored = backend.url("/files/");
        if (path.startsWith(stored)) return backend.stored.get(path.substring(stored.length()));
        if (path.isEmpty()) return null;
        boolean mine = false;
        for (JsonElement e : data.getAsJsonArray("surveys"))
            mine |= str(e.getAsJsonObject(), "object_no").equals(objectNo(me)) && e.toString().contains("\"" + path + "\"");
        for (Map.Entry<String, JsonElement> kind : reports().entrySet())
            for (JsonElement e : kind.getValue().getAsJsonArray())
                mine |= str(e.getAsJsonObject(), "owner").equals(str(me, "uuid")) && e.toString().contains("\"" + path + "\"");
        if (!mine) return null;
        if (path.endsWith(".pdf")) return new Backend.Raw("application/pdf", Base64.getDecoder().decode(Backend.pdf(path)));
        try {
            return new Backend.Raw("image/png", Backend.png(path));
        } catch (IOException e) {
            return null;
        }
    }

    /** The business status of a todo item or message of types 5-9 (null for other types, which other parts answer). */
    JsonObject status(String id, String type, JsonObject me) {
        String kind;
        switch (type) {
            case "5": kind = "crewshift"; break;
            case "6": kind = "health"; break;
            case "7": kind = "rescue"; break;
            case "8": kind = "agent-health"; break;
            case "9": {
                JsonObject s = findSurvey(id, me);
                return s == null ? reply(0, "远程调查不存在", null) : ok(s.get("status"));
            }
            default: return null;
        }
        JsonObject r = findReport(kind, id, me);
        return r == null ? reply(0, "申报记录不存在", null) : ok(r.get("status"));
    }
}
