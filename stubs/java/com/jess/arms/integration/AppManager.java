// Stand-in for MVPArms (not served): keeps the open activities (fed by ActivityLifecycle) so that
// app code can start screens and show messages without holding an Activity.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.Snackbar;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public AppManager init(Application application) {
        this.application = application;
        return this;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The activity opened last that is still alive, or null. */
    private Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void showSnackbar(String message, boolean isLong) {
        Activity activity = getTopActivity();
        if (activity == null) {
            return;
        }
        Snackbar.make(activity.findViewById(android.R.id.content), message,
                isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    /** Starts from the top activity, or from the Application in a new task when none is open. */
    public void startActivity(Intent intent) {
        Activity activity = getTopActivity();
        if (activity == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
            return;
        }
        activity.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }
}
