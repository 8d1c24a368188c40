package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the WeChat sign-in helper: WeChat's SDK and app aren't here, so it can't authorise.
 * It says so where the user taps, as LoginActivity's own "not installed" path does; without an
 * authorisation no access token comes back to check.
 */
public class WxLoginHelper {

    public void authorize(Context context) {
        // The context is not used. The toast goes out on the application context through
        // ToastUtils.
        ToastUtils.show("请安装微信客户端");
    }

    public void getAccessToken(Handler handler, String openId, String accessToken) {
    }
}
