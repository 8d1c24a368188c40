/*
 * Logs every activity lifecycle event at info level under one tag, as the activity's toString()
 * followed by the callback name. It keeps no state and changes nothing. Android calls it only once
 * it is registered with Application.registerActivityLifecycleCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's activity lifecycle callbacks: they log each activity's lifecycle.
 */
public class DefaultActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * One shared tag, so all lifecycle lines can be filtered together in logcat.
     */
    private static final String TAG = "ActivityLifecycle";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.i(TAG, activity + " - onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.i(TAG, activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.i(TAG, activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.i(TAG, activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // outState is neither read nor changed; only the event is logged.
        Log.i(TAG, activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.i(TAG, activity + " - onActivityDestroyed");
    }
}
