/*
 * Connects ApplySoilActivity's view fields to the views under a given layout root and routes
 * clicks on the back view to its onClick. unbind later undoes both steps. The constructor looks up
 * each view by id and writes it straight into the activity's package-private fields. unbind nulls
 * those fields and detaches the click listener, and it can succeed only once per binding.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;

public class ApplySoilActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target marks the binding as cleared.
   */
  private ApplySoilActivity target;

  /**
   * Kept so unbind can remove the listener the constructor set on this view.
   */
  private View imgLeftView;

  @UiThread
  public ApplySoilActivity_ViewBinding(final ApplySoilActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    // DebouncingOnClickListener ignores any further click that arrives before the main thread's
    // next pass, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.applyName, "field 'applyName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySoilActivity target = this.target;
    // A second unbind call fails at once instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.headIcon = null;
    target.name = null;
    target.city = null;
    target.applyName = null;
    target.phone = null;
    target.address = null;
    target.commit = null;

    // Detaches the listener so the view no longer calls into the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
