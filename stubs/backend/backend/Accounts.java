// Part of the backend stand-in (Backend.java): the account routes beyond login and registration.
// Password, mobile and transactor changes, account cancellation, uploads and real-name
// certification, the application form, QR and face login (face recognition is a sign-in service:
// a plain stand-in, any picture is the face of the account marked in accounts.json), ship
// bindings and ship certificates, crew accounts linked to a company, delivery address, push id,
// and the business status of a penalty case that a todo item or message names.
// Its seed is accounts.json beside this file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Accounts implements Backend.Part {
    private final Backend b;
    private final JsonObject data;
    private final Map<String, String> pushIds = new HashMap<>();   // account uuid -> push channel id

    Accounts(Backend b) throws IOException {
        this.b = b;
        this.data = Backend.data("accounts.json").getAsJsonObject();
        Backend.AUTHED.addAll(Arrays.asList("user/changepw", "user/change-mobile", "user/modifytransactor", "user/cancel",
                "user/upload", "user/certification", "user/code-login", "user/delivery-address", "user/pushid",
                "bind-ship/bindInfo", "bind-ship/ownShipInfo", "bind-ship/bindOwnShip", "bind-ship/removeShip",
                "bind-ship/getMobileByMmsi", "bind-ship/bindOtherShipByMsg", "bind-ship/bindOtherShipByPlace",
                "bind-login/bindAll", "bind-login/status", "bind-login/bindAccount", "bind-login/removeAccount",
                "datashare/shipcerts", "subscribe/status"));
    }

    @Override
    public Object route(String path, Map<String, String> p, JsonObject me) throws IOException {
        switch (path) {
            case "user/changepw": {
                if (!Backend.str(me, "password").equals(p.get("password"))) return Backend.reply(0, "原密码错误", null);
                if (!p.getOrDefault("new_pw", "").matches(Backend.PWD_RULE))
                    return Backend.reply(0, "密码须同时包含大小写字母、数字和特殊符号，8到18位", null);
                me.addProperty("password", p.get("new_pw"));
                me.addProperty("changepw_at", b.time());
                return Backend.reply(1, "修改密码成功", Backend.view(me));
            }
            case "user/change-mobile": {
                String mobile = p.getOrDefault("mobile", "");
                if (!b.accounts(a -> a != me && Backend.names(a).contains(mobile)).isEmpty())
                    return Backend.reply(0, "该手机号已注册", null);
                if (!b.checkCode(mobile, p.get("code"))) return Backend.reply(0, "验证码错误或已过期", null);
                if (Backend.str(me, "username").equals(Backend.str(me, "mobile"))) me.addProperty("username", mobile);
                me.addProperty("mobile", mobile);
                return Backend.reply(1, "修改手机号码成功", Backend.view(me));
            }
            case "user/modifytransactor": {
                if (p.getOrDefault("transactor_name", "").isBlank()) return Backend.reply(0, "经办人姓名不能为空", null);
                me.addProperty("transactor_name", p.get("transactor_name").trim());
                return Backend.reply(1, "修改经办人姓名成功", Backend.view(me));
            }
            case "user/cancel": {
                String uuid = Backend.str(me, "uuid");
                b.seed.getAsJsonArray("accounts").remove(me);
                b.sessions.values().removeIf(s -> s.uuid.equals(uuid));
                return Backend.reply(1, "账号已注销", null);
            }
            case "user/upload": {
                JsonArray urls = new JsonArray();
                for (byte[] file : b.files.getOrDefault("uploads", List.of())) urls.add(b.store(p.get("uploads"), file));
                if (urls.size() == 0) return Backend.reply(0, "请选择要上传的文件", null);
                JsonObject r = new JsonObject();
                r.add("url", urls);
                return Backend.reply(1, "上传成功", r);
            }
            case "user/certification": {
                JsonObject info = JsonParser.parseString(p.getOrDefault("auth_info", "{}")).getAsJsonObject();
                if (Backend.str(info, "idNo").isEmpty() && Backend.str(info, "application").isEmpty())
                    return Backend.reply(0, "认证信息不完整", null);
                me.addProperty("auth_info", p.get("auth_info"));
                me.addProperty("certification", 1);
                me.add("reason", null);
                return Backend.reply(1, "已提交，请等待审核", Backend.view(me));
            }
            case "user/download": {
                JsonElement form = data.getAsJsonObject("forms").get(p.getOrDefault("file", ""));
                return form == null ? Backend.reply(0, "文件不存在", null)
                        : new Backend.Raw("application/pdf", Base64.getDecoder().decode(Backend.pdf(form.getAsString())));
            }
            case "user/code-login": return codeLogin(p.getOrDefault("code", ""), p.getOrDefault("type", "0"), me);
            case "user/loginface": {
                if (p.getOrDefault("image", "").isEmpty()) return Backend.reply(0, "未识别到人脸", null);
                String uuid = data.get("faceLogin").getAsString();
                List<JsonObject> found = b.accounts(a -> Backend.str(a, "uuid").equals(uuid));
                return found.isEmpty() ? Backend.reply(0, "未找到该用户", null) : Backend.ok(b.issue(found.get(0)));
            }
            case "user/delivery-address": {
                if (p.getOrDefault("delivery_address", "").isEmpty()) return Backend.reply(0, "送达地址不能为空", null);
                me.addProperty("delivery_address", p.get("delivery_address"));
                return Backend.reply(1, "修改送达地址成功", Backend.view(me));
            }
            case "user/pushid":
                pushIds.put(Backend.str(me, "uuid"), p.getOrDefault("channelid", ""));
                return Backend.reply(1, "ok", null);
            case "bind-ship/bindInfo":
                return Backend.ok(Backend.page(ships(s -> bound(me, Backend.str(s, "SHIP_REG_NO"))), p));
            case "bind-ship/ownShipInfo":   // the account's own ships that it can still bind
                return Backend.ok(Backend.page(ships(s -> Backend.str(s, "owner").equals(Backend.str(me, "uuid"))
                        && !bound(me, Backend.str(s, "SHIP_REG_NO"))), p));
            case "bind-ship/bindOwnShip": {
                JsonObject ship = ship(s -> Backend.str(s, "SHIP_REG_NO").equals(p.get("ship_reg_no"))
                        && Backend.str(s, "owner").equals(Backend.str(me, "uuid")));
                return ship == null ? Backend.reply(0, "该船舶不是您名下的船舶", null) : bind(me, ship);
            }
            case "bind-ship/removeShip": {
                JsonArray bindings = data.getAsJsonArray("bindings");
                for (int i = 0; i < bindings.size(); i++) {
                    JsonObject x = bindings.get(i).getAsJsonObject();
                    if (Backend.str(x, "owner").equals(Backend.str(me, "uuid")) && Backend.str(x, "ship_reg_no").equals(p.get("ship_reg_no"))) {
                        bindings.remove(i);
                        return Backend.reply(1, "解绑成功", null);
                    }
                }
                return Backend.reply(0, "未绑定该船舶", null);
            }
            case "bind-ship/getMobileByMmsi": {
                JsonObject ship = other(p);
                return ship == null ? Backend.reply(0, "未找到该船舶，请核对MMSI和船名", null) : Backend.ok(ship.get("phones"));
            }
            case "bind-ship/bindOtherShipByMsg": {
                JsonObject ship = other(p);
                if (ship == null) return Backend.reply(0, "未找到该船舶，请核对MMSI和船名", null);
                String phone = p.getOrDefault("phone", "");
                if (!ship.get("phones").toString().contains("\"" + phone + "\"")) return Backend.reply(0, "该号码不是船舶的联系电话", null);
                return b.checkCode(phone, p.get("code")) ? bind(me, ship) : Backend.reply(0, "验证码错误或已过期", null);
            }
            case "bind-ship/bindOtherShipByPlace": {
                JsonObject ship = other(p);
                if (ship == null) return Backend.reply(0, "未找到该船舶，请核对MMSI和船名", null);
                JsonArray ais = Backend.filter(b.seed.getAsJsonArray("ships"), s -> Backend.str(s, "mmsi").equals(p.get("mmsi")));
                if (ais.size() == 0) return Backend.reply(0, "未收到该船舶的AIS船位", null);
                JsonObject at = ais.get(0).getAsJsonObject();
                double lat = Backend.num(p, "lat"), dy = (lat - at.get("lat").getAsDouble()) * 111.2,
                        dx = (Backend.num(p, "lon") - at.get("lon").getAsDouble()) * 111.2 * Math.cos(Math.toRadians(lat));
                return Math.hypot(dx, dy) <= 2 ? bind(me, ship) : Backend.reply(0, "您的位置与船舶AIS船位不符，请在船上绑定", null);
            }
            case "datashare/shipcerts": {
                JsonObject ship = ship(s -> Backend.str(s, "SHIP_NAME_CN").equals(p.get("ship_name")));
                if (ship == null) return Backend.reply(0, "未查询到该船舶的证书信息", null);
                JsonObject r = new JsonObject();
                r.add("ShipDetail", one(cmis(ship)));
                r.add("ShipNationality", one(ship.get("nationality")));
                r.add("ShipMinimumSafe", one(ship.get("manning")));
                return Backend.ok(r);
            }
            case "bind-login/bindAll":
                return Backend.ok(Backend.page(linked(me, p.get("type"), null), p));
            case "bind-login/status": {
                JsonArray found = linked(me, p.get("type"), p.get("bind_account"));
                if (found.size() == 0) return Backend.reply(0, "未绑定该账号", null);
                JsonObject x = found.get(0).getAsJsonObject();
                x.addProperty("status", x.get("status").getAsInt() == 0 ? 1 : 0);
                // As the app's account list reads it: 0 is enabled, any other value disabled.
                return Backend.reply(1, x.get("status").getAsInt() == 0 ? "账号已启用" : "账号已停用", x);
            }
            case "bind-login/bindAccount": {
                String account = p.getOrDefault("bind_account", ""), mobile = p.getOrDefault("mobile", "");
                List<JsonObject> found = b.accounts(a -> Backend.names(a).contains(account) && Backend.str(a, "mobile").equals(mobile));
                if (found.isEmpty()) return Backend.reply(0, "账号与手机号不匹配", null);
                if (linked(me, p.get("type"), Backend.str(found.get(0), "username")).size() > 0) return Backend.reply(0, "该账号已绑定", null);
                if (!b.checkCode(mobile, p.get("verification_code"))) return Backend.reply(0, "验证码错误或已过期", null);
                JsonObject x = new JsonObject();
                x.addProperty("owner", Backend.str(me, "uuid"));
                x.addProperty("type", Integer.parseInt(p.getOrDefault("type", "1")));
                x.addProperty("username_hst", Backend.str(found.get(0), "username"));
                x.addProperty("realname", Backend.str(found.get(0), "realname"));
                x.addProperty("mobile", mobile);
                x.addProperty("status", 0);
                data.getAsJsonArray("linked").add(x);
                return Backend.reply(1, "绑定成功", x);
            }
            case "bind-login/removeAccount": {
                JsonArray found = linked(me, p.get("type"), p.get("bind_account"));
                if (found.size() == 0) return Backend.reply(0, "未绑定该账号", null);
                data.getAsJsonArray("linked").remove(found.get(0));
                return Backend.reply(1, "解绑成功", null);
            }
            case "subscribe/status": {
                // Penalty cases (message type 11, and 18 for cases of type 1); other types belong to other parts.
                int type = Integer.parseInt(p.getOrDefault("type", "0"));
                if (type != 11 && type != 18) return null;
                JsonObject c = b.myCase(me, p.get("id"), type == 18 ? "1" : "2");
                return c == null ? Backend.reply(0, "案件不存在", null) : Backend.ok(c.get("case_status_hst"));
            }
            default:
                return null;
        }
    }

    /** A QR login code issued by the stand-in: opening it (0) checks it, confirming (1) logs the scanning account in on it, cancelling (2) ends it. */
    private JsonObject codeLogin(String code, String type, JsonObject me) {
        JsonArray codes = data.getAsJsonArray("qrcodes");
        JsonElement issued = null;
        for (JsonElement c : codes) if (c.getAsString().equals(code)) issued = c;
        if (issued == null) return Backend.reply(0, "二维码已失效，请刷新后重新扫描", null);
        if ("0".equals(type)) return Backend.reply(1, "请确认登录", null);
        codes.remove(issued);
        return "1".equals(type) ? Backend.reply(1, "登录成功", b.issue(me)) : Backend.reply(1, "已取消登录", null);
    }

    private boolean bound(JsonObject me, String shipRegNo) {
        return Backend.filter(data.getAsJsonArray("bindings"), x -> Backend.str(x, "owner").equals(Backend.str(me, "uuid"))
                && Backend.str(x, "ship_reg_no").equals(shipRegNo)).size() > 0;
    }

    private JsonObject bind(JsonObject me, JsonObject ship) {
        String regNo = Backend.str(ship, "SHIP_REG_NO");
        if (bound(me, regNo)) return Backend.reply(0, "您已绑定该船舶", null);
        JsonObject x = new JsonObject();
        x.addProperty("owner", Backend.str(me, "uuid"));
        x.addProperty("ship_reg_no", regNo);
        data.getAsJsonArray("bindings").add(x);
        return Backend.reply(1, "绑定成功", null);
    }

    /** A registered ship by MMSI and Chinese or English name, for binding a ship the account doesn't own. */
    private JsonObject other(Map<String, String> p) {
        String name = p.getOrDefault("ship_name", "");
        return ship(s -> Backend.str(s, "MMSI").equals(p.get("mmsi"))
                && (Backend.str(s, "SHIP_NAME_CN").equals(name) || Backend.str(s, "SHIP_NAME_EN").equalsIgnoreCase(name)));
    }

    private JsonObject ship(Predicate<JsonObject> test) {
        JsonArray found = Backend.filter(data.getAsJsonArray("registry"), test);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The registered ships that pass the test, as the CMIS records the app reads. */
    private JsonArray ships(Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement s : Backend.filter(data.getAsJsonArray("registry"), test)) out.add(cmis(s.getAsJsonObject()));
        return out;
    }

    private static JsonObject cmis(JsonObject ship) {
        JsonObject r = ship.deepCopy();
        for (String key : new String[]{"owner", "phones", "nationality", "manning"}) r.remove(key);
        return r;
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** The company's linked accounts of the type (all, or the one named). */
    private JsonArray linked(JsonObject me, String type, String account) {
        return Backend.filter(data.getAsJsonArray("linked"), x -> Backend.str(x, "owner").equals(Backend.str(me, "uuid"))
                && Backend.str(x, "type").equals(type) && (account == null || Backend.str(x, "username_hst").equals(account)));
    }
}
