package com.welravia.crops.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;

/**
 * The app's web view (news articles, the question rules): scripts on, and the back key steps back
 * through the pages it opened before it closes the screen it is attached to.
 */
public class MyWebView extends WebView {

    /**
     * Until an activity is attached, the back key gets the WebView's default handling.
     */
    private Activity activity;

    public MyWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: one page back while there is history, otherwise the
        // activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && activity != null) {
            if (canGoBack()) {
                goBack();
            } else {
                activity.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
