/*
 * Cuts the text to FOLDED_LINES lines with an ending ellipsis and switches between that and no
 * line limit on each click; expanded holds the current state.
 */
package com.welravia.baselibrary.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A TextView that shows long text folded to a few lines and expands or folds it again on a tap.
 */
public class TextViewExpandableAnimation extends AppCompatTextView {

    private static final int FOLDED_LINES = 4;

    /**
     * Starts false to match the four-line limit set in the constructor; setting new text does not
     * reset it.
     */
    private boolean expanded;

    public TextViewExpandableAnimation(Context context) {
        this(context, null);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        // Setting this listener makes the view clickable; any later setOnClickListener from
        // outside replaces the toggle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
            }
        });
    }
}
