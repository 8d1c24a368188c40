/*
 * Connects MapDotActivity's toolbar, title, back button and map view to its fields from an
 * inflated layout. Back-button clicks are routed to the activity's onClick through a debouncing
 * listener. unbind reverses this and may be called only once.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.welravia.crops.R;

/**
 * Binds views and the back click for MapDotActivity.
 */
public class MapDotActivity_ViewBinding implements Unbinder {
  private MapDotActivity target;

  private View imgLeftView;

  @UiThread
  public MapDotActivity_ViewBinding(final MapDotActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, naming the field in the message, so
    // a renamed id fails here at startup rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mToolbarTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MapDotActivity target = this.target;
    // A second unbind is refused. Clearing the fields and the click listener drops the references
    // to the activity and its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.imgLeft = null;
    target.mToolbarTitle = null;
    target.mMapView = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
