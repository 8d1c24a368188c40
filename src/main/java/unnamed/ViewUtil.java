/*
 * Resizes views through their layout params, optionally deriving the height from an aspect ratio
 * and clipping to rounded corners. It also hides views and reports whether anything changed.
 */
package unnamed;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

public class ViewUtil {
    public static void setSize(View v, float w, float h, int width, int height) {
        if (v == null) {
            return;
        }
        if (w > 0 && h > 0) {
            // w and h act as a ratio: w 16, h 9 and width 320 give a height of 180. When either is
            // not positive, the passed height is kept.
            height = (int) (width * (h / w));
        }
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Skipping an unchanged size avoids a needless setLayoutParams call and the relayout it
        // would cause.
        if (layoutParams.width == width && layoutParams.height == height) {
            return;
        }

        layoutParams.width = width;
        layoutParams.height = height;
        v.setLayoutParams(layoutParams);
    }

    /**
     * Sizes as above, keeping the current height when w or h is not positive, and from API 21
     * clips the view to the options' rounded corners.
     */
    public static void setSize(View v, float w, float h, int width, final ImageOptions options) {
        if (v == null) {
            return;
        }
        setSize(v, w, h, width, v.getLayoutParams().height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The bounds and radius are read each time the outline is computed, so the
                    // clip follows later size changes.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), options.getCornerRadius());
                }
            });
            v.setClipToOutline(true);
        }
    }
    
    public static boolean hide(View view) {
        if (view == null) {
            return false;
        }
        // Returns true only when this call changed the visibility. A GONE view becomes INVISIBLE
        // and counts as a change.
        if (view.getVisibility() == View.INVISIBLE) {
            return false;

        }
        view.setVisibility(View.INVISIBLE);
        return true;
    }
}
