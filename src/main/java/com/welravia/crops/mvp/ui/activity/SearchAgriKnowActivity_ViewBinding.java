/*
 * Wires the views of SearchAgriKnowActivity's layout to its fields and forwards clicks on the back
 * arrow and the search box to its onClick. The constructor looks up each view by id and throws,
 * naming the field, if one is missing or has the wrong type. unbind later nulls every bound field
 * and detaches both click listeners.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAgriKnowActivity_ViewBinding implements Unbinder {
  private SearchAgriKnowActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View imgLeftView;

  private View keyEditView;

  @UiThread
  public SearchAgriKnowActivity_ViewBinding(final SearchAgriKnowActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the pending one has been
    // handled, so onClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.keyEdit, "field 'keyEdit' and method 'onClick'");
    target.keyEdit = Utils.castView(view, R.id.keyEdit, "field 'keyEdit'", EditText.class);
    keyEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotWordView = Utils.findRequiredViewAsType(source, R.id.hotWordView, "field 'hotWordView'", RecyclerView.class);
    target.knowView = Utils.findRequiredViewAsType(source, R.id.knowView, "field 'knowView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAgriKnowActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.keyEdit = null;
    target.hotWordView = null;
    target.knowView = null;
    target.smartRefresh = null;
    target.mCommonLoadingView = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    keyEditView.setOnClickListener(null);
    keyEditView = null;
  }
}
