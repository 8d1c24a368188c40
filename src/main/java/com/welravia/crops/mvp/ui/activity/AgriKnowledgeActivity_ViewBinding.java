/*
 * Connects the views of AgriKnowledgeActivity's layout to its fields, sends taps on the back label
 * and the search box to the activity's onClick, and unbind undoes all of it. The constructor needs
 * the layout already inflated into source, because each lookup throws if its id is missing or its
 * view has the wrong type. The two clickable views are also held here so unbind can still reach
 * them after the activity's fields are cleared.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;

public class AgriKnowledgeActivity_ViewBinding implements Unbinder {
  private AgriKnowledgeActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewImgLeft;

  private View viewKeyEdit;

  @UiThread
  public AgriKnowledgeActivity_ViewBinding(final AgriKnowledgeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if img_left is absent or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    viewImgLeft = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.keyEdit, "field 'keyEdit' and method 'onClick'");
    target.keyEdit = Utils.castView(view, R.id.keyEdit, "field 'keyEdit'", EditText.class);
    viewKeyEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
    target.mErvLevel1 = Utils.findRequiredViewAsType(source, R.id.ervLevel1, "field 'mErvLevel1'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mErvLevel2 = Utils.findRequiredViewAsType(source, R.id.ervLevel2, "field 'mErvLevel2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgriKnowledgeActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.keyEdit = null;
    target.mCommonLoadingView = null;
    target.mErvLevel1 = null;
    target.container = null;
    target.mErvLevel2 = null;

    // Listeners are removed through the saved views, because target's fields are already null at
    // this point.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewKeyEdit.setOnClickListener(null);
    viewKeyEdit = null;
  }
}
