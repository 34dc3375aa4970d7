// Stand-in for the penalty agent routes of the app's backend (part of Backend), old (punish/agent/*)
// and new (punish/agent/new-*): the account's agent applications by review tab and one by id, the
// cases it may hand to an agent (its open cases in no pending or effective application), found by
// case number or party, and new applications (JSON with Base64 pictures), kept as pending.
// Applications start from agents.json next to this file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

class Agents implements Backend.Part {
    final Backend b;
    final JsonArray old, recent;   // the applications of the old and of the new flow

    Agents(Backend b) throws IOException {
        this.b = b;
        JsonObject seed = Backend.data("agents.json").getAsJsonObject();
        old = seed.getAsJsonArray("old");
        recent = seed.getAsJsonArray("new");
        for (JsonArray list : Arrays.asList(old, recent))
            for (JsonElement e : list) {
                JsonObject a = e.getAsJsonObject();
                a.add("id_card", pictures(a, "id-front", "id-back"));
                a.add("proxy", pictures(a, "proxy"));
                a.add("business_license", new JsonArray());
            }
        Backend.AUTHED.addAll(Arrays.asList("punish/agent/list-all", "punish/agent/new-list-all", "punish/agent/get-info",
                "punish/agent/new-get-info", "punish/agent/apply", "punish/agent/new-apply",
                "punish/agent-cases/apply-searchcases", "punish/agent-cases/apply-casesinfo"));
    }

    @Override
    public Object route(String path, Map<String, String> p, JsonObject me) throws IOException {
        switch (path) {
            case "punish/agent/list-all":
                return Backend.ok(Backend.page(tab(old, me, p.get("tab_no"), false),
                        Map.of("page", String.valueOf(Integer.parseInt(p.getOrDefault("page_no", "0")) + 1))));
            case "punish/agent/new-list-all":
                return Backend.ok(Backend.page(tab(recent, me, p.get("approvalResults"), true),
                        Map.of("page", p.getOrDefault("pageNo", "1"), "pageSize", p.getOrDefault("pageSize", "15"))));
            case "punish/agent/get-info": case "punish/agent/new-get-info": {
                boolean isNew = path.endsWith("new-get-info");
                String id = p.get(isNew ? "id" : "agent_id");
                for (JsonElement e : mine(isNew ? recent : old, me))
                    if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return Backend.ok(view(e.getAsJsonObject(), me, isNew, true));
                return Backend.reply(0, "代理申请不存在", null);
            }
            case "punish/agent-cases/apply-searchcases": {
                String value = p.getOrDefault("search_value", "").trim();
                JsonArray found = Backend.filter(open(me), c -> "0".equals(p.get("search_type"))
                        ? value.equalsIgnoreCase(Backend.str(c, "case_no")) || value.equals(Backend.str(c, "case_no_for_show"))
                        : "1".equals(p.get("search_type")) && !value.isEmpty() && Backend.str(c, "punish_obj_name").contains(value));
                if (found.size() == 0) return Backend.reply(0, "未查询到可代理的案件", null);
                JsonObject r = new JsonObject();
                r.add("cases_info", found);
                return Backend.ok(r);
            }
            case "punish/agent-cases/apply-casesinfo": {
                JsonArray found = Backend.filter(open(me), c -> Backend.str(c, "case_no").equals(p.get("case_no")));
                return found.size() == 0 ? Backend.reply(0, "该案件不可代理", null) : Backend.ok(found.get(0));
            }
            case "punish/agent/apply": {
                JsonArray cases = JsonParser.parseString(p.getOrDefault("case_info", "[]")).getAsJsonArray();
                JsonArray pictures = JsonParser.parseString(p.getOrDefault("attachment", "[]")).getAsJsonArray();
                if (cases.size() == 0) return Backend.reply(0, "请选择代理案件", null);
                if (pictures.size() < 3) return Backend.reply(0, "请上传身份证正反面及委托书", null);
                JsonObject a = application(me, "DL", old);
                for (JsonElement e : cases) {
                    JsonObject c = e.getAsJsonObject();
                    String refused = refuse(me, Backend.str(c, "case_no"), Backend.str(c, "agent_vildate_days"));
                    if (refused != null) return Backend.reply(0, refused, null);
                    if (!Backend.str(c, "org_name").equals(p.get("org_name"))) return Backend.reply(0, "代理案件的处罚机构必须一致", null);
                    a.getAsJsonObject("cases").addProperty(Backend.str(c, "case_no"), Backend.str(c, "agent_vildate_days"));
                }
                JsonArray idCard = new JsonArray(), proxy = new JsonArray();   // the app sends front, back, then the proxies
                for (int i = 0; i < pictures.size(); i++) (i < 2 ? idCard : proxy).add(pictures.get(i));
                a.add("id_card", idCard);
                a.add("proxy", proxy);
                a.add("business_license", new JsonArray());
                old.add(a);
                return Backend.reply(1, "提交成功，请等待审核", view(a, me, false, false));
            }
            case "punish/agent/new-apply": {
                String caseNo = p.getOrDefault("case_no", ""), days = p.getOrDefault("agent_vildate_days", "");
                String refused = refuse(me, caseNo, days);
                if (refused != null) return Backend.reply(0, refused, null);
                if (!p.getOrDefault("mobile", "").matches("1\\d{10}")) return Backend.reply(0, "请填写正确的手机号", null);
                JsonObject a = application(me, "XDL", recent);
                for (String key : new String[]{"id_card", "proxy", "business_license"})
                    a.add(key, JsonParser.parseString(p.getOrDefault(key, "[]")).getAsJsonArray());
                if (a.getAsJsonArray("id_card").size() < 2) return Backend.reply(0, "请上传身份证正反面", null);
                if (a.getAsJsonArray("proxy").size() == 0) return Backend.reply(0, "请上传委托书", null);
                if ("1".equals(p.get("client_type")) && a.getAsJsonArray("business_license").size() == 0)
                    return Backend.reply(0, "请上传营业执照", null);
                a.getAsJsonObject("cases").addProperty(caseNo, days);
                a.addProperty("mobile", p.get("mobile"));
                recent.add(a);
                return Backend.reply(1, "提交成功，请等待审核", view(a, me, true, false));
            }
            default: return null;
        }
    }

    /** A new pending application of the account, numbered after the others of its flow. */
    JsonObject application(JsonObject me, String prefix, JsonArray list) {
        JsonObject a = new JsonObject();
        a.addProperty("owner", Backend.str(me, "uuid"));
        a.addProperty("id", String.format("%s%d%04d", prefix, LocalDate.now().getYear(), list.size() + 1));
        a.addProperty("status", 1);
        a.addProperty("created", b.time());
        a.add("cases", new JsonObject());
        return a;
    }

    /** Why the case can't be handed to an agent for these days, or null if it can. */
    String refuse(JsonObject me, String caseNo, String days) {
        if (Backend.filter(open(me), c -> Backend.str(c, "case_no").equals(caseNo)).size() == 0) return "案件" + caseNo + "不可代理";
        if (!days.matches("\\d{1,2}") || Integer.parseInt(days) < 1 || Integer.parseInt(days) > 90) return "代理期限为1至90天";
        return null;
    }

    JsonArray mine(JsonArray list, JsonObject me) {
        return Backend.filter(list, a -> Backend.str(a, "owner").equals(Backend.str(me, "uuid")));
    }

    /** The account's applications in a review tab (1 pending, 2 effective, 3 the others), newest first. */
    JsonArray tab(JsonArray list, JsonObject me, String tab, boolean isNew) {
        JsonArray found = Backend.filter(mine(list, me), a -> {
            int status = a.get("status").getAsInt();
            return "1".equals(tab) ? status == 1 : "2".equals(tab) ? status == 2 : status != 1 && status != 2;
        });
        List<JsonObject> sorted = new ArrayList<>();
        found.forEach(a -> sorted.add(a.getAsJsonObject()));
        sorted.sort((x, y) -> Backend.str(y, "created").compareTo(Backend.str(x, "created")));
        JsonArray out = new JsonArray();
        for (JsonObject a : sorted) out.add(view(a, me, isNew, false));
        return out;
    }

    /** The account's cases that may be handed to an agent: not closed and in no pending or effective application. */
    JsonArray open(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.owned("cases", me)) {
            JsonObject c = e.getAsJsonObject();
            boolean taken = false;
            for (JsonArray list : Arrays.asList(old, recent))
                for (JsonElement a : list)
                    taken |= a.getAsJsonObject().get("status").getAsInt() <= 2 && a.getAsJsonObject().getAsJsonObject("cases").has(Backend.str(c, "case_no"));
            if (Backend.status(c) < 5 && !taken) out.add(agentCase(c, me, ""));
        }
        return out;
    }

    /** A case as the agent screens read it, with the agency's days and the account's client type. */
    static JsonObject agentCase(JsonObject c, JsonObject me, String days) {
        JsonObject r = c.deepCopy();
        r.remove("owner");
        r.remove("reconsider_flag");   // the agent screens list cases to hand over, not to contest
        r.addProperty("client_type", Backend.str(me, "usertype"));
        r.addProperty("agent_vildate_days", days);
        return r;
    }

    /** An application in the old flow's fields or the new flow's, with its pictures when whole. */
    JsonObject view(JsonObject a, JsonObject me, boolean isNew, boolean whole) {
        JsonArray cases = new JsonArray();
        StringBuilder numbers = new StringBuilder();
        int days = 0;
        for (Map.Entry<String, JsonElement> e : a.getAsJsonObject("cases").entrySet()) {
            JsonObject c = b.myCase(me, e.getKey(), null);
            if (c == null) continue;
            JsonObject view = agentCase(c, me, e.getValue().getAsString());
            String until = LocalDate.parse(Backend.str(a, "created").substring(0, 10)).plusDays(e.getValue().getAsInt()).toString();
            view.addProperty("agent_invalid_date", until);
            view.addProperty("is_invalid_date", a.get("status").getAsInt() == 3 ? 1 : 0);
            cases.add(view);
            numbers.append(numbers.length() == 0 ? "" : ",").append(Backend.str(c, "case_no_for_show"));
            days = Math.max(days, e.getValue().getAsInt());
        }
        JsonObject r = new JsonObject();
        r.addProperty(isNew ? "id" : "agent_id", Backend.str(a, "id"));
        r.addProperty(isNew ? "entrustedName" : "agent_object_name", Backend.str(me, "realname"));
        r.addProperty(isNew ? "entrustedCertificateNo" : "agent_object_no", "1".equals(Backend.str(me, "usertype"))
                ? Backend.str(me, "socialnumber_company") : Backend.str(me, "idnumber_person"));
        r.addProperty("org_name", cases.size() == 0 ? "" : Backend.str(cases.get(0).getAsJsonObject(), "org_name"));
        r.add("reject_reason", a.get("reject_reason"));
        r.addProperty(isNew ? "caseNo" : "agent_case_no", numbers.toString());
        r.addProperty(isNew ? "createDate" : "agent_created_date", Backend.str(a, "created"));
        r.add(isNew ? "approvalResults" : "agent_status", a.get("status"));
        r.addProperty("agent_vildate_days", days);
        r.add(isNew ? "caseReasonList" : "cases_info", cases);
        if (!whole) return r;
        if (!isNew) {
            JsonArray all = a.getAsJsonArray("id_card").deepCopy();
            all.addAll(a.getAsJsonArray("proxy"));
            r.add("attachment", all);
            return r;
        }
        r.add("powerOfAttorneys", files(a.getAsJsonArray("proxy")));
        r.add("enterpriseBusinessLicenses", files(a.getAsJsonArray("business_license")));
        r.add("legalPersonIdCards", new JsonArray());
        r.add("clientsIdCards", files(a.getAsJsonArray("id_card")));
        return r;
    }

    static JsonArray files(JsonArray pictures) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pictures) {
            JsonObject f = new JsonObject();
            f.add("fileData", e);
            out.add(f);
        }
        return out;
    }

    /** Placeholder pictures (Base64 PNG) for a seeded application. */
    static JsonArray pictures(JsonObject a, String... names) throws IOException {
        JsonArray out = new JsonArray();
        for (String name : names) out.add(Base64.getEncoder().encodeToString(Backend.png(Backend.str(a, "id") + name)));
        return out;
    }
}
