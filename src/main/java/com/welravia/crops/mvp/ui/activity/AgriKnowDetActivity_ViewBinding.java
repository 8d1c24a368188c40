/*
 * Connects the detail screen's layout views to the activity's fields and forwards clicks on four
 * of them to its onClick method. The constructor looks up each view by id, casts it to the field's
 * type and keeps the clickable views. unbind then detaches their listeners and clears every
 * reference the constructor set.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;

public class AgriKnowDetActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind. A null value marks the binding as already released.
     */
    private AgriKnowDetActivity target;

    /**
     * The four click targets are kept here separately because unbind nulls the activity's fields
     * before it removes their listeners.
     */
    private View imgLeftView;
    private View dianZanLayoutView;
    private View collectLayoutView;
    private View playCountView;

    /**
     * ButterKnife.bind in the activity's onCreate builds this binding. If an id is missing from
     * the layout, the lookup throws with the quoted field description.
     */
    @UiThread
    public AgriKnowDetActivity_ViewBinding(final AgriKnowDetActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once, cast for the field, stored for unbind and then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
        imgLeftView = view;
        // The debouncing listener drops taps that come before the previous tap's re-enable has run
        // on the main thread. Rapid repeat taps on like or collect therefore reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.dZCount = Utils.findRequiredViewAsType(source, R.id.dZCount, "field 'dZCount'", TextView.class);
        target.dianImg = Utils.findRequiredViewAsType(source, R.id.dianImg, "field 'dianImg'", ImageView.class);
        target.collectImg = Utils.findRequiredViewAsType(source, R.id.collectImg, "field 'collectImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.dianZanLayout, "field 'dianZanLayout' and method 'onClick'");
        target.dianZanLayout = Utils.castView(view, R.id.dianZanLayout, "field 'dianZanLayout'", LinearLayout.class);
        dianZanLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.collectLayout, "field 'collectLayout' and method 'onClick'");
        target.collectLayout = Utils.castView(view, R.id.collectLayout, "field 'collectLayout'", LinearLayout.class);
        collectLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.releseDate = Utils.findRequiredViewAsType(source, R.id.releseDate, "field 'releseDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.playCount, "field 'playCount' and method 'onClick'");
        target.playCount = Utils.castView(view, R.id.playCount, "field 'playCount'", TextView.class);
        playCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The divider line needs no cast, so it is stored as a plain View.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgriKnowDetActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.dZCount = null;
        target.dianImg = null;
        target.collectImg = null;
        target.dianZanLayout = null;
        target.collect = null;
        target.collectLayout = null;
        target.releseDate = null;
        target.playCount = null;
        target.viewLine = null;
        target.content = null;
        target.title = null;
        target.keyword = null;
        target.commonToolbar = null;
        target.mCommonLoadingView = null;

        // Removing the listeners means the views no longer reach the activity through the
        // forwarding callbacks.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        dianZanLayoutView.setOnClickListener(null);
        dianZanLayoutView = null;
        collectLayoutView.setOnClickListener(null);
        collectLayoutView = null;
        playCountView.setOnClickListener(null);
        playCountView = null;
    }
}
