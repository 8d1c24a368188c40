/*
 * Ties HosDetailActivity's annotated fields to views in an inflated layout and wires its clicks.
 * The constructor looks up each id in source and casts the view to the field's type, failing when
 * a view is missing or has the wrong type. img_left and moreAddress also get click listeners that
 * forward to target.onClick. unbind reverses all of this: it nulls the fields, removes both
 * listeners and clears target, so a second call throws.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.baselibrary.widget.textview.TextViewExpandableAnimation;
import com.welravia.crops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HosDetailActivity_ViewBinding implements Unbinder {
  private HosDetailActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View imgLeftView;

  private View moreAddressView;

  @UiThread
  public HosDetailActivity_ViewBinding(final HosDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the id is missing from
    // the layout or the view has another type.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
    target.topLogo = Utils.findRequiredViewAsType(source, R.id.topLogo, "field 'topLogo'", ImageView.class);
    target.comName = Utils.findRequiredViewAsType(source, R.id.comName, "field 'comName'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextViewExpandableAnimation.class);
    target.expertLayout = Utils.findRequiredViewAsType(source, R.id.expertLayout, "field 'expertLayout'", LinearLayout.class);
    // The field name and the view id differ; the id decides which view fills the field.
    target.zjRecyclerView = Utils.findRequiredViewAsType(source, R.id.qyRecyclerView, "field 'zjRecyclerView'", RecyclerView.class);
    target.zsRecyclerView = Utils.findRequiredViewAsType(source, R.id.zsRecyclerView, "field 'zsRecyclerView'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.moreAddress, "field 'moreAddress' and method 'onClick'");
    target.moreAddress = Utils.castView(view, R.id.moreAddress, "field 'moreAddress'", LinearLayout.class);
    moreAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.expertShow = Utils.findRequiredViewAsType(source, R.id.expertShow, "field 'expertShow'", TextView.class);
    target.hosShow = Utils.findRequiredViewAsType(source, R.id.hosShow, "field 'hosShow'", TextView.class);
    target.locationShow = Utils.findRequiredViewAsType(source, R.id.locationShow, "field 'locationShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HosDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.mCommonLoadingView = null;
    target.topLogo = null;
    target.comName = null;
    target.tvExpand = null;
    target.expertLayout = null;
    target.zjRecyclerView = null;
    target.zsRecyclerView = null;
    target.mMapView = null;
    target.moreAddress = null;
    target.expertShow = null;
    target.hosShow = null;
    target.locationShow = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click callbacks.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    moreAddressView.setOnClickListener(null);
    moreAddressView = null;
  }
}
