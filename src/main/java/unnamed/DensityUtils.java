/*
 * Converts dp values to pixels using the system-wide display density.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * dp to pixels, rounded.
     */
    public int dp(float dp) {
        // 10dp at density 2.75: 27.5 + 0.5 = 28.0, cast to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
