/*
 * Connects the toolbar, search box, tab strip, list, refresh layout and loading view in source to
 * AgricultureExpertActivity's fields, and sends taps on the back label to its onClick. The back
 * label is the only view given a listener, so it is the only one kept for unbind. unbind clears
 * every field and that listener, and it can be called only once.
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

public class AgricultureExpertActivity_ViewBinding implements Unbinder {
  private AgricultureExpertActivity target;

  private View viewImgLeft;

  @UiThread
  public AgricultureExpertActivity_ViewBinding(final AgricultureExpertActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if img_left is missing or is not a TextView. The description names both the field and
    // the handler for the error message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    viewImgLeft = view;
    // Debouncing means a fast double tap reaches onClick once, so finish is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    // keyEdit gets no click listener here; the activity reacts to typing through its own
    // text-change stream.
    target.keyEdit = Utils.findRequiredViewAsType(source, R.id.keyEdit, "field 'keyEdit'", EditText.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mCommonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.eRecyclerView = Utils.findRequiredViewAsType(source, R.id.eRecyclerView, "field 'eRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgricultureExpertActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.keyEdit = null;
    target.mCommonTabLayout = null;
    target.eRecyclerView = null;
    target.smartRefresh = null;
    target.mCommonLoadingView = null;

    // viewImgLeft is used because target.imgLeft has already been set to null.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
  }
}
