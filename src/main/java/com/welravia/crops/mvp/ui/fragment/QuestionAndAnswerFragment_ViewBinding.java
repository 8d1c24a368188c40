/*
 * Wires QuestionAndAnswerFragment's tab bar and pager fields to the views with those ids in
 * source, and clears them when unbound.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.crops.R;

/**
 * Assigns the tab bar and pager of QuestionAndAnswerFragment from the inflated layout and clears them on unbind.
 */
public class QuestionAndAnswerFragment_ViewBinding implements Unbinder {
  private QuestionAndAnswerFragment target;

  @UiThread
  public QuestionAndAnswerFragment_ViewBinding(QuestionAndAnswerFragment target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view is of the wrong type, so the layout
    // has to provide both ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAndAnswerFragment target = this.target;
    // Guards against a repeated unbind; the target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
