package unnamed;

import android.widget.Toast;

import com.welravia.baselibrary.base.BaseApp;

/**
 * Short toasts on the application context, so they outlive the screen that shows them.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(BaseApp.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * showToast and showShort are aliases of show. All three make LENGTH_SHORT toasts.
     */
    public static void showToast(String msg) {
        show(msg);
    }

    public static void showShort(String msg) {
        show(msg);
    }
}
