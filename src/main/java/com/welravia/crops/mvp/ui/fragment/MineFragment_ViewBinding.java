/*
 * Looks up MineFragment's header icon, name, phone and list views in the inflated layout, writes
 * them into the fragment's fields, and routes taps on the header layout to the fragment. unbind
 * later undoes both, once only. The binding keeps the header view so that it can remove the click
 * listener when unbinding.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;

/**
 * Binds MineFragment's header views and menu list, and sends header clicks to onHeaderClick.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the header.
   */
  private View viewHeaderLayout;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from source or the view has a different type, so the
    // layout must hold every id looked up here.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.headerLayout, "method 'onHeaderClick'");
    viewHeaderLayout = view;
    // The debouncing listener drops clicks that arrive before the main thread has run again after
    // the first one, so a quick double tap reaches onHeaderClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here. target is cleared before the fields are, so this binding cannot
    // be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIcon = null;
    target.userName = null;
    target.phoneNum = null;
    target.mRecyclerView = null;

    viewHeaderLayout.setOnClickListener(null);
    viewHeaderLayout = null;
  }
}
