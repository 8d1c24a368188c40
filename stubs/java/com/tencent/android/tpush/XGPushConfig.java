// Stand-in for Tencent XG push (not served): the push settings are kept; the device never gets a token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    private static boolean otherPush;
    private static String miPushAppId;
    private static String miPushAppKey;

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }

    public static void setMiPushAppId(Context context, String appId) {
        miPushAppId = appId;
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        miPushAppKey = appKey;
    }

    /** Null: the device was never registered. */
    public static String getToken(Context context) {
        return null;
    }
}
