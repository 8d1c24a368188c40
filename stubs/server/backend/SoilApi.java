package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Soil tests (records by area, place and crop; applications and a member's own records) and the soil tips. */
final class SoilApi {

    /** "Near" for the place picked on the map: within this many kilometres. */
    private static final double NEAR_KM = 10;

    static void register(Backend b) {
        Backend.Db db = b.db;
        b.route("SoilService/queryLocalSoil", req -> req.page(Backend.newestFirst(db.where("soil", s ->
                (!req.has("countryId") || s.get("countryId").getAsInt() == req.num("countryId"))
                        && (!req.has("villageId") || s.get("villageId").getAsInt() == req.num("villageId"))
                        && req.matches(s, "status")
                        && (!req.has("cropsName") || Backend.has(s, "crops_name") && s.get("crops_name").getAsString().contains(req.str("cropsName")))
                        && (!req.has("lat") || !req.has("lng") || near(s, req.dbl("lat"), req.dbl("lng")))), "create_time")));
        b.route("SoilService/createSoilForAPP", req -> {
            JsonObject member = db.get("member", req.num("memberId"), "请先登录");
            JsonObject soil = new JsonObject();
            soil.addProperty("memberId", req.num("memberId"));
            soil.addProperty("contactName", req.str("contactName"));
            soil.addProperty("contact", req.str("contact"));
            soil.addProperty("sampling_address", req.str("samplingAddress"));
            soil.add("countryId", member.get("countryId"));
            soil.add("villageId", member.get("villageId"));
            soil.addProperty("create_time", System.currentTimeMillis());
            soil.addProperty("status", "UNCHECK");
            soil.addProperty("agent_status", 0);
            soil.add("itemsList", new JsonArray());
            db.insert("soil", soil);
            return new Backend.Message("申请成功，请等待审核");
        });
        b.route("SoilService/queryMySoil", req ->
                req.page(Backend.newestFirst(db.where("soil", s -> s.get("memberId").getAsInt() == req.num("memberId")), "create_time")));
        b.route("SoilService/querySoilDetail", req -> db.get("soil", req.num("id"), "记录不存在"));
        b.route("TipsService/queryTips", req -> {
            List<String> tips = new ArrayList<>();
            db.table("tip").forEach(t -> tips.add(t.get("content").getAsString()));
            return tips;
        });
    }

    /** Distance on the sphere (haversine) from the record's place to lat/lng, against NEAR_KM. */
    private static boolean near(JsonObject soil, double lat, double lng) {
        if (!Backend.has(soil, "lat") || !Backend.has(soil, "lng")) {
            return false;
        }
        double dLat = Math.toRadians(soil.get("lat").getAsDouble() - lat);
        double dLng = Math.toRadians(soil.get("lng").getAsDouble() - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(soil.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h)) <= NEAR_KM;
    }
}
