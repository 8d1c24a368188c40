package unnamed;

import com.welravia.crops.app.MyApplication;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

/**
 * Like and unlike of an answer, posted like the ApiClient calls.
 */
public class VideoLogApi {

    /**
     * The answer's data is the new like id.
     */
    public static void likeVideo(int answerId, StringCallback callback) {
        // Starts from ApiSignUtils' client map, so the like fields are sent alongside its keys.
        Map<String, Object> params = ApiSignUtils.getClientParams();
        params.put("userId", MyApplication.getLoginUserId());
        params.put("answerId", answerId);
        params.put("type", ApiClient.likeType);
        ApiClient.post("VideoLogService/createVideoLog", params, callback);
    }

    public static void cancelLikeVideo(int likeId, StringCallback callback) {
        // Needs the like id that likeVideo's answer returned, not the answer id.
        ApiClient.getInstance().delVideoLog(likeId, callback);
    }
}
