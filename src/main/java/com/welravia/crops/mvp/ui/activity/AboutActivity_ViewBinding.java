/*
 * Connects AboutActivity's annotated fields to the views inside a given root view, and routes
 * clicks on img_left to onViewClick. unbind reverses every assignment and removes the listener, so
 * the activity and its views stop referencing each other.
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

import com.welravia.crops.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind. The null check there turns a second unbind into an
   * IllegalStateException.
   */
  private AboutActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View clickTargetView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Lookups fail with the given field description when a required id is missing from the layout,
    // or when it has the wrong type for the cast that follows.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    clickTargetView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.version = null;

    // Removing the listener drops the view's last reference to the activity.
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
