/*
 * Connects the activity's annotated fields to views in its layout and routes the back and map
 * buttons to its onClick. The constructor looks up each id in source; the helper calls fail with
 * an error naming the field if a view is missing or has the wrong type. Clicks go through
 * DebouncingOnClickListener, which suppresses repeat clicks in quick succession. unbind nulls
 * every bound field and removes both click listeners.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class AgriCompanyActivity_ViewBinding implements Unbinder {
  private AgriCompanyActivity target;

  /**
   * Kept so that unbind can remove the listener from the exact view it was set on.
   */
  private View viewImgLeft;

  private View viewMapLayout;

  @UiThread
  public AgriCompanyActivity_ViewBinding(final AgriCompanyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    viewImgLeft = view;
    // Both buttons share target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mapLayout, "field 'mapLayout' and method 'onClick'");
    target.mapLayout = Utils.castView(view, R.id.mapLayout, "field 'mapLayout'", TextView.class);
    viewMapLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyEdit = Utils.findRequiredViewAsType(source, R.id.keyEdit, "field 'keyEdit'", EditText.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mCommonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.eRecyclerView = Utils.findRequiredViewAsType(source, R.id.eRecyclerView, "field 'eRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgriCompanyActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.mapLayout = null;
    target.keyEdit = null;
    target.mCommonTabLayout = null;
    target.eRecyclerView = null;
    target.smartRefresh = null;
    target.mCommonLoadingView = null;

    // The anonymous listeners capture the activity, so removing them drops the views' reference to
    // it.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewMapLayout.setOnClickListener(null);
    viewMapLayout = null;
  }
}
