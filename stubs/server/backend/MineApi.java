package backend;

import com.google.gson.JsonObject;

import java.util.List;

/** The Mine tab's calls: the member's profile, messages and notices. */
final class MineApi {

    static void register(Backend b) {
        Backend.Db db = b.db;
        b.route("MemberService/queryMemberPersonalInfo", req -> StartApi.member(db.get("member", req.num("id"), "用户不存在")));
        b.route("MemberService/updateMemberInfo", req -> {
            JsonObject member = db.get("member", req.num("id"), "用户不存在");
            if (req.has("userName")) {
                member.addProperty("userName", req.str("userName"));
            }
            if (req.has("img")) {
                member.addProperty("img", req.str("img"));
            }
            // 0 means the area was not picked; a province without a city leaves the city empty.
            if (req.num("countryId") != 0) {
                JsonObject province = db.get("area", req.num("countryId"), "地区不存在");
                JsonObject city = Backend.byId(province.getAsJsonArray("children"), req.num("villageId"));
                member.addProperty("countryId", req.num("countryId"));
                member.addProperty("countryName", province.get("name").getAsString());
                member.addProperty("villageId", req.num("villageId"));
                member.addProperty("villageName", city == null ? null : city.get("name").getAsString());
            }
            return null;
        });
        b.route("MessageService/queryMessageBymemberId", req -> {
            List<JsonObject> messages = db.where("message", m -> m.get("userId").getAsInt() == req.num("user_id"));
            return req.page(Backend.newestFirst(messages, "addTime"));
        });
        b.route("MessageService/deleteByNoticeMsgId", req -> {
            int id = req.has("resId") ? req.num("resId") : req.num("id");
            if (!db.table("message").removeIf(m -> m.get("id").getAsInt() == id
                    && m.get("userId").getAsInt() == req.num("user_id"))) {
                throw new Backend.Fail("消息不存在");
            }
            return null;
        });
        // A notice is read by its notice id (the message's postId), any other message by its id.
        b.route("NoticeService/readNotice", req -> {
            List<JsonObject> read = db.where("message", m -> m.get("userId").getAsInt() == req.num("userId")
                    && (req.bool("isNotice") ? notice(m, req.num("id")) : m.get("id").getAsInt() == req.num("id")));
            if (read.isEmpty()) {
                throw new Backend.Fail("消息不存在");
            }
            read.forEach(m -> m.addProperty("readed", true));
            return null;
        });
        b.route("NoticeService/queryNoticeDetail", req -> {
            List<JsonObject> notices = db.where("message", m -> notice(m, req.num("id")));
            if (notices.isEmpty()) {
                throw new Backend.Fail("消息不存在");
            }
            return req.page(notices.subList(0, 1));
        });
    }

    /** A system notice (neither an answer nor a soil message) with this notice id. */
    private static boolean notice(JsonObject message, int noticeId) {
        return !Backend.eq(message, "type", "ANSWER") && !Backend.eq(message, "type", "SOIL")
                && message.has("postId") && !message.get("postId").isJsonNull()
                && message.get("postId").getAsInt() == noticeId;
    }
}
