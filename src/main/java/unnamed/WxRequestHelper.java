package unnamed;

import android.os.Handler;

/**
 * Stand-in for the WeChat API requests (user info, token refresh, avatar): WeChat's servers aren't
 * reachable here, and they are only asked after an authorisation WxLoginHelper can't give, so no
 * answer is posted to the handler.
 */
public class WxRequestHelper {

    /**
     * Posts nothing, so a handler waiting for this what never gets a message.
     */
    public static void request(Handler handler, String url, int what) {
    }

    public static void downloadImage(Handler handler, String imgUrl, int what) {
    }
}
