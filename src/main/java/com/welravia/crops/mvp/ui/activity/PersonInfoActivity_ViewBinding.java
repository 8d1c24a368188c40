/*
 * Binds PersonInfoActivity's toolbar, avatar, name, phone and area views by id. Taps on six views
 * go to the single onViewClick handler, which switches on the view id. Four of those views are
 * also stored in activity fields; arrow2 and xGLayout get only a listener. Each clickable view has
 * its own view* holder, so unbind can remove listeners after the activity's fields are nulled.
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

import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * One holder per clickable view. arrow2 and xGLayout need theirs because the activity has no
   * field for them.
   */
  private View viewImgLeft;

  private View viewHeadIcon;

  private View viewArea;

  private View viewNickNameLayout;

  private View viewArrow2;

  private View viewXGLayout;

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description, naming both the
    // field and the method, goes into that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    viewImgLeft = view;
    // Every listener wraps onViewClick in DebouncingOnClickListener, which filters out repeated
    // taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.headIcon, "field 'headIcon' and method 'onViewClick'");
    target.headIcon = Utils.castView(view, R.id.headIcon, "field 'headIcon'", CircleImageView.class);
    viewHeadIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClick'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickNameLayout, "field 'nickNameLayout' and method 'onViewClick'");
    target.nickNameLayout = Utils.castView(view, R.id.nickNameLayout, "field 'nickNameLayout'", RelativeLayout.class);
    viewNickNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Looked up only for its listener; onViewClick handles arrow2 the same as area, opening the
    // area picker.
    view = Utils.findRequiredView(source, R.id.arrow2, "method 'onViewClick'");
    viewArrow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Also has no field; onViewClick opens the password screen for this id.
    view = Utils.findRequiredView(source, R.id.xGLayout, "method 'onViewClick'");
    viewXGLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // target is cleared before any field is touched, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.headIcon = null;
    target.phoneNum = null;
    target.nickName = null;
    target.area = null;
    target.nickNameLayout = null;

    // Listeners are removed through the saved holders, since the activity fields above are already
    // null and arrow2 and xGLayout never had fields.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewHeadIcon.setOnClickListener(null);
    viewHeadIcon = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewNickNameLayout.setOnClickListener(null);
    viewNickNameLayout = null;
    viewArrow2.setOnClickListener(null);
    viewArrow2 = null;
    viewXGLayout.setOnClickListener(null);
    viewXGLayout = null;
  }
}
