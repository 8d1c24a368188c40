/*
 * Looks up the activity's bottom navigation bar and fragment container in a source view and stores
 * them in the target's fields, then clears those fields on unbind; the constructor fills the
 * fields and unbind may run only once.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.crops.R;
import com.welravia.framelibrary.widget.bottomnavigation.BottomNavigationBar;

public class HomeMainActivity_ViewBinding implements Unbinder {
  private HomeMainActivity target;

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent or has the wrong
    // view type.
    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_group, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationBar = null;
    target.mFrameLayout = null;
  }
}
