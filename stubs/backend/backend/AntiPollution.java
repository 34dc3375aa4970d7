// Stand-in for the anti-pollution service behind anti_url (src/main/assets/DataShare_API.properties):
// POST anti_url + <method> with form fields, the user named by shOpenId (the account's uuid), answered
// as {status, message, data[, paging]} with status 0 = done. Keeps the users (person ship or company
// binding), the companies with their binding code, places, pollution types and the LNG bunkering works
// (wfApply) with their pollution and oil rows, seeded from antipollution.json next to this file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.filter;
import static backend.Backend.reply;
import static backend.Backend.str;

class AntiPollution implements Backend.Part {
    static final String PATH = "/datashare/anti/";
    static final String[] STATES = {"", "待作业", "作业中", "已完成", "已取消"};
    static final Set<String> WORK_METHODS = Set.of("getWFApplyData", "cancelWFApply", "createFromWFApply", "finishWFApply",
            "createWFApplyPollutionType", "deleteWFApplyPollutionType", "finishWFApplyPollutionType", "finishWFApplySupplyOilType");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Backend backend;
    final JsonObject users;
    final JsonArray companies, places, pollutionTypes, works;
    int nextRow = 100;

    AntiPollution(Backend backend) throws IOException {
        this.backend = backend;
        JsonObject data = Backend.data("antipollution.json").getAsJsonObject();
        users = data.getAsJsonObject("users");
        companies = data.getAsJsonArray("companies");
        places = data.getAsJsonArray("places");
        pollutionTypes = data.getAsJsonArray("pollutionTypes");
        works = data.getAsJsonArray("works");
    }

    @Override
    public Object route(String path, Map<String, String> p, JsonObject me) {
        if (!path.startsWith(PATH)) return null;
        String openId = p.getOrDefault("shOpenId", "");
        if (backend.accounts(a -> str(a, "uuid").equals(openId)).isEmpty()) return reply(1, "用户标识无效，请重新登录", null);
        JsonObject user = users.has(openId) ? users.getAsJsonObject(openId) : null;
        switch (path.substring(PATH.length())) {
            case "getAntiShipData": return reply(0, user == null ? "尚未注册防污染用户" : "ok", user);
            case "sendVerfiyCode": {
                JsonObject sent = backend.sendCode(p.getOrDefault("mobile", ""));
                return reply(str(sent, "status").equals("1") ? 0 : 1, str(sent, "message"), null);
            }
            case "registerShip": return registerShip(openId, p);
            case "registerCompanyShip": return registerCompany(openId, user, p);
            case "getWFPlace": {
                boolean fixed = "1".equals(p.get("isFixed"));
                JsonArray found = filter(places, pl -> (!"1".equals(p.get("isEnabled")) || pl.get("enabled").getAsBoolean())
                        && (fixed ? str(pl, "fixedFor").equals(p.get("placeId"))
                                  : str(pl, "fixedFor").isEmpty() && !str(pl, "id").equals(p.get("parentId"))));
                return reply(0, "ok", items(found));
            }
            case "getPollutionType": {
                String jobType = p.get("wfJobType");
                return reply(0, "ok", items(filter(pollutionTypes, t -> jobType == null
                        || jobType.matches("\\d+") && t.getAsJsonArray("jobTypes").contains(new JsonPrimitive(Integer.parseInt(jobType))))));
            }
            case "getWFApplyList": {
                if (user == null) return reply(1, "账号无此权限", null);
                boolean incomplete = "true".equals(p.get("incomplete")), lng = "true".equals(p.get("isLng"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : works) {
                    JsonObject w = e.getAsJsonObject();
                    int state = w.get("wfApplyState").getAsInt();
                    if (mine(user, w) && incomplete == state <= 2 && (!lng || w.get("isLng").getAsBoolean())) found.add(w);
                }
                found.sort((a, b) -> str(b, "planStartTime").compareTo(str(a, "planStartTime")));
                int page = Integer.parseInt(p.getOrDefault("pageNo", "0")), rows = Integer.parseInt(p.getOrDefault("pageSize", "15"));
                JsonArray out = new JsonArray();
                for (int i = page * rows; i < Math.min(found.size(), (page + 1) * rows); i++) out.add(view(found.get(i)));
                JsonObject r = reply(0, "ok", out), paging = new JsonObject();
                paging.addProperty("page", page);
                paging.addProperty("rows", rows);
                paging.addProperty("pageCount", Math.max(1, (found.size() + rows - 1) / rows));
                paging.addProperty("itemCount", found.size());
                r.add("paging", paging);
                return r;
            }
            default: return work(path.substring(PATH.length()), user, p);
        }
    }

    /** The methods on one work, or on one of its rows, of the user's company ship or car. */
    JsonObject work(String method, JsonObject user, Map<String, String> p) {
        if (!WORK_METHODS.contains(method)) return null;
        JsonObject w = null, row = null;
        String rowList = method.contains("SupplyOil") ? "wfApplySupplyOilTypes" : "wfApplyPollutionTypes";
        String rowKey = method.contains("SupplyOil") ? "wfApplySupplyOilTypeId" : "wfApplyPollutionTypeId";
        for (JsonElement e : works) {
            JsonObject x = e.getAsJsonObject();
            if (user == null || !mine(user, x)) continue;
            if (str(x, "wfApplyId").equals(p.get("wfApplyId"))) w = x;
            for (JsonElement r : x.getAsJsonArray(rowList))
                if (str(r.getAsJsonObject(), rowKey).equals(p.get("id"))) { w = x; row = r.getAsJsonObject(); }
        }
        if (w == null) return reply(1, "作业申请不存在", null);
        int state = w.get("wfApplyState").getAsInt();
        switch (method) {
            case "getWFApplyData": return reply(0, "ok", view(w));
            case "cancelWFApply": {
                if (state != 1) return reply(1, "作业已开始或已结束，不能取消", null);
                if (p.getOrDefault("reason", "").isBlank()) return reply(1, "请填写取消说明", null);
                w.addProperty("cancelNote", p.get("reason"));
                return state(w, 4, "取消成功");
            }
            case "createFromWFApply": {
                if (state != 1) return reply(1, "该作业不能开始", null);
                if (time(p.get("workStartTime")) == null) return reply(1, "作业开始时间格式不正确", null);
                w.addProperty("startTime", p.get("workStartTime"));
                w.addProperty("hasCreateReport", true);
                return state(w, 2, "ok");
            }
            case "finishWFApply": {
                if (state != 2) return reply(1, "该作业不在作业中", null);
                LocalDateTime start = time(p.get("startTime")), finish = time(p.get("finishTime"));
                if (start == null || finish == null) return reply(1, "请选择作业开始和结束时间", null);
                if (!finish.isAfter(start)) return reply(1, "作业结束时间须晚于开始时间", null);
                for (String list : new String[]{"wfApplySupplyOilTypes", "wfApplyPollutionTypes"})
                    for (JsonElement r : w.getAsJsonArray(list))
                        if (!r.getAsJsonObject().get("hasFinish").getAsBoolean()) return reply(1, "请先填写各项的实际数量", null);
                w.addProperty("startTime", p.get("startTime"));
                w.addProperty("finishTime", p.get("finishTime"));
                w.addProperty("finishTimeSystem", backend.time());
                return state(w, 3, "ok");
            }
            case "createWFApplyPollutionType": {
                if (state != 2) return reply(1, "该作业不在作业中", null);
                JsonArray type = filter(pollutionTypes, t -> str(t, "id").equals(p.get("typeId")));
                Double plan = count(p.get("planCount"));
                if (type.size() == 0) return reply(1, "污染物种类不存在", null);
                if (plan == null || plan <= 0) return reply(1, "计划数量须为正数", null);
                JsonObject added = new JsonObject();
                added.addProperty("wfApplyPollutionTypeId", nextRow++);
                added.addProperty("pollutionTypeId", Integer.parseInt(p.get("typeId")));
                added.addProperty("pollutionTypeName", str(type.get(0).getAsJsonObject(), "name"));
                added.addProperty("planCount", plan);
                added.addProperty("hasFinish", false);
                added.addProperty("isOriginalData", false);
                added.add("wfApplyId", w.get("wfApplyId"));
                w.getAsJsonArray("wfApplyPollutionTypes").add(added);
                return reply(0, "ok", null);
            }
            case "deleteWFApplyPollutionType":
                if (row == null || state != 2 || row.get("hasFinish").getAsBoolean() || row.get("isOriginalData").getAsBoolean())
                    return reply(1, "该项不能删除", null);
                w.getAsJsonArray(rowList).remove(row);
                return reply(0, "ok", null);
            case "finishWFApplyPollutionType": case "finishWFApplySupplyOilType": {
                Double fact = count(p.get("factCount"));
                if (row == null || state != 2 || row.get("hasFinish").getAsBoolean()) return reply(1, "该项不能完成", null);
                if (fact == null || fact < 0) return reply(1, "实际数量须为数字", null);
                row.addProperty("factCount", fact);
                row.addProperty("hasFinish", true);
                return reply(0, "ok", null);
            }
            default: return null;
        }
    }

    /** A social ship registers with the code sent to its mobile. */
    JsonObject registerShip(String openId, Map<String, String> p) {
        for (String key : new String[]{"realName", "mobile", "shipName", "mmsi", "verificationCode"})
            if (p.getOrDefault(key, "").isBlank()) return reply(1, "注册信息不完整", null);
        if (!backend.checkCode(p.get("mobile"), p.get("verificationCode"))) return reply(1, "验证码错误或已过期", null);
        JsonObject u = new JsonObject();
        for (String key : new String[]{"realName", "mobile", "shipName", "shipNO", "mmsi"}) u.addProperty(key, p.getOrDefault(key, ""));
        u.addProperty("isNewShip", "true".equals(p.get("isNewShip")) || "1".equals(p.get("isNewShip")));
        u.addProperty("canFreeReciceve", true);
        u.addProperty("createTime", backend.time());
        users.add(openId, u);
        return reply(0, "注册成功", u);
    }

    /** A company user binds with the company's code: to one of its ships (bindType 0), cars (1), or to none (2). */
    JsonObject registerCompany(String openId, JsonObject old, Map<String, String> p) {
        for (String key : new String[]{"realName", "mobile", "companyName", "verfiyCode", "bindType"})
            if (p.getOrDefault(key, "").isBlank()) return reply(1, "绑定信息不完整", null);
        if (!p.get("mobile").matches("1\\d{10}")) return reply(1, "手机号格式不正确", null);
        JsonArray company = filter(companies, c -> str(c, "name").equals(p.get("companyName").trim()));
        if (company.size() == 0) return reply(1, "公司不存在", null);
        JsonObject c = company.get(0).getAsJsonObject();
        if (!str(c, "code").equals(p.get("verfiyCode").trim())) return reply(1, "验证码错误", null);
        JsonObject u = old == null ? new JsonObject() : old;
        u.addProperty("realName", p.get("realName"));
        u.addProperty("mobile", p.get("mobile"));
        if (old == null) u.addProperty("createTime", backend.time());
        u.add("thirdCompanyId", c.get("thirdCompanyId"));
        u.addProperty("thirdCompanyName", str(c, "name"));
        for (String key : new String[]{"companyShipId", "companyShipName", "mmsi", "companyCarId", "companyCarLicense"}) u.remove(key);
        switch (p.get("bindType")) {
            case "0": {
                JsonArray ship = filter(c.getAsJsonArray("ships"), s -> str(s, "nameCn").equals(p.getOrDefault("nameCn", "").trim())
                        && str(s, "mmsi").equals(p.getOrDefault("mmsi", "").trim()));
                if (ship.size() == 0) return reply(1, "该公司没有此船名和MMSI的船舶", null);
                u.add("companyShipId", ship.get(0).getAsJsonObject().get("companyShipId"));
                u.addProperty("companyShipName", str(ship.get(0).getAsJsonObject(), "nameCn"));
                u.addProperty("mmsi", str(ship.get(0).getAsJsonObject(), "mmsi"));
                break;
            }
            case "1": {
                JsonArray car = filter(c.getAsJsonArray("cars"), s -> str(s, "license").equals(p.getOrDefault("carLicense", "").trim()));
                if (car.size() == 0) return reply(1, "该公司没有此车牌的车辆", null);
                u.add("companyCarId", car.get(0).getAsJsonObject().get("companyCarId"));
                u.addProperty("companyCarLicense", str(car.get(0).getAsJsonObject(), "license"));
                break;
            }
            case "2": break;
            default: return reply(1, "绑定类型不正确", null);
        }
        users.add(openId, u);
        return reply(0, "绑定成功", u);
    }

    static boolean mine(JsonObject user, JsonObject work) {
        return user.has("companyShipId") ? str(user, "companyShipId").equals(str(work, "consignedCompanyShipId"))
                : user.has("companyCarId") && str(user, "companyCarId").equals(str(work, "companyCarId"));
    }

    static JsonObject state(JsonObject w, int state, String message) {
        w.addProperty("wfApplyState", state);
        return reply(0, message, null);
    }

    /** A work as the app reads it: its state's name and what can be done now (contInfo), on it and on each row. */
    static JsonObject view(JsonObject w) {
        JsonObject v = w.deepCopy();
        int state = w.get("wfApplyState").getAsInt();
        v.addProperty("wfApplyStateName", STATES[state]);
        JsonObject cont = new JsonObject();
        cont.addProperty("canCancel", state == 1 ? 1 : 0);
        cont.addProperty("canCreateWorkReport", state == 1 ? 1 : 0);
        cont.addProperty("canFinish", state == 2 ? 1 : 0);
        v.add("contInfo", cont);
        for (String list : new String[]{"wfApplySupplyOilTypes", "wfApplyPollutionTypes"})
            for (JsonElement e : v.getAsJsonArray(list)) {
                JsonObject row = e.getAsJsonObject(), rowCont = new JsonObject();
                boolean open = state == 2 && !row.get("hasFinish").getAsBoolean();
                rowCont.addProperty("canFinish", open ? 1 : 0);
                rowCont.addProperty("canDelete", open && !row.get("isOriginalData").getAsBoolean() ? 1 : 0);
                row.add("contInfo", rowCont);
            }
        return v;
    }

    /** Key-value items ({id, name}) as the pickers read them. */
    static JsonArray items(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(e.getAsJsonObject(), "id"));
            item.addProperty("name", str(e.getAsJsonObject(), "name"));
            out.add(item);
        }
        return out;
    }

    static LocalDateTime time(String text) {
        try { return LocalDateTime.parse(String.valueOf(text), TIME); } catch (RuntimeException e) { return null; }
    }

    static Double count(String text) {
        try { return Double.parseDouble(String.valueOf(text)); } catch (NumberFormatException e) { return null; }
    }
}
