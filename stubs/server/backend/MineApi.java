package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** The Mine tab's calls: the member's profile, messages and notices. */
final class MineApi {

    static void register(Backend b) {
        Backend.Db db = b.db;
        b.route("MemberService/queryMemberPersonalInfo", req -> StartApi.member(member(db, req.num("id"))));
        b.route("MemberService/updateMemberInfo", req -> {
            JsonObject member = member(db, req.num("id"));
            if (req.has("userName")) {
                member.addProperty("userName", req.str("userName"));
            }
            if (req.has("img")) {
                member.addProperty("img", req.str("img"));
            }
            // 0 means the area was not picked; a province without a city leaves the city empty.
            if (req.num("countryId") != 0) {
                JsonObject province = child(db.where("area", a -> true), req.num("countryId"));
                if (province == null) {
                    throw new Backend.Fail("地区不存在");
                }
                JsonObject city = child(province.getAsJsonArray("children"), req.num("villageId"));
                member.addProperty("countryId", req.num("countryId"));
                member.addProperty("countryName", province.get("name").getAsString());
                member.addProperty("villageId", req.num("villageId"));
                member.addProperty("villageName", city == null ? null : city.get("name").getAsString());
            }
            return null;
        });
        b.route("MessageService/queryMessageBymemberId", req -> {
            List<JsonObject> messages = db.where("message", m -> m.get("userId").getAsInt() == req.num("user_id"));
            messages.sort(Comparator.comparingLong((JsonObject m) -> m.get("addTime").getAsLong()).reversed());
            return req.page(messages);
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

    private static JsonObject member(Backend.Db db, int id) {
        JsonObject member = db.find("member", id);
        if (member == null) {
            throw new Backend.Fail("用户不存在");
        }
        return member;
    }

    /** The area with this id among the given ones, or null. */
    private static JsonObject child(Iterable<? extends JsonElement> areas, int id) {
        for (JsonElement a : areas) {
            if (a.getAsJsonObject().get("id").getAsInt() == id) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** A system notice (neither an answer nor a soil message) with this notice id. */
    private static boolean notice(JsonObject message, int noticeId) {
        return !StartApi.eq(message, "type", "ANSWER") && !StartApi.eq(message, "type", "SOIL")
                && message.has("postId") && !message.get("postId").isJsonNull()
                && message.get("postId").getAsInt() == noticeId;
    }
}
