/*
 * Wires the banner holder's single cover field to the view with id fivCover in the source view,
 * and clears it on unbind. A missing or wrongly typed view makes the lookup fail, with the field
 * name in its message.
 */
package com.welravia.baselibrary.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.baselibrary.R;
import com.welravia.baselibrary.classify.view.FrescoImageView;

public class DiscoverIndexLevel2BannerViewHolder_ViewBinding implements Unbinder {

    private DiscoverIndexLevel2BannerViewHolder target;

    @UiThread
    public DiscoverIndexLevel2BannerViewHolder_ViewBinding(DiscoverIndexLevel2BannerViewHolder target, View source) {
        this.target = target;
        target.mAivCover = Utils.findRequiredViewAsType(source, R.id.fivCover, "field 'mAivCover'", FrescoImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverIndexLevel2BannerViewHolder target = this.target;
        // A second unbind call throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAivCover = null;
    }
}
