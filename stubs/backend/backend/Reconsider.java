// Stand-in for the administrative reconsideration routes of the app's backend (part of Backend):
// punish/reconsider/get-info gives a finished case of the account whose reconsider_flag allows it,
// with its application if one was saved; punish/reconsider/apply saves (is_submit 0) or submits (1)
// the application with its Base64 pictures and marks the case (reconsider_status 0 saved, 1 submitted).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

class Reconsider implements Backend.Part {
    static final String[] PICTURES = {"att_confirm", "att_id_card_front", "att_id_card_back", "att_business_license"};
    static final String[] LISTS = {"att_reconsider", "attachments"};
    final Backend b;
    final Map<String, JsonObject> applications = new HashMap<>();   // case_no -> the saved application

    Reconsider(Backend b) {
        this.b = b;
        Backend.AUTHED.add("punish/reconsider/get-info");
        Backend.AUTHED.add("punish/reconsider/apply");
    }

    @Override
    public Object route(String path, Map<String, String> p, JsonObject me) {
        if (!path.equals("punish/reconsider/get-info") && !path.equals("punish/reconsider/apply")) return null;
        JsonObject c = b.myCase(me, p.get("case_no"), null);
        if (c == null || Backend.status(c) != 5 || !"1".equals(Backend.str(c, "reconsider_flag")))
            return Backend.reply(0, "该案件不能申请行政复议", null);
        if (path.endsWith("get-info")) return Backend.ok(info(c, me));
        if ("1".equals(Backend.str(c, "reconsider_status"))) return Backend.reply(0, "复议申请已提交，不能修改", null);
        JsonObject a = new JsonObject();
        for (String key : PICTURES) if (p.containsKey(key)) a.addProperty(key, p.get(key));
        for (String key : LISTS) a.add(key, p.containsKey(key) ? JsonParser.parseString(p.get(key)) : new JsonArray());
        boolean submit = "1".equals(p.get("is_submit"));
        if (submit && (!a.has("att_confirm") || a.getAsJsonArray("att_reconsider").size() == 0
                || !a.has("att_id_card_front") || !a.has("att_id_card_back")
                || "1".equals(Backend.str(me, "usertype")) && !a.has("att_business_license")))
            return Backend.reply(0, "复议申请材料不完整", null);
        applications.put(Backend.str(c, "case_no"), a);
        c.addProperty("reconsider_status", submit ? 1 : 0);
        return Backend.reply(1, submit ? "复议申请已提交" : "已保存", info(c, me));
    }

    /** The case as the reconsideration form reads it, with the saved application's pictures. */
    JsonObject info(JsonObject c, JsonObject me) {
        JsonObject r = new JsonObject();
        r.addProperty("case_no", Backend.str(c, "case_no_for_show"));
        r.addProperty("punish_obj_name", Backend.str(c, "punish_obj_name"));
        r.addProperty("citizen_certificate_id", "1".equals(Backend.str(me, "usertype"))
                ? Backend.str(me, "socialnumber_company") : Backend.str(me, "idnumber_person"));
        r.addProperty("case_reason_name", Backend.str(c, "case_reason_name"));
        r.addProperty("punish_desc", Backend.str(c, "punish_result"));
        r.addProperty("punish_decision_sign_date", Backend.str(c, "punish_decision_sign_date"));
        r.addProperty("is_company", "1".equals(Backend.str(me, "usertype")) ? 1 : 0);
        r.addProperty("status", "1".equals(Backend.str(c, "reconsider_status")) ? 1 : 0);
        JsonObject a = applications.get(Backend.str(c, "case_no"));
        if (a != null) for (Map.Entry<String, JsonElement> e : a.entrySet()) r.add(e.getKey(), e.getValue());
        return r;
    }
}
