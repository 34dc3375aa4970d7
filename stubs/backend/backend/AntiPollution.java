// Stand-in for the anti-pollution service behind anti_url (src/main/assets/DataShare_API.properties):
// POST anti_url + <method> with form fields, the user named by shOpenId (the account's uuid), answered
// as {status, message, data[, paging]} with status 0 = done. Keeps the users (person ship or company
// binding), the companies with their binding code, places, pollution types, the 危防 works (wfApply, LNG
// bunkering among them) with their pollution and oil rows and the pollutant work reports of company ships,
// seeded from antipollution.json next to this file, and the free-receive reports (免费接收) that person ships
// create, fill with pollutants, publish and revoke.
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
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import static backend.Backend.filter;
import static backend.Backend.reply;
import static backend.Backend.str;

class AntiPollution implements Backend.Part {
    static final String PATH = "/datashare/anti/";
    static final String[] STATES = {"", "待作业", "作业中", "已完成", "已取消"};
    static final Set<String> WORK_METHODS = Set.of("getWFApplyData", "cancelWFApply", "createFromWFApply", "finishWFApply",
            "createWFApplyPollutionType", "deleteWFApplyPollutionType", "finishWFApplyPollutionType", "finishWFApplySupplyOilType");
    static final String[] FREE_STATES = {"", "未发布", "已发布", "已撤销"};
    static final Set<String> FREE_METHODS = Set.of("getFreeReceiveData", "updateFreeReceive", "publishFreeReceive", "reserveFreeReceive",
            "createFreeReceivePollutant", "deleteFreeReceivePollutant");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Backend backend;
    final JsonObject users, receivers;
    final JsonArray companies, places, pollutionTypes, works, workReports, freeReceives = new JsonArray();
    int nextRow = 100;

    AntiPollution(Backend backend) throws IOException {
        this.backend = backend;
        JsonObject data = Backend.data("antipollution.json").getAsJsonObject();
        users = data.getAsJsonObject("users");
        companies = data.getAsJsonArray("companies");
        places = data.getAsJsonArray("places");
        pollutionTypes = data.getAsJsonArray("pollutionTypes");
        works = data.getAsJsonArray("works");
        workReports = data.getAsJsonArray("workReports");
        receivers = data.getAsJsonObject("receivers");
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
                return list(works, w -> mine(user, w) && incomplete == w.get("wfApplyState").getAsInt() <= 2
                        && (!lng || w.get("isLng").getAsBoolean()), "planStartTime", p, AntiPollution::view);
            }
            case "getWorkReportList": {
                if (user == null) return reply(1, "账号无此权限", null);
                boolean incomplete = "true".equals(p.get("incomplete"));
                return list(workReports, r -> mine(user, r) && incomplete == r.get("consignedReportState").getAsInt() <= 2,
                        "planStartTime", p, r -> r);
            }
            case "getWorkReportData": {
                JsonArray found = filter(workReports, r -> user != null && mine(user, r) && str(r, "workReportId").equals(p.get("workReportId")));
                return found.size() == 0 ? reply(1, "作业报告不存在", null) : reply(0, "ok", found.get(0));
            }
            case "getFreeReceiveList": {
                if (!freeReceiver(user)) return reply(1, "账号无此权限", null);
                boolean incomplete = "true".equals(p.get("incomplete"));
                return list(freeReceives, r -> str(r, "shOpenId").equals(openId) && incomplete == r.get("freeRecieveState").getAsInt() <= 2,
                        "createTime", p, AntiPollution::freeView);
            }
            case "createFreeReceive": return freeReceiver(user) ? saveFreeReceive(null, openId, user, p) : reply(1, "账号无此权限", null);
            default: return FREE_METHODS.contains(path.substring(PATH.length()))
                    ? freeReceive(path.substring(PATH.length()), openId, user, p) : work(path.substring(PATH.length()), user, p);
        }
    }

    /** One page (pageNo from 0) of the records that the test picks, latest first by the time under timeKey, as the app reads them. */
    static JsonObject list(JsonArray all, Predicate<JsonObject> pick, String timeKey, Map<String, String> p, UnaryOperator<JsonObject> view) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all) if (pick.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        found.sort((a, b) -> str(b, timeKey).compareTo(str(a, timeKey)));
        int page = Integer.parseInt(p.getOrDefault("pageNo", "0")), rows = Integer.parseInt(p.getOrDefault("pageSize", "15"));
        JsonArray out = new JsonArray();
        for (int i = page * rows; i < Math.min(found.size(), (page + 1) * rows); i++) out.add(view.apply(found.get(i)));
        JsonObject r = reply(0, "ok", out), paging = new JsonObject();
        paging.addProperty("page", page);
        paging.addProperty("rows", rows);
        paging.addProperty("pageCount", Math.max(1, (found.size() + rows - 1) / rows));
        paging.addProperty("itemCount", found.size());
        r.add("paging", paging);
        return r;
    }

    /** A person ship registered for free receiving; company users are not. */
    static boolean freeReceiver(JsonObject user) {
        return user != null && str(user, "canFreeReciceve").equals("true");
    }

    /** The methods on one free-receive report of the person ship, or on one of its pollutant rows. */
    JsonObject freeReceive(String method, String openId, JsonObject user, Map<String, String> p) {
        if (!freeReceiver(user)) return reply(1, "账号无此权限", null);
        JsonObject r = null, row = null;
        for (JsonElement e : freeReceives) {
            JsonObject x = e.getAsJsonObject();
            if (!str(x, "shOpenId").equals(openId)) continue;
            if (str(x, "freeRecieveId").equals(p.get("freeRecieveId"))) r = x;
            for (JsonElement y : x.getAsJsonArray("freeRecievePollutionTypes"))
                if (str(y.getAsJsonObject(), "freeRecievePollutionTypeId").equals(p.get("id"))) { r = x; row = y.getAsJsonObject(); }
        }
        if (r == null) return reply(1, "报告不存在", null);
        int state = r.get("freeRecieveState").getAsInt();
        if (state != 1 && !method.equals("getFreeReceiveData") && !method.equals("reserveFreeReceive")) return reply(1, "报告已发布，不能修改", null);
        switch (method) {
            case "getFreeReceiveData": return reply(0, "ok", freeView(r));
            case "updateFreeReceive": return saveFreeReceive(r, openId, user, p);
            case "publishFreeReceive":
                if (r.getAsJsonArray("freeRecievePollutionTypes").size() == 0) return reply(1, "请先添加污染物", null);
                r.addProperty("freeRecieveState", 2);
                return reply(0, "发布成功", null);
            case "reserveFreeReceive":
                if (state != 2) return reply(1, "该报告不能撤销", null);
                if (p.getOrDefault("reserveInfo", "").isBlank()) return reply(1, "请填写撤销原因", null);
                r.addProperty("reserveUser", str(user, "realName"));
                r.addProperty("reserveInfo", p.get("reserveInfo"));
                r.addProperty("freeRecieveState", 3);
                return reply(0, "撤销成功", null);
            case "createFreeReceivePollutant": {
                JsonArray type = filter(pollutionTypes, t -> str(t, "id").equals(p.get("typeId")));
                Double plan = count(p.get("planCount"));
                if (type.size() == 0) return reply(1, "污染物种类不存在", null);
                if (plan == null || plan <= 0) return reply(1, "计划数量须为正数", null);
                JsonObject added = new JsonObject();
                added.addProperty("freeRecievePollutionTypeId", nextRow++);
                added.addProperty("pollutionTypeId", Integer.parseInt(p.get("typeId")));
                added.addProperty("pollutionTypeName", str(type.get(0).getAsJsonObject(), "name"));
                added.addProperty("planCount", plan);
                added.addProperty("acceptState", 0);
                added.addProperty("acceptStateName", "待接收");
                r.getAsJsonArray("freeRecievePollutionTypes").add(added);
                return reply(0, "ok", null);
            }
            default:
                if (row == null) return reply(1, "该项不能删除", null);
                r.getAsJsonArray("freeRecievePollutionTypes").remove(row);
                return reply(0, "ok", null);
        }
    }

    /** Creates (r null) or changes a report: the work's times, the receiving way (流动 0 / 定点 1) with its place, the phone. */
    JsonObject saveFreeReceive(JsonObject r, String openId, JsonObject user, Map<String, String> p) {
        LocalDateTime start = time(p.get("workTimeStart")), end = time(p.get("workTimeEnd"));
        if (start == null || end == null) return reply(1, "请选择作业开始和结束时间", null);
        if (!end.isAfter(start)) return reply(1, "作业结束时间须晚于开始时间", null);
        String fixed = p.getOrDefault("isFixedPlace", ""), placeId = p.getOrDefault("placeId", "").replace("berth_", "");
        if (!receivers.has(fixed)) return reply(1, "请选择接收方式", null);
        JsonArray place = filter(places, pl -> str(pl, "id").replace("berth_", "").equals(placeId) && pl.get("enabled").getAsBoolean()
                && str(pl, "fixedFor").isEmpty() != fixed.equals("1"));
        if (place.size() == 0) return reply(1, "接收地点不正确", null);
        if (!p.getOrDefault("phone", "").matches("1\\d{10}")) return reply(1, "联系电话格式不正确", null);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("freeRecieveId", nextRow++);
            r.addProperty("shOpenId", openId);
            r.addProperty("nameCN", str(user, "shipName"));
            r.addProperty("initNumber", str(user, "shipNO"));
            r.add("isNewShip", user.get("isNewShip"));
            r.addProperty("isInnerShip", true);
            r.addProperty("createWeixinUserName", str(user, "realName"));
            r.addProperty("createTime", backend.time());
            r.addProperty("freeRecieveState", 1);
            r.add("freeRecievePollutionTypes", new JsonArray());
            freeReceives.add(r);
        }
        r.addProperty("workTimeStart", p.get("workTimeStart"));
        r.addProperty("workTimeEnd", p.get("workTimeEnd"));
        r.addProperty("isFixedPlace", fixed.equals("1"));
        r.addProperty("jobPlaceId", Integer.parseInt(placeId));
        r.addProperty("jobPlaceName", str(place.get(0).getAsJsonObject(), "name"));
        r.addProperty("contactPhone", p.get("phone"));
        for (Map.Entry<String, JsonElement> e : receivers.getAsJsonObject(fixed).entrySet()) r.add(e.getKey(), e.getValue());
        return reply(0, "ok", null);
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

    /** A free-receive report as the app reads it: its state's name and what can be done now (contInfo). */
    static JsonObject freeView(JsonObject r) {
        JsonObject v = r.deepCopy(), cont = new JsonObject();
        int state = r.get("freeRecieveState").getAsInt();
        v.addProperty("freeRecieveStateName", FREE_STATES[state]);
        cont.addProperty("canEdit", state == 1 ? 1 : 0);
        cont.addProperty("canPublish", state == 1 ? 1 : 0);
        cont.addProperty("canReserve", state == 2 ? 1 : 0);
        v.add("contInfo", cont);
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
