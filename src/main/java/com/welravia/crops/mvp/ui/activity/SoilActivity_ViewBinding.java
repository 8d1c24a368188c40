/*
 * Connects SoilActivity to its layout. The constructor finds each required view in the source view
 * by id, casts it and stores it in the activity's fields. It also attaches debouncing click
 * listeners to img_left and applyLayout, and both listeners forward to SoilActivity.onClick.
 * unbind undoes all of this once, clearing the fields and detaching the listeners.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SoilActivity_ViewBinding implements Unbinder {
    private SoilActivity target;

    /**
     * Kept only so that unbind can remove the click listeners it attached.
     */
    private View imgLeftView;
    private View applyLayoutView;

    @UiThread
    public SoilActivity_ViewBinding(final SoilActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, and the description names
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
        imgLeftView = view;
        // DebouncingOnClickListener drops clicks that come in straight after one it has just
        // handled, so a double tap opens a screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.keyEdit = Utils.findRequiredViewAsType(source, R.id.keyEdit, "field 'keyEdit'", EditText.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
        target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mCommonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
        target.eRecyclerView = Utils.findRequiredViewAsType(source, R.id.eRecyclerView, "field 'eRecyclerView'", RecyclerView.class);
        // applyLayout is looked up only for its click handler; it is not stored in any field of
        // the activity.
        view = Utils.findRequiredView(source, R.id.applyLayout, "method 'onClick'");
        applyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SoilActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;

        target.commonToolbarTitleTv = null;
        target.commonToolbar = null;
        target.keyEdit = null;
        target.smartRefresh = null;
        target.mCommonLoadingView = null;
        target.mCommonTabLayout = null;
        target.eRecyclerView = null;
        // Detaching the listeners stops the views from holding a reference to the activity after
        // unbind.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        applyLayoutView.setOnClickListener(null);
        applyLayoutView = null;
    }
}
