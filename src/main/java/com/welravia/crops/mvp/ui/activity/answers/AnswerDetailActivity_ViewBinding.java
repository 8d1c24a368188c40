/*
 * Connects an AnswerDetailActivity to its inflated views. The constructor looks up each annotated
 * view by id, casts it to the field's type and stores it on the activity. It routes clicks on the
 * back view and on the ask button to the single onClick method. unbind clears those fields and
 * listeners once, and a second call throws.
 */
package com.welravia.crops.mvp.ui.activity.answers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.mvp.ui.view.ImageLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnswerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where nulling it marks the bindings as cleared.
   */
  private AnswerDetailActivity target;

  private View viewImgLeft;

  /**
   * The ask button has no field on the activity, so this reference is the only way unbind can
   * reach it to drop its listener.
   */
  private View viewAskBtn;

  @UiThread
  public AnswerDetailActivity_ViewBinding(final AnswerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception carrying this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    viewImgLeft = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // processed the first. A double tap therefore does not finish the screen twice or open two ask
    // pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.askImageView = Utils.findRequiredViewAsType(source, R.id.askImageView, "field 'askImageView'", ImageLayout.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.memberNameTv = Utils.findRequiredViewAsType(source, R.id.memberNameTv, "field 'memberNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // Only the click is bound here, and onClick tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.ask_btn, "method 'onClick'");
    viewAskBtn = view;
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
    AnswerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind throws instead of nulling them again.
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.ivHeader = null;
    target.look = null;
    target.comment = null;
    target.askImageView = null;
    target.rvAnswers = null;
    target.mSmartRefresh = null;
    target.memberNameTv = null;
    target.timeTv = null;
    target.contentTv = null;

    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewAskBtn.setOnClickListener(null);
    viewAskBtn = null;
  }
}
