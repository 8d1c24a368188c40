/*
 * Connects HomeFragment's search field, list and refresh layout to the views in its layout. The
 * constructor fills all three fields and adds a debounced click on the search field. unbind clears
 * the fields and the listener, and can run only once.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeFragment's search field, list and refresh layout, and sends search field clicks to
 * onViewClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the listener from the search field.
   */
  private View viewSerachEt;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The ID keeps the spelling used in the layout and field names; a missing view throws here.
    view = Utils.findRequiredView(source, R.id.serachEt, "field 'serachEt' and method 'onViewClick'");
    target.serachEt = Utils.castView(view, R.id.serachEt, "field 'serachEt'", EditText.class);
    viewSerachEt = view;
    // The search field acts as a button: a tap is passed to onViewClick, with rapid repeat taps
    // filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serachEt = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewSerachEt.setOnClickListener(null);
    viewSerachEt = null;
  }
}
