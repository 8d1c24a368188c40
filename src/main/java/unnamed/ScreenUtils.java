package unnamed;

import android.content.res.Resources;

/**
 * Screen size in pixels, read from the system display metrics.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        // Resources.getSystem() needs no Context, so this works from static code.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
