/*
 * Connects the list, refresh layout and loading view fields of ExpertCollectFragment to the views
 * with ids mRecyclerView, smart_refresh and load_view inside the bound root, and nulls them on
 * unbind.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertCollectFragment_ViewBinding implements Unbinder {
  private ExpertCollectFragment target;

  @UiThread
  public ExpertCollectFragment_ViewBinding(ExpertCollectFragment target, View source) {
    this.target = target;

    target.eRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'eRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // findRequiredViewAsType fails immediately if load_view is missing or is not a
    // CommonLoadingView, so the layout must contain all three views.
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertCollectFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eRecyclerView = null;
    target.smartRefresh = null;
    target.mCommonLoadingView = null;
  }
}
