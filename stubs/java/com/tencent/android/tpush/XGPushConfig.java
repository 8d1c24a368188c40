// Stand-in for Tencent XG push (not served): there is no push service, so the push settings change nothing and the
// device never gets a token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    /** Null: the device was never registered. */
    public static String getToken(Context context) {
        return null;
    }
}
