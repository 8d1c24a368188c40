/*
 * Fills the title holder's heading and more fields with views found by id in the source view, and
 * sets them to null on unbind. A lookup fails, naming the field, if the view is missing or has
 * another type.
 */
package com.welravia.baselibrary.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.baselibrary.R;

public class DiscoverIndexLevel2TitleViewHolder_ViewBinding implements Unbinder {

    private DiscoverIndexLevel2TitleViewHolder target;

    @UiThread
    public DiscoverIndexLevel2TitleViewHolder_ViewBinding(DiscoverIndexLevel2TitleViewHolder target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverIndexLevel2TitleViewHolder target = this.target;
        // Unbinding a second time throws, since target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTitle = null;
        target.mTvMore = null;
    }


}
