package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Questions and answers, likes, uploads and the news detail: asking, searching, view counts, video logs, images. */
final class QaApi {

    static void register(Backend b) {
        Backend.Db db = b.db;
        b.route("PostService/createPost", req -> {
            JsonObject member = db.get("member", req.num("memberId"), "用户不存在");
            JsonObject post = new JsonObject();
            post.addProperty("memberId", req.num("memberId"));
            post.addProperty("memberName", req.str("memberName"));
            post.add("memberImg", member.get("img"));
            post.addProperty("content", req.str("content"));
            post.addProperty("expertClassId", req.num("expertClassId"));
            post.addProperty("countryId", req.num("countryId"));
            post.addProperty("villageId", req.num("villageId"));
            post.addProperty("country", areaName(db, req.num("countryId"), req.num("villageId")));
            if (req.has("expertId")) {
                post.addProperty("expertId", req.num("expertId"));
                post.addProperty("expertName", req.str("expertName"));
            }
            JsonArray images = new JsonArray();
            for (int i = 1; req.has("postImg" + i); i++) {
                images.add(req.str("postImg" + i));
            }
            post.add("postImgArr", images);
            post.addProperty("pubdate", System.currentTimeMillis());
            post.addProperty("viewCount", 0);
            post.addProperty("status", "CHECKED");
            post.addProperty("top", false);
            post.add("answerPostInfoList", new JsonArray());
            return String.valueOf(db.insert("post", post));
        });
        b.route("PostService/searchPost", req -> {
            String key = req.has("content") ? req.str("content") : "";
            return StartApi.posts(db, db.where("post", p -> p.get("content").getAsString().contains(key)
                    && req.matches(p, "status")), req);
        });
        b.route("PostService/addPostView", req -> {
            JsonObject post = db.get("post", req.num("id"), "问题不存在");
            post.addProperty("viewCount", post.get("viewCount").getAsInt() + 1);
            return post.get("viewCount").getAsInt();
        });
        b.route("VideoLogService/createVideoLog", req -> {
            JsonObject log = new JsonObject();
            log.addProperty("userId", req.num("userId"));
            for (String key : Arrays.asList("answerId", "wikiId")) {
                if (req.has(key)) {
                    log.addProperty(key, req.num(key));
                }
            }
            log.addProperty("type", req.str("type"));
            return db.insert("videoLog", log);
        });
        b.route("VideoLogService/deleteVideoLog", req -> {
            if (!db.table("videoLog").removeIf(v -> v.get("id").getAsInt() == req.num("id"))) {
                throw new Backend.Fail("记录不存在");
            }
            return null;
        });
        b.route("FileService/uploadImage", req -> {
            byte[] file = filePart(req);
            String path = "upload/" + (b.uploads.size() + 1) + ".png";
            b.uploads.put(path, file);
            return path;
        });
        b.route("InformationService/queryInformationDetail", req ->
                req.page(db.where("news", n -> n.get("id").getAsInt() == req.num("id"))));
    }

    /** The place a question is asked from, as shown: the province's name followed by the city's. */
    private static String areaName(Backend.Db db, int provinceId, int cityId) {
        JsonObject province = db.find("area", provinceId);
        if (province == null) {
            return "";
        }
        JsonObject city = Backend.byId(province.getAsJsonArray("children"), cityId);
        return province.get("name").getAsString() + (city == null ? "" : city.get("name").getAsString());
    }

    /** The bytes of the multipart body's "file" part. */
    private static byte[] filePart(Backend.Req req) {
        if (req.contentType == null || !req.contentType.contains("boundary=")) {
            throw new Backend.Fail("没有文件");
        }
        String boundary = "--" + req.contentType.substring(req.contentType.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the bytes.
        String body = new String(req.raw, StandardCharsets.ISO_8859_1);
        for (int at = body.indexOf(boundary); at >= 0; ) {
            int next = body.indexOf("\r\n" + boundary, at + boundary.length());
            int headersEnd = body.indexOf("\r\n\r\n", at);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            if (body.substring(at, headersEnd).contains("name=\"file\"")) {
                return Arrays.copyOfRange(req.raw, headersEnd + 4, next);
            }
            at = next + 2;
        }
        throw new Backend.Fail("没有文件");
    }
}
