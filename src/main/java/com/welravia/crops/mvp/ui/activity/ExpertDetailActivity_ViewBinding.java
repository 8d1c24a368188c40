/*
 * Connects ExpertDetailActivity's annotated view fields to the views in its layout and routes
 * answerBn clicks to its onClick method. The constructor looks up each id in the source view,
 * failing if one is missing or of the wrong type, and assigns it to the activity. unbind reverses
 * this by setting every field to null and detaching the click listener. It can run only once,
 * because it clears the stored target and throws on a second call.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.baselibrary.widget.textview.TextViewExpandableAnimation;
import com.welravia.crops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private ExpertDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View answerBnView;

  @UiThread
  public ExpertDetailActivity_ViewBinding(final ExpertDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", TextView.class);
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.collectIcon = Utils.findRequiredViewAsType(source, R.id.collectIcon, "field 'collectIcon'", ImageView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collectLayout, "field 'collectLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextViewExpandableAnimation.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", CircleImageView.class);
    target.personInfoLayout = Utils.findRequiredViewAsType(source, R.id.personInfoLayout, "field 'personInfoLayout'", RelativeLayout.class);
    target.quaLayout = Utils.findRequiredViewAsType(source, R.id.quaLayout, "field 'quaLayout'", LinearLayout.class);
    target.zsRecyclerView = Utils.findRequiredViewAsType(source, R.id.zsRecyclerView, "field 'zsRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mCommonLoadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mCommonLoadingView'", CommonLoadingView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.newsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // answerBn is looked up once as a plain View so the same instance becomes both the field and
    // the click target.
    view = Utils.findRequiredView(source, R.id.answerBn, "field 'answerBn' and method 'onClick'");
    target.answerBn = Utils.castView(view, R.id.answerBn, "field 'answerBn'", TextView.class);
    answerBnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap on answerBn reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, which is why showLoading and hideLoading
    // check them before use.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.collectIcon = null;
    target.collectLayout = null;
    target.name = null;
    target.position = null;
    target.tvExpand = null;
    target.headIcon = null;
    target.personInfoLayout = null;
    target.quaLayout = null;
    target.zsRecyclerView = null;
    target.smartRefresh = null;
    target.mCommonLoadingView = null;
    target.mRecyclerView = null;
    target.answerBn = null;

    // Detaching the listener drops its reference to the activity.
    answerBnView.setOnClickListener(null);
    answerBnView = null;
  }
}
