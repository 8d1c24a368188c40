// Stand-in for Tencent XG push (not served): there is no push service on this device, so every request fails, answered
// later on the main thread through the callback as the SDK does.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class XGPushManager {
    /** Error code of the stand-in: the push service is unavailable. */
    private static final int ERROR_NO_PUSH_SERVICE = -1;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        fail(callback);
    }

    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        fail(callback);
    }

    public static void delAccount(Context context, String account, XGIOperateCallback callback) {
        fail(callback);
    }

    private static void fail(final XGIOperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFail(null, ERROR_NO_PUSH_SERVICE, "push service not available"));
    }
}
