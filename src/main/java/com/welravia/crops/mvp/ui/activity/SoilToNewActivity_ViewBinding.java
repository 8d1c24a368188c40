/*
 * Binds SoilToNewActivity's view fields to views found in the source layout and attaches a
 * BackClickListener to img_left. unbind reverses this exactly once, clearing the fields and the
 * listener. Each lookup requires the view to exist with the expected type, and the descriptive
 * string names the field involved when it does not.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.crops.R;

import unnamed.BackClickListener;

public class SoilToNewActivity_ViewBinding implements Unbinder {
    private SoilToNewActivity target;

    private View imgLeftView;

    @UiThread
    public SoilToNewActivity_ViewBinding(final SoilToNewActivity target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
        // The img_left view is kept so that unbind can remove its click listener later.
        imgLeftView = view;
        // The listener is created with both this binding and the activity.
        view.setOnClickListener(new BackClickListener(this, target));
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.ewmIv = Utils.findRequiredViewAsType(source, R.id.ewmIv, "field 'ewmIv'", ImageView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoilToNewActivity target = this.target;
        // A second unbind throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.mRecyclerView = null;
        target.ewmIv = null;
        target.phoneTv = null;

        imgLeftView.setOnClickListener(null);
        imgLeftView = null;

    }
}
