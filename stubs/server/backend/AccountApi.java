package backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;

/**
 * The account calls: register, SMS codes, reset and change the password, WeChat sign-in and binding
 * a phone to it. Passwords are kept as md5(raw + SALT), the form MemberService/login compares. No
 * SMS can be sent: the code issued is kept in smsCode (one per phone and type) and written to the
 * log; register, reset and bind accept only that code, once.
 */
final class AccountApi {

    static final String SALT = "sii%$#&7v}";
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        Backend.Db db = b.db;
        b.route("MemberService/getValidateCode", req -> {
            String phone = req.str("mobilePhone");
            int type = req.num("type");
            db.table("smsCode").removeIf(c -> Backend.eq(c, "mobilePhone", phone) && c.get("type").getAsInt() == type);
            JsonObject sms = new JsonObject();
            sms.addProperty("mobilePhone", phone);
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.addProperty("type", type);
            db.insert("smsCode", sms);
            Backend.log("SMS code for " + phone + " (type " + type + "): " + sms.get("code").getAsString());
            return null;
        });
        b.route("MemberService/register", req -> {
            String phone = req.str("mobilePhone");
            freePhone(db, phone);
            checkCode(db, phone, 0, req.str("regInviteCode"));
            JsonObject row = new JsonObject();
            row.addProperty("userName", phone);
            row.addProperty("mobilePhone", phone);
            row.addProperty("loginType", 0);
            row.addProperty("password", md5(req.str("password") + SALT));
            db.insert("member", row);
            return StartApi.member(row);
        });
        b.route("MemberService/resetPassword", req -> {
            List<JsonObject> found = db.where("member", m -> Backend.eq(m, "mobilePhone", req.str("mobilePhone")));
            if (found.isEmpty()) {
                throw new Backend.Fail("该手机号未注册");
            }
            checkCode(db, req.str("mobilePhone"), 1, req.str("code"));
            found.get(0).addProperty("password", req.str("password"));
            return null;
        });
        b.route("MemberService/updatePassword", req -> {
            JsonObject row = db.get("member", req.num("id"), "用户不存在");
            if (!Backend.eq(row, "password", req.str("oldPassword"))) {
                throw new Backend.Fail("原密码错误");
            }
            row.addProperty("password", req.str("password"));
            return null;
        });
        b.route("MemberService/wxLogin", req -> {
            String unionId = req.str("unionId");
            if (unionId == null) {
                throw new Backend.Fail("微信授权失败");
            }
            List<JsonObject> found = db.where("member", m -> Backend.eq(m, "unionId", unionId));
            if (!found.isEmpty()) {
                return StartApi.member(found.get(0));
            }
            JsonObject row = new JsonObject();
            row.addProperty("userName", req.str("nickName"));
            row.addProperty("img", req.str("img"));
            row.addProperty("unionId", unionId);
            row.addProperty("loginType", 3);
            db.insert("member", row);
            return StartApi.member(row);
        });
        b.route("MemberService/bindPhone", req -> {
            JsonObject row = db.get("member", req.num("id"), "用户不存在");
            String phone = req.str("mobilePhone");
            freePhone(db, phone);
            checkCode(db, phone, 2, req.str("code"));
            row.addProperty("mobilePhone", phone);
            row.addProperty("password", req.str("password"));
            row.addProperty("loginType", 0);
            return StartApi.member(row);
        });
    }

    /** Accepts the code last issued for this phone and type, and uses it up. */
    private static void checkCode(Backend.Db db, String phone, int type, String code) {
        if (!db.table("smsCode").removeIf(c -> Backend.eq(c, "mobilePhone", phone)
                && c.get("type").getAsInt() == type && Backend.eq(c, "code", code))) {
            throw new Backend.Fail("验证码错误");
        }
    }

    private static void freePhone(Backend.Db db, String phone) {
        if (!db.where("member", m -> Backend.eq(m, "mobilePhone", phone)).isEmpty()) {
            throw new Backend.Fail("该手机号已注册");
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
