/*
 * Generated view binding for AnswersListFragment: the constructor looks up the list and refresh
 * layout by id and assigns them to the fragment's fields. unbind nulls both fields and can run
 * only once.
 */
package com.welravia.crops.mvp.ui.fragment.answers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravia.crops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnswersListFragment_ViewBinding implements Unbinder {
  private AnswersListFragment target;

  @UiThread
  public AnswersListFragment_ViewBinding(AnswersListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type; the quoted field name is used in that
    // error.
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswersListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnswers = null;
    target.mSmartRefresh = null;
  }
}
