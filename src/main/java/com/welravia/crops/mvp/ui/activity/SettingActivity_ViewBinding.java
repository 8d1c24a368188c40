/*
 * Binds SettingActivity's views from a source view hierarchy: the constructor finds each view by
 * id, stores it in the activity's fields and sends clicks on four of them to the activity's
 * onViewClick. The four clickable views are also kept here so that unbind can remove their
 * listeners later. Construct this once and then call unbind once, because a second unbind throws.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Kept only so that unbind can detach the click listener. The three View fields below serve the
   * same purpose.
   */
  private View imgLeftView;

  private View aboutLayoutView;

  private View updateLayoutView;

  private View exitLoginView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source, and the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClick'");
    // Fails if the found view is not a TextView.
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    // The debouncing listener drops rapid repeat clicks. Each listener passes the clicked view on,
    // so onViewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Fields with no click handling use the combined find-and-cast call and need no stored View.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.aboutLayout, "field 'aboutLayout' and method 'onViewClick'");
    target.aboutLayout = Utils.castView(view, R.id.aboutLayout, "field 'aboutLayout'", RelativeLayout.class);
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updateLayout, "field 'updateLayout' and method 'onViewClick'");
    target.updateLayout = Utils.castView(view, R.id.updateLayout, "field 'updateLayout'", RelativeLayout.class);
    updateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.newVersion = Utils.findRequiredViewAsType(source, R.id.newVersion, "field 'newVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exitLogin, "field 'exitLogin' and method 'onViewClick'");
    target.exitLogin = Utils.castView(view, R.id.exitLogin, "field 'exitLogin'", TextView.class);
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.aboutLayout = null;
    target.updateLayout = null;
    target.versionName = null;
    target.newVersion = null;
    target.exitLogin = null;

    // Each listener captured target, so removing the listeners cuts the views' references back to
    // the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    updateLayoutView.setOnClickListener(null);
    updateLayoutView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
