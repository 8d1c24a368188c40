/*
 * Connects the category row holder's three view fields to views found by id in a source view, and
 * clears them again on unbind. Each lookup fails, with the field name in its message, when the
 * view is missing or has another type.
 */
package com.welravia.baselibrary.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.baselibrary.R;

public class DiscoverIndexLevel1ViewHolder_ViewBinding implements Unbinder {

    private DiscoverIndexLevel1ViewHolder target;

    @UiThread
    public DiscoverIndexLevel1ViewHolder_ViewBinding(DiscoverIndexLevel1ViewHolder target, View source) {
        this.target = target;
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'mRlRoot'", RelativeLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mIvTip = Utils.findRequiredViewAsType(source, R.id.ivTip, "field 'mIvTip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverIndexLevel1ViewHolder target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the holder.
        this.target = null;
        target.mRlRoot = null;
        target.mTvName = null;
        target.mIvTip = null;
    }
}
