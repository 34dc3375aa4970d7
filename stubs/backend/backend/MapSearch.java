// Stand-in for the map's search and track routes of the app's backend (part of Backend): the
// search box's suggestions and pick (ais/hst/searchlist, ais/hst/search) over the seeded ships,
// organisations, berths and pontoons, and a ship's track (ais2/boatpath) from the past positions
// that seed.json gives each ship ("track": [lon, lat, seconds before its update_time]).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class MapSearch implements Backend.Part {
    final Backend b;
    final Map<Integer, JsonArray> tracks = new HashMap<>();   // mmsi -> {lon, lat, time}, oldest first

    MapSearch(Backend b) {
        this.b = b;
        for (JsonElement e : b.seed.getAsJsonArray("ships")) {
            JsonObject ship = e.getAsJsonObject();
            JsonElement track = ship.remove("track");
            if (track == null) continue;
            JsonArray path = new JsonArray();
            for (JsonElement t : track.getAsJsonArray()) {
                JsonObject point = new JsonObject();
                point.add("lon", t.getAsJsonArray().get(0));
                point.add("lat", t.getAsJsonArray().get(1));
                point.addProperty("time", ship.get("update_time").getAsLong() - t.getAsJsonArray().get(2).getAsLong());
                path.add(point);
            }
            tracks.put(ship.get("mmsi").getAsInt(), path);
        }
    }

    @Override
    public Object route(String path, Map<String, String> p, JsonObject me) {
        switch (path) {
            case "ais/hst/searchlist": {
                JsonArray found = found(p.getOrDefault("text", ""));
                JsonArray out = new JsonArray();
                int count = Integer.parseInt(p.getOrDefault("count", "10"));
                for (int i = 0; i < Math.min(count, found.size()); i++) out.add(found.get(i));
                return Backend.ok(out);
            }
            case "ais/hst/search": {
                String text = p.getOrDefault("text", "").trim();
                JsonArray found = found(text);
                if (found.size() == 0) return Backend.reply(0, "找不到指定目标", null);
                JsonObject hit = found.get(0).getAsJsonObject();   // an exact name or MMSI before a partial one
                for (JsonElement e : found)
                    if (text.equals(Backend.str(e.getAsJsonObject(), "name_zh")) || text.equalsIgnoreCase(Backend.str(e.getAsJsonObject(), "name"))
                            || text.equals(Backend.str(e.getAsJsonObject(), "mmsi"))) { hit = e.getAsJsonObject(); break; }
                JsonObject r = new JsonObject();
                for (String key : new String[]{"id", "mmsi", "lon", "lat", "type"}) r.add(key, hit.get(key));
                return Backend.ok(r);
            }
            case "ais2/boatpath": {
                long since = b.now() - Long.parseLong(p.getOrDefault("expire", "3600"));
                JsonArray track = tracks.getOrDefault(Integer.parseInt(p.getOrDefault("mmsi", "0")), new JsonArray());
                return Backend.ok(Backend.filter(track, t -> t.get("time").getAsLong() >= since));
            }
            default: return null;
        }
    }

    /** The ships, organisations, berths and pontoons whose name (a ship's also its English name or MMSI) holds the text, as search items. */
    JsonArray found(String text) {
        JsonArray out = new JsonArray();
        String t = text.trim().toLowerCase(Locale.ROOT);
        if (t.isEmpty()) return out;
        for (JsonElement e : b.seed.getAsJsonArray("ships")) {
            JsonObject s = e.getAsJsonObject();
            add(out, t, s.get("mmsi").getAsInt(), s.get("mmsi").getAsInt(), Backend.str(s, "name_zh"), Backend.str(s, "name"),
                    s.get("lon").getAsDouble(), s.get("lat").getAsDouble(), "boat");
        }
        JsonArray orgs = b.seed.getAsJsonArray("orgs");
        for (int i = 0; i < orgs.size(); i++) {
            JsonObject o = orgs.get(i).getAsJsonObject();
            add(out, t, i + 1, 0, Backend.str(o, "org_name"), null, o.get("lon").getAsDouble(), o.get("lat").getAsDouble(), "org");
        }
        for (JsonElement e : b.seed.getAsJsonArray("berths")) {
            JsonObject berth = e.getAsJsonObject();
            JsonArray points = berth.getAsJsonObject("CoordInfo").getAsJsonArray("Points");
            double lon = 0, lat = 0;
            for (JsonElement pt : points) {
                lon += pt.getAsJsonObject().get("lng").getAsDouble() / points.size();
                lat += pt.getAsJsonObject().get("lat").getAsDouble() / points.size();
            }
            add(out, t, berth.get("BerthId").getAsInt(), 0, Backend.str(berth, "BerthName"), Backend.str(berth, "MarOrg_Name"),
                    lon, lat, "berth" + Backend.str(berth, "BerthType"));
        }
        return out;
    }

    static void add(JsonArray out, String text, int id, int mmsi, String nameZh, String name, double lon, double lat, String type) {
        if (!nameZh.toLowerCase(Locale.ROOT).contains(text) && (mmsi == 0 || !name.toLowerCase(Locale.ROOT).contains(text)
                && !String.valueOf(mmsi).contains(text))) return;   // a ship's English name and MMSI count too
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("mmsi", mmsi);
        item.addProperty("name_zh", nameZh);
        item.addProperty("name", name);
        item.addProperty("lon", lon);
        item.addProperty("lat", lat);
        item.addProperty("type", type);
        out.add(item);
    }
}
