package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** The calls of the start and the home screen's tabs: login, areas, specialities, questions, news, adverts, unread count, app version. */
final class StartApi {

    static void register(Backend b) {
        Backend.Db db = b.db;
        b.route("MemberService/login", req -> {
            List<JsonObject> found = db.where("member", m -> Backend.eq(m, "mobilePhone", req.str("mobilePhone")));
            if (found.isEmpty() || !Backend.eq(found.get(0), "password", req.str("password"))) {
                throw new Backend.Fail("账号或密码错误");
            }
            return member(found.get(0));
        });
        b.route("SystemService/queryAreaWithChildren", req -> {
            int parentId = req.has("parentId") ? req.num("parentId") : 1249;
            return req.page(db.where("area", a -> a.get("parentId").getAsInt() == parentId));
        });
        b.route("ExpertService/queryExpertClassList", req ->
                req.page(db.where("speciality", s -> !req.has("level") || s.get("level").getAsInt() == req.num("level"))));
        b.route("PostService/queryPost", req -> posts(db, db.where("post", p -> (!req.has("id") || p.get("id").getAsInt() == req.num("id"))
                && (!req.has("expertClassId") || p.get("expertClassId").getAsInt() == req.num("expertClassId"))
                && (!req.has("memberId") || p.get("memberId").getAsInt() == req.num("memberId"))
                && req.matches(p, "status") && (!req.bool("top") || p.get("top").getAsBoolean())), req));
        b.route("AdvertisementService/getAvailableAdvs", req ->
                req.page(db.where("advert", a -> req.matches(a, "status") && req.matches(a, "type"))));
        b.route("InformationClassService/queryInformationClass", req -> req.page(db.table("newsClass")));
        b.route("InformationService/queryInformation", req -> {
            List<JsonObject> news = db.where("news", n -> !req.has("informationClassId")
                    || n.get("informationClassId").getAsInt() == req.num("informationClassId"));
            return req.page(Backend.newestFirst(news, "date"));
        });
        b.route("NoticeService/queryNoticeLog", req ->
                db.where("message", m -> m.get("userId").getAsInt() == req.num("userId") && !m.get("readed").getAsBoolean()).size());
        b.route("AppVersionService/queryAppVersion", req -> {
            List<JsonObject> versions = db.where("appVersion", v -> true);
            versions.sort(Comparator.comparingInt((JsonObject v) -> Integer.parseInt(v.get("versionCode").getAsString())).reversed());
            return req.page(versions);
        });
    }

    /** A member as the app reads it (UserInfo): without the password and unionId. */
    static JsonObject member(JsonObject row) {
        JsonObject user = row.deepCopy();
        user.remove("password");
        user.remove("unionId");
        return user;
    }

    /** The questions, newest first, paged and each as the app reads it, with their answers when the request asks. */
    static JsonObject posts(Backend.Db db, List<JsonObject> posts, Backend.Req req) {
        return Backend.records(req.page(Backend.newestFirst(posts, "pubdate")), p -> post(db, p, req, req.bool("getAnswerList")));
    }

    /**
     * A question as the app reads it (AnswersInfo): its answer count, its answers when withAnswers
     * (at most the request's ansListSize), each with its like count and the asking user's like (videoLog rows).
     */
    static JsonObject post(Backend.Db db, JsonObject row, Backend.Req req, boolean withAnswers) {
        JsonObject post = row.deepCopy();
        JsonArray answers = post.getAsJsonArray("answerPostInfoList");
        post.addProperty("answerCount", answers.size());
        JsonArray shown = new JsonArray();
        int max = req.num("ansListSize") > 0 ? req.num("ansListSize") : Integer.MAX_VALUE;
        for (int i = 0; i < answers.size() && i < max && withAnswers; i++) {
            JsonObject a = answers.get(i).getAsJsonObject();
            int answerId = a.get("id").getAsInt();
            List<JsonObject> likes = db.where("videoLog", v -> Backend.eq(v, "type", "LIKE") && v.has("answerId")
                    && v.get("answerId").getAsInt() == answerId);
            int likeId = 0;
            for (JsonObject like : likes) {
                if (req.has("userId") && like.get("userId").getAsInt() == req.num("userId")) {
                    likeId = like.get("id").getAsInt();
                }
            }
            a.addProperty("likeCount", likes.size());
            a.addProperty("likeId", likeId);
            a.addProperty("like", likeId != 0);
            shown.add(a);
        }
        post.add("answerPostInfoList", shown);
        return post;
    }
}
