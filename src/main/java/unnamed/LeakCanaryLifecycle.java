package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * Installs LeakCanary in debuggable builds (a disabled watcher otherwise) and keeps the RefWatcher
 * in the app component's extras under RefWatcher's class name, where the fragment lifecycle reads it.
 */
public class LeakCanaryLifecycle implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // The analyzer runs in its own process; that process returns here and stores no
        // RefWatcher.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        // Read from the manifest flag at run time, so it follows the build's debuggable setting.
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Readers must use the same class-name key. DISABLED means readers get a watcher even in
        // non-debuggable builds.
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(RefWatcher.class.getName(), debuggable ? LeakCanary.install(application) : RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(Application application) {
    }
}
