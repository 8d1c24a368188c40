/*
 * Connects the views of the search answers screen to the activity's fields and click handler. The
 * constructor looks up each required view in source, casts it and assigns it to the matching
 * field. It also attaches click listeners for img_left and ask_btn, and both listeners call
 * onClick. unbind reverses all of this, and it may run only once.
 */
package com.welravia.crops.mvp.ui.activity.answers;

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

import com.welravia.crops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAnswersActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to detect a second call.
   */
  private SearchAnswersActivity target;

  /**
   * The views with click listeners are kept so unbind can detach those listeners.
   */
  private View imgLeftView;

  private View askButtonView;

  @UiThread
  public SearchAnswersActivity_ViewBinding(final SearchAnswersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // ask_btn has no field, so only its View is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ask_btn, "method 'onClick'");
    askButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAnswersActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.editContent = null;
    target.commonToolbar = null;
    target.rvAnswers = null;
    target.mSmartRefresh = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    askButtonView.setOnClickListener(null);
    askButtonView = null;
  }
}
