/*
 * Connects the knowView and smartRefresh fields of AgriKnowFragment to the views with ids
 * mRecyclerView and smart_refresh inside the bound root, failing at bind time if either is missing
 * or of the wrong type, and clears them again on unbind.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.crops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgriKnowFragment_ViewBinding implements Unbinder {
  private AgriKnowFragment target;

  @UiThread
  public AgriKnowFragment_ViewBinding(AgriKnowFragment target, View source) {
    this.target = target;

    target.knowView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'knowView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgriKnowFragment target = this.target;
    // Unbinding twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.knowView = null;
    target.smartRefresh = null;
  }
}
