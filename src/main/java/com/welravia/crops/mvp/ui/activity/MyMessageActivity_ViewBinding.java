/*
 * ButterKnife binding for MyMessageActivity. The constructor assigns each annotated view field
 * from the source hierarchy, failing on any missing id, and routes clicks on the back view to
 * onViewClick through a debouncing listener. unbind clears the fields and that listener, and
 * throws if the bindings were already cleared.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
    private MyMessageActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View imgLeftView;

    @UiThread
    public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts the view, throwing with the quoted field
        // name if the id is missing or the view has the wrong type.
        target.sysButton = Utils.findRequiredViewAsType(source, R.id.sysButton, "field 'sysButton'", RadioButton.class);
        target.chatButton = Utils.findRequiredViewAsType(source, R.id.chatButton, "field 'chatButton'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClick'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
        imgLeftView = view;
        // The debouncing listener drops rapid repeat taps, so one double tap finishes the activity
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMessageActivity target = this.target;
        // A null target means unbind already ran, so a second call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sysButton = null;
        target.chatButton = null;
        target.mRadioGroup = null;
        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.commonToolbar = null;
        target.main = null;

        // Removes the listener before dropping the reference, so the view no longer calls back
        // into the activity.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
    }
}
