/*
 * Reads and writes string, int and long values in SharedPreferences. Every method opens the named
 * file in MODE_MULTI_PROCESS and falls back to one fixed default file when the name is empty per
 * StringUtils.isEmpty. Writes go through commit, which saves the value synchronously before
 * returning.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {

    public static String getString(Context context, String keyName) {
        // Delegates with the default file name, the same file the three-argument form picks for an
        // empty name.
        return getString(context, keyName, "preferent0x_client");
    }

    public static String getString(Context context, String keyName, String spName) {
        spName = StringUtils.isEmpty(spName) ? "preferent0x_client" : spName;
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        // A missing key reads as the empty string here and as 0 in getInt, so a stored empty
        // string or zero cannot be told apart from absence.
        return sp.getString(keyName, "");
    }

    public static void putString(Context context, String keyName, String vlue) {
        putString(context, keyName, vlue, "preferent0x_client");
    }

    public static void putString(Context context, String keyName, String vlue, String spName) {
        spName = StringUtils.isEmpty(spName) ? "preferent0x_client" : spName;
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(keyName, vlue);
        // commit writes synchronously, and its success flag is discarded.
        editor.commit();
    }

    // Int
    public static int getInt(Context context, String keyName) {
        return getInt(context, keyName, "preferent0x_client");
    }

    public static int getInt(Context context, String keyName, String spName) {
        spName = StringUtils.isEmpty(spName) ? "preferent0x_client" : spName;
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        return sp.getInt(keyName, 0);
    }

    /**
     * The boxed Integer is unboxed when stored, so a null value throws NullPointerException;
     * putLong behaves the same way.
     */
    public static void putInt(Context context, String keyName, Integer vlue) {
        putInt(context, keyName, vlue, "preferent0x_client");
    }

    public static void putInt(Context context, String keyName, Integer vlue, String spName) {
        spName = StringUtils.isEmpty(spName) ? "preferent0x_client" : spName;
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(keyName, vlue);
        editor.commit();
    }

    // Int end

    // Long
    public static void putLong(Context context, String keyName, Long vlue) {
        putLong(context, keyName, vlue, "preferent0x_client");
    }

    /**
     * Only a writer exists for long values in this class.
     */
    public static void putLong(Context context, String keyName, Long vlue, String spName) {
        spName = StringUtils.isEmpty(spName) ? "preferent0x_client" : spName;
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(keyName, vlue);
        editor.commit();
    }

    // Long end
}
