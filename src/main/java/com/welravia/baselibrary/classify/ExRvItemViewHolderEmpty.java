/*
 * Holder for an item with nothing to show: it creates a bare View with wrap-content size and does
 * no view setup or binding.
 */
package com.welravia.baselibrary.classify;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class ExRvItemViewHolderEmpty extends ExRvItemViewHolderBase {

    private ExRvItemViewHolderEmpty(ViewGroup parent, int viewType) {
        super(createEmptyView(parent, viewType));
    }

    public static ExRvItemViewHolderEmpty create(ViewGroup para) {
        return new ExRvItemViewHolderEmpty(para, 1);
    }

    private static View createEmptyView(ViewGroup parent, int viewType) {
        View rootView = new View(parent.getContext());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        ViewGroup.LayoutParams lp = new RecyclerView.LayoutParams(-2, -2);
        rootView.setLayoutParams(lp);
        return rootView;
    }

    @Override
    protected void initView(View rootView) {
    }

}
