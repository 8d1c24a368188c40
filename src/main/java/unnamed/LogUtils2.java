package unnamed;

import android.util.Log;

/**
 * Debug log helpers: the first argument is the tag, the rest make up the message.
 */
public class LogUtils2 {

    private static final String TAG = "crops";

    public static void log(Object... args) {
        StringBuilder msg = new StringBuilder();
        // Starts at 1 because args[0] is the tag; the parts are joined with no separator, e.g.
        // log("Net", "code=", 200) logs "code=200" under tag "Net".
        for (int i = 1; i < args.length; i++) {
            msg.append(args[i]);
        }
        // With no arguments, args[0] throws ArrayIndexOutOfBoundsException.
        Log.i(String.valueOf(args[0]), msg.toString());
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
