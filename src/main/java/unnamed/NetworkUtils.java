/*
 * Reports whether the device has a connected network, using the system ConnectivityManager reached
 * through the app context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welravia.baselibrary.base.BaseApp;

public class NetworkUtils {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) BaseApp.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the info is null, which is reported as false.
        return info != null && info.isConnected();
    }
}
