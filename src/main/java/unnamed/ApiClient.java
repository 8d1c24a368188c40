package unnamed;

import android.content.Context;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.welravia.crops.app.MyApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Server calls made straight from screens and adapters. Every call is a POST of a JSON body with
 * the client fields, a timestamp and its sign; the answer goes to the caller's StringCallback.
 */
public class ApiClient {

    /**
     * Ends in a slash, because every path below is appended with no slash of its own.
     */
    private static final String HOST = "https://api.crops.example/fnzjyy-api/";
    /**
     * Same salt as LoginModel, so every password reaches the server hashed one way.
     */
    private static final String PASSWORD_SALT = "sii%$#&7v}";

    /**
     * Actions of createVideoLogDetails: collect, thumbs-up and view.
     */
    public static final String likeType = "LIKE";
    public static final String attentionType = "ATTENTION";
    public static final String playType = "PLAY";

    /**
     * Created at class load. The instance methods keep no state, so one instance serves every
     * caller.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the timestamp and its sign to the given fields and posts them to Service/method.
     */
    static void post(String path, Map<String, Object> params, StringCallback callback) {
        // Both fields come from this single clock read, so the timestamp sent always matches the
        // one in the sign. The caller's map is changed in place, and earlier timestamp and sign
        // keys are replaced.
        long timestamp = System.currentTimeMillis();
        params.put("timestamp", timestamp + "");
        params.put("sign", ApiSignUtils.signTimestamp(timestamp));
        // Sent as raw JSON text, not form fields, so every value in the map must be one JsonUtils
        // can serialise.
        OkHttpUtils.postString().url(HOST + path).content(JsonUtils.toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(callback);
    }

    /**
     * type: 0 register, 1 reset password, 2 bind phone.
     */
    public void getValidateCode(String phone, int type, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        params.put("mobilePhone", phone);
        params.put("type", type);
        post("MemberService/getValidateCode", params, callback);
    }

    /**
     * Sends the file as the multipart part "file"; the answer's data is the stored path.
     */
    public void uploadImage(String localFilePath, StringCallback callback) {
        // Unlike post(), this sends no client id, timestamp or sign, only the multipart file.
        File file = new File(localFilePath);
        OkHttpUtils.post().url(HOST + "FileService/uploadImage").addFile("file", file.getName(), file)
                .build().execute(callback);
    }

    public void changePassword(String oldPwd, String newPwd, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        // Both the old and new passwords are salted and hashed the same way, so the request never
        // holds either in plain text.
        params.put("id", MyApplication.getLoginUserId());
        params.put("oldPassword", Md5Util.md5(oldPwd + PASSWORD_SALT));
        params.put("password", Md5Util.md5(newPwd + PASSWORD_SALT));
        post("MemberService/updatePassword", params, callback);
    }

    /**
     * img is null when no new avatar was uploaded.
     */
    public void editUserInfo(String nickName, int provinceId, int villageId, String img, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        // provinceId goes out under the key countryId.
        params.put("id", MyApplication.getLoginUserId());
        params.put("userName", nickName);
        params.put("countryId", provinceId);
        params.put("villageId", villageId);
        params.put("img", img);
        post("MemberService/updateMemberInfo", params, callback);
    }

    /**
     * Uses the user id passed in, not MyApplication.getLoginUserId().
     */
    public void bindPhone(long userId, String phone, String smsCode, String pwd, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        params.put("id", userId);
        params.put("mobilePhone", phone);
        params.put("code", smsCode);
        params.put("password", Md5Util.md5(pwd + PASSWORD_SALT));
        post("MemberService/bindPhone", params, callback);
    }

    /**
     * No user id is sent; the account is picked by openId and unionId.
     */
    public void wxLogin(String nickname, String openId, String unionId, String headImgUrl, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        params.put("nickName", nickname);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("img", headImgUrl);
        post("MemberService/wxLogin", params, callback);
    }

    public void delPersonalCollect(int resId, String type, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        params.put("userId", MyApplication.getLoginUserId());
        params.put("resId", resId);
        params.put("type", type);
        post("CollectService/delPersonalCollect", params, callback);
    }

    /**
     * The answer's data is the new collect id.
     */
    public void newExpertCollect(int expertId, StringCallback callback) {
        // The type is always EXPERT here; delPersonalCollect takes the type to remove from the
        // caller.
        Map<String, Object> params = ApiSignUtils.getClientParams();
        params.put("userId", MyApplication.getLoginUserId());
        params.put("resId", expertId);
        params.put("type", "EXPERT");
        post("CollectService/createCollect", params, callback);
    }

    /**
     * action is likeType, attentionType or playType; the answer's data is the new log id.
     */
    public void createVideoLogDetails(String action, int wikiId, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        params.put("userId", MyApplication.getLoginUserId());
        params.put("wikiId", wikiId);
        params.put("type", action);
        post("VideoLogService/createVideoLog", params, callback);
    }

    /**
     * Removes by log id alone, the id createVideoLogDetails returned; no user id is sent.
     */
    public void delVideoLog(int logId, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        params.put("id", logId);
        post("VideoLogService/deleteVideoLog", params, callback);
    }

    public void markNoticeRead(String id, boolean isNotice, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        params.put("id", id);
        params.put("isNotice", isNotice);
        params.put("userId", MyApplication.getLoginUserId());
        post("NoticeService/readNotice", params, callback);
    }

    /**
     * The answer goes to the listener; when it returns the data of a newer version, the
     * version checker shows its update dialog.
     */
    public void checkVersion(final Context context, final RequestVersionListener listener) {
        // Sends only the client fields; no user id or paging.
        post("AppVersionService/queryAppVersion", ApiSignUtils.getClientParams(), new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // A null UIData means there is no update to offer, and nothing is shown.
                UIData uiData = listener.onRequestVersionSuccess(response);
                if (uiData != null) {
                    // The anonymous callback holds the context until the answer arrives.
                    AllenVersionChecker.getInstance().downloadOnly(uiData).executeMission(context);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // getMessage() may be null, and the listener gets it as it is.
                listener.onRequestVersionFailure(e.getMessage());
            }
        });
    }
}
