package unnamed;

import android.content.Context;
import android.util.Log;

import io.rong.imlib.model.Conversation;

/**
 * The chat manager (RongCloud IM can't be had here): keeps the user's token, the connection state
 * and the conversation opened last; no server, and no chat to show the users' names and images.
 */
public class ImManager {
    private static final String TAG = "ImManager";
    /**
     * Null until create() runs, so getInstance() returns null before that.
     */
    private static ImManager instance;

    private String token;
    private boolean connected;
    private String target;

    /** Makes the app's chat manager, which getInstance returns from then on. */
    public static ImManager create() {
        // Each call replaces the instance; the old one's token, connection state and target are no
        // longer reachable through getInstance.
        instance = new ImManager();
        return instance;
    }

    public static ImManager getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** Connects with the token set before; without one there is no connection. */
    public void connect() {
        // No network call is made: connected only records whether a token was set, so calling
        // again after setToken updates it.
        connected = !StringUtils.isEmpty(token);
        Log.i(TAG, connected ? "connected" : "no token, not connected");
    }

    public void start(Context context) {
    }

    /**
     * Token and target are kept, so calling connect() after release reconnects with the same
     * token.
     */
    public void release() {
        connected = false;
    }

    public void setUserInfo(String id, String name, String img) {
    }

    public void updateUserInfo(String id, String name, String img) {
        setUserInfo(id, name, img);
    }

    /** Opens the conversation with the target (e.g. "Expert:42"). */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        // Only the last target is remembered; type and title are logged, not stored.
        target = targetId;
        Log.i(TAG, "conversation " + type + " with " + targetId + " (" + title + ")");
    }

    /**
     * Follows the same path as any other conversation, with the type passed on unchanged.
     */
    public void startPrivateChat(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title);
    }

    public String getToken() {
        return token;
    }

    public boolean isConnected() {
        return connected;
    }

    /** The target of the conversation opened last, or null. */
    public String getTarget() {
        return target;
    }
}
