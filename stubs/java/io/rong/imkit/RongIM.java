// Stand-in for RongCloud IMKit (not served): there is no IM server. connect keeps the token and, with one, counts as
// connected (answered on the main thread, as the SDK does; with no server to look the token up, the token stands for the
// user id); an empty token is refused as incorrect. A conversation is started as the kit does it, by an ACTION_VIEW
// intent on rong://<package>/conversation/<type>?targetId=..&title=..; nothing here draws a chat.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private String token;
    private RongIMClient.ConnectionStatusListener.ConnectionStatus status = RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        RongContext.init(context);
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        final boolean ok = !TextUtils.isEmpty(token);
        INSTANCE.token = ok ? token : null;
        INSTANCE.status = ok ? RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                : RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) callback.onSuccess(token);
            else callback.onTokenIncorrect();
        });
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void disconnect() {
        status = RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    public void logout() {
        disconnect();
        token = null;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }
}
