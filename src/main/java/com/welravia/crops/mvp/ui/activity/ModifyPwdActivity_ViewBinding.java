/*
 * ButterKnife binding for ModifyPwdActivity. The constructor looks up each annotated view in the
 * source hierarchy, casts it to the field's type and assigns it, and wires the back and commit
 * views to onViewClick. The two clickable views are also kept here so unbind can detach their
 * listeners. unbind may run only once; a second call throws because target has already been
 * cleared.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
    private ModifyPwdActivity target;

    /**
     * Held only so unbind can remove the click listener set on this view.
     */
    private View imgLeftView;
    private View commitView;

    @UiThread
    public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent from the layout,
        // so a renamed id fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClick'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
        imgLeftView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from
        // calling onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.sourcePwd1 = Utils.findRequiredViewAsType(source, R.id.sourcePwd1, "field 'sourcePwd1'", EditText.class);
        target.lookSourcePwd = Utils.findRequiredViewAsType(source, R.id.lookSourcePwd, "field 'lookSourcePwd'", CheckBox.class);
        target.newPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", EditText.class);
        target.lookNewPwd = Utils.findRequiredViewAsType(source, R.id.lookNewPwd, "field 'lookNewPwd'", CheckBox.class);
        target.againPwd = Utils.findRequiredViewAsType(source, R.id.againPwd, "field 'againPwd'", EditText.class);
        target.lookAgainPwd = Utils.findRequiredViewAsType(source, R.id.lookAgainPwd, "field 'lookAgainPwd'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClick'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPwdActivity target = this.target;
        // target doubles as the bound flag; clearing it here makes any later call fail at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.commonToolbar = null;
        target.sourcePwd1 = null;
        target.lookSourcePwd = null;
        target.newPwd = null;
        target.lookNewPwd = null;
        target.againPwd = null;
        target.lookAgainPwd = null;
        target.commit = null;

        // Detaching the listeners removes the references from the views back to the activity
        // before the view fields are dropped.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
