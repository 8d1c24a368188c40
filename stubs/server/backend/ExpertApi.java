package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Experts, crop hospitals, agri-input companies (malls) and collections: the directories with their
 * filters, details and map positions, and collecting experts (type EXPERT rows of the collect
 * table; collected wikis are the user's LIKE rows of videoLog).
 */
final class ExpertApi {

    static void register(Backend b) {
        Backend.Db db = b.db;
        b.route("HospitalService/queryExpertCollectList", req -> {
            List<JsonObject> experts = db.where("expert", e -> req.matches(e, "status") && req.matches(e, "countryId")
                    && req.matches(e, "villageId") && req.matches(e, "varietyId") && req.matches(e, "hireUnit")
                    && (!req.has("name") || e.get("name").getAsString().contains(req.str("name"))));
            return Backend.records(req.page(experts), e -> expert(db, e, req.num("userId")));
        });
        b.route("HospitalService/querySimpleExperByHospitalId", req ->
                req.page(db.where("expert", e -> e.get("hospitalId").getAsInt() == req.num("hospitalId"))));
        b.route("ExpertService/queryExpertDetailApp", req -> {
            JsonObject row = db.get("expert", req.num("id"), "专家不存在");
            int expertId = row.get("id").getAsInt();
            List<JsonObject> answered = new ArrayList<>();
            for (JsonObject p : db.table("post")) {
                for (JsonElement a : p.getAsJsonArray("answerPostInfoList")) {
                    if (a.getAsJsonObject().get("answerMemberExpertId").getAsInt() == expertId) {
                        answered.add(p);
                        break;
                    }
                }
            }
            JsonObject page = Backend.records(req.page(answered), p -> {
                JsonObject post = StartApi.post(db, p, req, req.bool("getAnswerHisList"));
                JsonArray own = new JsonArray();
                for (JsonElement a : post.getAsJsonArray("answerPostInfoList")) {
                    if (a.getAsJsonObject().get("answerMemberExpertId").getAsInt() == expertId) {
                        own.add(a);
                    }
                }
                post.add("answerPostInfoList", own);
                return post;
            });
            JsonObject detail = expert(db, row, req.num("userId"));
            detail.add("answerPostList", page.get("records"));
            JsonArray records = new JsonArray();
            records.add(detail);
            page.add("records", records);
            return page;
        });
        b.route("HospitalService/querySimpleHospital", req -> req.page(db.where("hospital", h -> req.matches(h, "id")
                && req.matches(h, "status") && req.matches(h, "countryId") && req.matches(h, "villageId") && req.matches(h, "classId")
                && (!req.has("hospitalName") || h.get("hospitalName").getAsString().contains(req.str("hospitalName"))))));
        b.route("HospitalService/queryHospitalPosition", req ->
                Backend.records(req.page(db.table("hospital")), h -> position(h, "hospitalName")));
        b.route("HospitalClassService/queryHospitalClass", req -> req.page(db.table("hospitalClass")));
        b.route("MallService/querySimpleMall", req -> req.page(db.where("company", c -> req.matches(c, "id")
                && req.matches(c, "status") && req.matches(c, "countryId") && req.matches(c, "villageId") && req.matches(c, "classId")
                && (!req.has("name") || c.get("name").getAsString().contains(req.str("name"))))));
        b.route("MallService/queryMallPosition", req ->
                Backend.records(req.page(db.where("company", c -> req.matches(c, "id"))), c -> position(c, "name")));
        b.route("MallClassService/queryMallClass", req -> req.page(db.table("companyClass")));
        b.route("CollectService/createCollect", req -> {
            db.get("member", req.num("userId"), "请先登录");
            JsonObject collect = new JsonObject();
            collect.addProperty("userId", req.num("userId"));
            collect.addProperty("resId", req.num("resId"));
            collect.addProperty("type", req.str("type"));
            return db.insert("collect", collect);
        });
        b.route("CollectService/delPersonalCollect", req -> {
            if (!db.table("collect").removeIf(c -> c.get("userId").getAsInt() == req.num("userId")
                    && c.get("resId").getAsInt() == req.num("resId") && Backend.eq(c, "type", req.str("type")))) {
                throw new Backend.Fail("未收藏");
            }
            return null;
        });
        b.route("CollectService/queryCollectClient", req -> {
            if ("WIKI".equals(req.str("type"))) {
                return Backend.records(req.page(db.where("videoLog", v -> v.get("userId").getAsInt() == req.num("userId")
                        && Backend.eq(v, "type", "LIKE") && v.has("wikiId"))), v -> {
                    JsonObject wiki = db.find("wiki", v.get("wikiId").getAsInt());
                    JsonObject item = new JsonObject();
                    item.add("id", v.get("id"));
                    item.add("resId", v.get("wikiId"));
                    item.add("name", wiki.get("name"));
                    item.add("detail", wiki.get("detail"));
                    return item;
                });
            }
            return Backend.records(req.page(collects(db, req, "EXPERT")), c -> {
                JsonObject item = expert(db, db.find("expert", c.get("resId").getAsInt()), req.num("userId"));
                item.add("resId", item.get("id"));
                item.add("id", c.get("id"));
                return item;
            });
        });
        b.route("CollectService/queryCollectPost", req -> Backend.records(req.page(collects(db, req, "POST")),
                c -> StartApi.post(db, db.find("post", c.get("resId").getAsInt()), req, true)));
    }

    private static List<JsonObject> collects(Backend.Db db, Backend.Req req, String type) {
        return db.where("collect", c -> c.get("userId").getAsInt() == req.num("userId") && Backend.eq(c, "type", type));
    }

    /** An expert (ExpertInfo / ExpertDetailBean) with the user's collect: collect 1 and its id, or 0 and 0. */
    private static JsonObject expert(Backend.Db db, JsonObject row, int userId) {
        JsonObject expert = row.deepCopy();
        int id = row.get("id").getAsInt();
        List<JsonObject> mine = db.where("collect", c -> c.get("userId").getAsInt() == userId
                && c.get("resId").getAsInt() == id && Backend.eq(c, "type", "EXPERT"));
        expert.addProperty("collect", mine.isEmpty() ? 0 : 1);
        expert.addProperty("collectId", mine.isEmpty() ? 0 : mine.get(0).get("id").getAsInt());
        return expert;
    }

    /** A map position (ComPosBean). */
    private static JsonObject position(JsonObject row, String nameKey) {
        JsonObject pos = new JsonObject();
        pos.add("name", row.get(nameKey));
        pos.add("latitude", row.get("latitude"));
        pos.add("longitude", row.get("longitude"));
        return pos;
    }
}
