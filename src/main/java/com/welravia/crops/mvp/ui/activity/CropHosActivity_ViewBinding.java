/*
 * Butter Knife binding for CropHosActivity. The constructor finds each bound view in the source
 * layout, casts it into the matching activity field, and sends clicks on img_left and mapLayout to
 * the activity's onClick through debouncing listeners. unbind undoes this once, setting the fields
 * and click listeners to null; a second call throws IllegalStateException.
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

public class CropHosActivity_ViewBinding implements Unbinder {
  private CropHosActivity target;

  private View imgLeftView;

  private View mapLayoutView;

  @UiThread
  public CropHosActivity_ViewBinding(final CropHosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.keyEdit = Utils.findRequiredViewAsType(source, R.id.keyEdit, "field 'keyEdit'", EditText.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mCommonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.eRecyclerView = Utils.findRequiredViewAsType(source, R.id.eRecyclerView, "field 'eRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
    // mapLayout has a click binding but no field, so the view is kept only to clear its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.mapLayout, "method 'onClick'");
    mapLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target is cleared before the fields are released, so any later unbind call fails the null
    // check above.
    CropHosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.keyEdit = null;
    target.mCommonTabLayout = null;
    target.eRecyclerView = null;
    target.smartRefresh = null;
    target.mCommonLoadingView = null;

    // Removing the listeners means the views no longer hold callbacks that reach the activity
    // after unbinding.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    mapLayoutView.setOnClickListener(null);
    mapLayoutView = null;
  }
}
