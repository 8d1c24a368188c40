/*
 * Connects BandAccountActivity's fields to views in the layout and sends clicks on both the back
 * view and the bind button to onViewClick, which tells them apart by id. unbind clears the fields
 * and both listeners, and it throws if run twice.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;

public class BandAccountActivity_ViewBinding implements Unbinder {
  private BandAccountActivity target;

  private View imgLeftView;

  /**
   * The bind button has no field on the activity, so this reference is the only way unbind can
   * reach it to drop its listener.
   */
  private View bandButtonView;

  @UiThread
  public BandAccountActivity_ViewBinding(final BandAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread's next pass,
    // so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phoneNumEt, "field 'phoneNumEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    target.lookPwd = Utils.findRequiredViewAsType(source, R.id.lookPwd, "field 'lookPwd'", CheckBox.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    // Looked up only to attach its click listener; the view is neither cast nor stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.bandBn, "method 'onViewClick'");
    bandButtonView = view;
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
    BandAccountActivity target = this.target;
    // unbind may run only once; a cleared target means it already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.phoneNumEt = null;
    target.pwdEt = null;
    target.lookPwd = null;
    target.codeEt = null;
    target.code = null;

    // Both listeners are removed so neither view keeps calling into the activity after unbinding.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    bandButtonView.setOnClickListener(null);
    bandButtonView = null;
  }
}
