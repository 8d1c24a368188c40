package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welravia.baselibrary.login.bean.LoginType;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.ui.activity.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * The saved login (phone, password, user id, WeChat unionId) and the login gate.
 */
public class LoginHelper {

    /**
     * These are the preference key names; renaming one loses the value already saved under the old
     * name.
     */
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_PASSWORD = "user_password";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_UNION_ID = "union_id";

    /**
     * True when a user is logged in. Otherwise opens the login screen and returns false; each
     * result of that login is passed to onResult.
     */
    public static boolean ensureLoggedIn(Activity activity, Consumer<LoginResult> onResult) {
        // Logged in only means MyApplication.userInfo is set; the saved credentials are not
        // checked.
        if (MyApplication.userInfo != null) {
            return true;
        }
        // Returns false at once, before the login finishes; onResult receives each later result of
        // the login flow.
        LoginFlow.create(activity).login(LoginType.FFCS, LoginActivity.class).subscribe(onResult);
        return false;
    }

    public static void saveCredentials(Context context, String userName, String password) {
        SharedPrefsHelper.putString(context, KEY_USER_NAME, userName);
        SharedPrefsHelper.putString(context, KEY_USER_PASSWORD, password);
    }

    public static String getUserName(Context context) {
        return SharedPrefsHelper.getString(context, KEY_USER_NAME);
    }

    public static String getUserPassword(Context context) {
        return SharedPrefsHelper.getString(context, KEY_USER_PASSWORD);
    }

    /**
     * Logout overwrites this with 0.
     */
    public static void saveUserId(Context context, int userId) {
        SharedPrefsHelper.putInt(context, KEY_USER_ID, userId);
    }

    public static void saveUnionId(Context context, String unionId) {
        SharedPrefsHelper.putString(context, KEY_UNION_ID, unionId);
    }

    public static String getUnionId(Context context) {
        return SharedPrefsHelper.getString(context, KEY_UNION_ID);
    }

    /**
     * Forgets the user and what auto-login would use (the phone number stays for the login form),
     * then opens the login screen.
     */
    public static void logout(Context context) {
        // Drops the in-memory user first, then clears the password, unionId and user id; the saved
        // user name is kept.
        MyApplication.loginUser(null);
        SharedPrefsHelper.putString(context, KEY_USER_PASSWORD, "");
        SharedPrefsHelper.putString(context, KEY_UNION_ID, "");
        SharedPrefsHelper.putInt(context, KEY_USER_ID, 0);
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
