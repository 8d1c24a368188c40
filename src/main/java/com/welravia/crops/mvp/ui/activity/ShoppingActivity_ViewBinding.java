/*
 * Binds ShoppingActivity's back control and title view from a source hierarchy and sends
 * back-control clicks to the activity's onViewClick. unbind clears the fields and that listener,
 * and it works only once.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;

public class ShoppingActivity_ViewBinding implements Unbinder {
  private ShoppingActivity target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View imgLeftView;

  @UiThread
  public ShoppingActivity_ViewBinding(final ShoppingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if img_left is missing, and the text names the field and the method in the error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
