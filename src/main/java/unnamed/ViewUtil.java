package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    /**
     * When w and h are both positive, height is derived from the aspect ratio. For example, width
     * 300 with w=4, h=3 gives 225. The layout is skipped when nothing has changed.
     */
    public static void setSize(View v, float w, float h, int width, int height) {
        if (v == null) {
            return;
        }
        if (w > 0 && h > 0) {
            height = (int) (width * (h / w));
        }
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams.width == width && layoutParams.height == height) {
            return;
        }

        layoutParams.width = width;
        layoutParams.height = height;
        v.setLayoutParams(layoutParams);
    }
    
    /**
     * Returns true only when this call changed the visibility.
     */
    public static boolean hide(View view) {
        if (view == null) {
            return false;
        }
        if (view.getVisibility() == View.INVISIBLE) {
            return false;

        }
        view.setVisibility(View.INVISIBLE);
        return true;
    }
}
