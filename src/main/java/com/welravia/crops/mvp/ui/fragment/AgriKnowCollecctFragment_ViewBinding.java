/*
 * Connects AgriKnowCollecctFragment's three view fields to the views in its layout. The
 * constructor finds each view by id in source, checks its type and assigns it, failing if one is
 * missing. unbind sets the fields back to null.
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

public class AgriKnowCollecctFragment_ViewBinding implements Unbinder {
  private AgriKnowCollecctFragment target;

  @UiThread
  public AgriKnowCollecctFragment_ViewBinding(AgriKnowCollecctFragment target, View source) {
    this.target = target;

    target.knowView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'knowView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgriKnowCollecctFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.knowView = null;
    target.smartRefresh = null;
    target.mCommonLoadingView = null;
  }
}
