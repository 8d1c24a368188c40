package unnamed;

import android.content.Context;
import android.util.Log;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Handles the errors of the app's Rx network streams: logs them and tells the user in a snackbar.
 */
public class ResponseErrorHandler implements ResponseErrorListener {

    /**
     * Logged first, so the stack trace reaches logcat even if showing the snackbar fails; the
     * context argument is not used.
     */
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Log.w("ResponseErrorHandler", "request failed", t);
        ArmsUtils.snackbarText(ErrorMessages.describeError(t));
    }
}
