// Stand-in for the foreign vessel report (外籍船舶报告): datashare/reportdeclare on the app's API takes
// the declaration as a JSON body (ForeignVesselData with its foreignReportGoods), checks it and keeps
// it for the account of the session.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import static backend.Backend.reply;
import static backend.Backend.str;

class ForeignVessel implements Backend.Part {
    static final String[] REQUIRED = {"shipName", "callsign", "imo", "mmsi", "lastPortName", "nextPortName",
            "readyDate", "readyTime", "leaveDate", "leaveTime", "declareUnit", "declareMan"};
    static final String[] CARGO = {"dangerGoodsName", "unGoodsId", "polluteType", "capacity"};

    final Backend backend;
    final JsonArray declarations = new JsonArray();

    ForeignVessel(Backend backend) {
        this.backend = backend;
        Backend.AUTHED.add("datashare/reportdeclare");
    }

    @Override
    public Object route(String path, Map<String, String> p, JsonObject me) {
        if (!path.equals("datashare/reportdeclare")) return null;
        JsonObject d = new JsonObject();
        for (String key : REQUIRED) {
            if (p.getOrDefault(key, "").isBlank()) return reply(0, "报告信息不完整：" + key, null);
            d.addProperty(key, p.get(key));
        }
        if (!p.get("mmsi").matches("\\d{9}")) return reply(0, "MMSI须为9位数字", null);
        if (!p.get("imo").matches("\\d{7}")) return reply(0, "IMO须为7位数字", null);
        for (String key : new String[]{"rawLat", "rawLon", "satellitePhone", "shipEmail", "sign"}) d.addProperty(key, p.getOrDefault(key, ""));
        JsonElement goods = JsonParser.parseString(p.getOrDefault("foreignReportGoods", "[]"));
        if (!goods.isJsonArray() || goods.getAsJsonArray().size() == 0) return reply(0, "请填写货物信息", null);
        for (JsonElement g : goods.getAsJsonArray())
            for (String key : CARGO)
                if (!g.isJsonObject() || str(g.getAsJsonObject(), key).isBlank()) return reply(0, "货物信息不完整：" + key, null);
        d.add("foreignReportGoods", goods);
        d.addProperty("id", declarations.size() + 1);
        d.addProperty("owner", str(me, "uuid"));
        d.addProperty("declareTime", backend.time());
        declarations.add(d);
        JsonObject view = d.deepCopy();
        view.remove("owner");
        return reply(1, "外籍船舶报告已提交", view);
    }
}
