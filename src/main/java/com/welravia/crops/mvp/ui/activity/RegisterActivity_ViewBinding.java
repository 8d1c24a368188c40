/*
 * Binds RegisterActivity's views by id and routes clicks on five of them to its onViewClick. The
 * constructor looks up each required view and casts it to the field's type. The five clickable
 * views also get a debouncing listener and are kept in fields so unbind can detach them. unbind
 * clears every bound field and listener and may run only once.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private RegisterActivity target;

  /**
   * The clickable views below are kept only so unbind can remove their listeners.
   */
  private View viewImgLeft;

  private View viewCode;

  private View viewRegister;

  private View viewAgreeText;

  private View viewAgreeText2;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and castView throws if the view
    // has the wrong type; both name the field in the message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    viewImgLeft = view;
    // Each listener forwards to onViewClick, which switches on the view id; the debouncing
    // listener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phoneNumEt, "field 'phoneNumEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'onViewClick'");
    target.code = Utils.castView(view, R.id.code, "field 'code'", TextView.class);
    viewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    target.pwdEtAgain = Utils.findRequiredViewAsType(source, R.id.pwdEtAgain, "field 'pwdEtAgain'", EditText.class);
    target.lookPwd = Utils.findRequiredViewAsType(source, R.id.lookPwd, "field 'lookPwd'", CheckBox.class);
    target.lookPwdpwdEtAgain = Utils.findRequiredViewAsType(source, R.id.lookPwdpwdEtAgain, "field 'lookPwdpwdEtAgain'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_text, "field 'mAgreeTextTV' and method 'onViewClick'");
    target.mAgreeTextTV = Utils.castView(view, R.id.tv_agree_text, "field 'mAgreeTextTV'", TextView.class);
    viewAgreeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_text2, "field 'mAgreeText2TV' and method 'onViewClick'");
    target.mAgreeText2TV = Utils.castView(view, R.id.tv_agree_text2, "field 'mAgreeText2TV'", TextView.class);
    viewAgreeText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // submitRegister reads mAgreeCB first, and binding fails here if the layout lacks this id.
    target.mAgreeCB = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mAgreeCB'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.phoneNumEt = null;
    target.codeEt = null;
    target.code = null;
    target.pwdEt = null;
    target.pwdEtAgain = null;
    target.lookPwd = null;
    target.lookPwdpwdEtAgain = null;
    target.register = null;
    target.mAgreeTextTV = null;
    target.mAgreeText2TV = null;
    target.mAgreeCB = null;

    // Removing the listeners means these views no longer reach the activity through them after
    // unbinding.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewAgreeText.setOnClickListener(null);
    viewAgreeText = null;
    viewAgreeText2.setOnClickListener(null);
    viewAgreeText2 = null;
  }
}
