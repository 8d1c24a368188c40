package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The farming-knowledge calls: categories, a category's items and the keyword search, hot words,
 * and an item's detail with its counts and the asking user's like and thumbs-up, all read from the
 * videoLog rows (type LIKE = collect, ATTENTION = thumbs-up, PLAY = view).
 */
final class KnowledgeApi {

    static void register(Backend b) {
        Backend.Db db = b.db;
        b.route("AgrimessClassService/queryAgrimessClass", req -> req.page(db.table("wikiClass")));
        b.route("AgrimessClassService/queryWikiByAgrimessClassId", req -> {
            String key = req.str("keyword");
            return req.page(db.where("wiki", w -> (!req.has("type_id") || w.get("agrimessClassId").getAsInt() == req.num("type_id"))
                    && (key == null || (w.get("name").getAsString() + w.get("keyword").getAsString()).contains(key))));
        });
        b.route("PopularService/queryPopular", req -> req.page(db.table("hotWord")));
        b.route("VideoLogService/queryVideoLogByWikiId", req -> {
            JsonObject wiki = db.find("wiki", req.num("id"));
            List<JsonObject> found = new ArrayList<>();
            if (wiki != null) {
                found.add(detail(db, wiki.deepCopy(), req.num("userId")));
            }
            return req.page(found);
        });
    }

    /** Adds the counts of the wiki's views and thumbs-ups and the user's own thumbs-up and collect. */
    private static JsonObject detail(Backend.Db db, JsonObject wiki, int userId) {
        int wikiId = wiki.get("id").getAsInt();
        List<JsonObject> logs = db.where("videoLog", v -> v.has("wikiId") && v.get("wikiId").getAsInt() == wikiId);
        int plays = 0;
        int attentions = 0;
        wiki.addProperty("attentionId", 0);
        wiki.addProperty("likeId", 0);
        for (JsonObject log : logs) {
            String type = log.get("type").getAsString();
            plays += "PLAY".equals(type) ? 1 : 0;
            attentions += "ATTENTION".equals(type) ? 1 : 0;
            if (userId != 0 && log.get("userId").getAsInt() == userId && !"PLAY".equals(type)) {
                wiki.add("ATTENTION".equals(type) ? "attentionId" : "likeId", log.get("id"));
            }
        }
        wiki.addProperty("playCount", plays);
        wiki.addProperty("attentionCount", attentions);
        wiki.addProperty("attention", wiki.get("attentionId").getAsInt() != 0);
        wiki.addProperty("like", wiki.get("likeId").getAsInt() != 0);
        return wiki;
    }
}
