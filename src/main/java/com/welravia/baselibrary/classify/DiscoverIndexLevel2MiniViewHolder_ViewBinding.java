/*
 * Assigns the mini holder's cover and name fields from views found by id in the source view, and
 * nulls them again on unbind. Each lookup fails, naming the field, if the id is missing or the
 * view has another type.
 */
package com.welravia.baselibrary.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.baselibrary.R;
import com.welravia.baselibrary.classify.view.FrescoImageView;

public class DiscoverIndexLevel2MiniViewHolder_ViewBinding implements Unbinder {

    private DiscoverIndexLevel2MiniViewHolder target;

    @UiThread
    public DiscoverIndexLevel2MiniViewHolder_ViewBinding(DiscoverIndexLevel2MiniViewHolder target, View source) {
        this.target = target;
        target.mFivCover = Utils.findRequiredViewAsType(source, R.id.fivCover, "field 'mFivCover'", FrescoImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverIndexLevel2MiniViewHolder target = this.target;
        // Guards against unbinding twice: the first call clears target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mFivCover = null;
        target.mTvName = null;
    }
}
