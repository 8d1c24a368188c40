/*
 * Reads this app's version fields and probes other packages through the application context's
 * PackageManager. Each getter does a fresh lookup and caches nothing.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welravia.baselibrary.base.BaseApp;

/**
 * This app's version, and whether another app is installed.
 */
public class AppInfo {

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Flag 0 asks only for basic PackageInfo. A package that is not installed shows up as
            // NameNotFoundException, which this method turns into false.
            BaseApp.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo packageInfo() {
        try {
            // Both getters go through this lookup of the app's own package name with flag 0.
            return BaseApp.getAppContext().getPackageManager()
                    .getPackageInfo(BaseApp.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
