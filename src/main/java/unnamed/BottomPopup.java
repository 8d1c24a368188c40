package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup that slides up at the bottom of its screen, full width, holding the given content
 * (the ask-a-question form's question-type list).
 */
public class BottomPopup extends PopupWindow {

    private final Context context;

    private BottomPopup(Builder builder) {
        // Full width and wrapping the content's height; focusable is false unless the builder set
        // it.
        super(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        this.context = builder.context;
        // Opaque white background; with setOutsideTouchable below, a touch outside the content
        // dismisses the popup.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
    }

    /**
     * Shows the popup at the bottom of the screen it was built for, whatever the anchor.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The given parent and gravity are ignored: the decor view and BOTTOM are always used. The
        // context must be an Activity, or this cast throws ClassCastException.
        super.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, x, y);
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private boolean focusable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public BottomPopup build() {
            return new BottomPopup(this);
        }
    }
}
