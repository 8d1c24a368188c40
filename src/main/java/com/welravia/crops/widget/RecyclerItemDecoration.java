package com.welravia.crops.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts space pixels after each item, except after the last of every count items.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int count;

    public RecyclerItemDecoration(int space, int count) {
        this.space = space;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With count 3 and space 8, positions 2, 5, 8 get 0 and the rest 8. With count 0 or less,
        // every item gets space. A view with no position (-1) gets 0.
        outRect.right = count > 0 && (position + 1) % count == 0 ? 0 : space;
    }
}
