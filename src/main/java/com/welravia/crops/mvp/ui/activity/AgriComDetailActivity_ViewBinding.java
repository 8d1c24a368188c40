/*
 * Connects AgriComDetailActivity's annotated fields to the views inside a root view, and routes
 * clicks on img_left and moreAddress to the same onClick method. Each required view is looked up
 * by id and checked for its declared type. unbind clears every field it set and both click
 * listeners. A second unbind throws.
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

public class AgriComDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null check to reject a repeat call.
   */
  private AgriComDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener set on img_left.
   */
  private View imgLeftClickTarget;

  /**
   * Kept only so that unbind can remove the listener set on moreAddress.
   */
  private View moreAddressClickTarget;

  @UiThread
  public AgriComDetailActivity_ViewBinding(final AgriComDetailActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups fail with the quoted field description when the id is absent or the view is
    // not of the given class. Layout changes must keep every id listed here.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Looked up untyped first because the same view needs both the cast field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftClickTarget = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
    target.topLogo = Utils.findRequiredViewAsType(source, R.id.topLogo, "field 'topLogo'", ImageView.class);
    target.comName = Utils.findRequiredViewAsType(source, R.id.comName, "field 'comName'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextViewExpandableAnimation.class);
    target.expertLayout = Utils.findRequiredViewAsType(source, R.id.expertLayout, "field 'expertLayout'", LinearLayout.class);
    target.qyRecyclerView = Utils.findRequiredViewAsType(source, R.id.qyRecyclerView, "field 'qyRecyclerView'", RecyclerView.class);
    target.zsRecyclerView = Utils.findRequiredViewAsType(source, R.id.zsRecyclerView, "field 'zsRecyclerView'", RecyclerView.class);
    // moreAddress gets its own listener, but it calls the same onClick as img_left, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.moreAddress, "field 'moreAddress' and method 'onClick'");
    target.moreAddress = Utils.castView(view, R.id.moreAddress, "field 'moreAddress'", LinearLayout.class);
    moreAddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The map view bound here is the one that initMap and onDestroy in the activity use.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.expertShow = Utils.findRequiredViewAsType(source, R.id.expertShow, "field 'expertShow'", TextView.class);
    target.hosShow = Utils.findRequiredViewAsType(source, R.id.hosShow, "field 'hosShow'", TextView.class);
    target.locationShow = Utils.findRequiredViewAsType(source, R.id.locationShow, "field 'locationShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgriComDetailActivity target = this.target;
    // Nulling target first makes a repeated unbind fail instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset to null, so the activity keeps no view references
    // after unbind.
    target.smartRefresh = null;
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.mCommonLoadingView = null;
    target.topLogo = null;
    target.comName = null;
    target.tvExpand = null;
    target.expertLayout = null;
    target.qyRecyclerView = null;
    target.zsRecyclerView = null;
    target.moreAddress = null;
    target.mMapView = null;
    target.expertShow = null;
    target.hosShow = null;
    target.locationShow = null;

    // Removing both listeners drops the views' references back to the activity.
    imgLeftClickTarget.setOnClickListener(null);
    imgLeftClickTarget = null;
    moreAddressClickTarget.setOnClickListener(null);
    moreAddressClickTarget = null;
  }
}
