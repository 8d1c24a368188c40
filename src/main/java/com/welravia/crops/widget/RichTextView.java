package com.welravia.crops.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The news article's text view (activity_news_detail); the article itself is shown in MyWebView.
 */
public class RichTextView extends AppCompatTextView {

    /**
     * Adds nothing to AppCompatTextView; both constructors only pass through.
     */
    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
