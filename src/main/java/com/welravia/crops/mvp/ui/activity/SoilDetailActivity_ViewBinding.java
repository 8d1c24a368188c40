/*
 * Connects SoilDetailActivity's fields to the views in its layout and sends back-button clicks to
 * the activity's onClick. The constructor fills every field from the source view. unbind reverses
 * this once: it clears the fields and removes the click listener. Each lookup fails with an
 * exception if the view is missing, so the layout must contain every ID used here.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;

/**
 * Binds SoilDetailActivity's views and its back click.
 */
public class SoilDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the binding as cleared.
   */
  private SoilDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it added.
   */
  private View imgLeftView;

  @UiThread
  public SoilDetailActivity_ViewBinding(final SoilDetailActivity target, View source) {
    this.target = target;

    // The description text is used only in the error thrown when the view is missing or has the
    // wrong type.
    View view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup also checks the view's type; a view of the wrong class in the layout throws
    // here.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.lat = Utils.findRequiredViewAsType(source, R.id.lat, "field 'lat'", TextView.class);
    target.lon = Utils.findRequiredViewAsType(source, R.id.lon, "field 'lon'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.soilType = Utils.findRequiredViewAsType(source, R.id.soilType, "field 'soilType'", TextView.class);
    target.crop = Utils.findRequiredViewAsType(source, R.id.crop, "field 'crop'", TextView.class);
    target.operateName = Utils.findRequiredViewAsType(source, R.id.operateName, "field 'operateName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.eRecyclerView = Utils.findRequiredViewAsType(source, R.id.eRecyclerView, "field 'eRecyclerView'", RecyclerView.class);
    target.way = Utils.findRequiredViewAsType(source, R.id.way, "field 'way'", TextView.class);
    target.advice = Utils.findRequiredViewAsType(source, R.id.advice, "field 'advice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its fields can still be
    // cleared below.
    SoilDetailActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.address = null;
    target.lat = null;
    target.lon = null;
    target.codeLayout = null;
    target.code = null;
    target.area = null;
    target.soilType = null;
    target.crop = null;
    target.operateName = null;
    target.date = null;
    target.commonToolbar = null;
    target.eRecyclerView = null;
    target.way = null;
    target.advice = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
