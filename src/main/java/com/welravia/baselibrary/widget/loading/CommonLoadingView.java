/*
 * Loading overlay whose spinner is added once in the constructor. show and hide, and their aliases
 * showLoading and hideLoading, only switch this frame between VISIBLE and GONE, so while hidden it
 * takes no space in its parent's layout.
 */
package com.welravia.baselibrary.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A loading overlay: a centred ProgressBar, shown and hidden with the view.
 */
public class CommonLoadingView extends FrameLayout {

    public CommonLoadingView(Context context) {
        this(context, null);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The child's own layout params keep the bar centred whatever size the frame is given.
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showLoading() {
        show();
    }

    public void hideLoading() {
        hide();
    }
}
