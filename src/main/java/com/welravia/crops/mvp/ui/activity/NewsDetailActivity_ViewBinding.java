/*
 * Wires the news detail screen's views into NewsDetailActivity's fields and sends taps on img_left
 * to its onClick method. unbind undoes this. The constructor looks up each view by id inside
 * source and casts it to the field's type. The img_left view is also kept in viewImgLeft so unbind
 * can detach its listener later. unbind clears target first, so a second call throws.
 */
package com.welravia.crops.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.crops.R;
import com.welravia.crops.widget.MyWebView;
import com.welravia.crops.widget.RichTextView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Kept apart from target.imgLeft because unbind nulls that field before it removes this view's
   * click listener.
   */
  private View viewImgLeft;

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and this description goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    viewImgLeft = view;
    // DebouncingOnClickListener filters out repeated taps that come in quick succession before it
    // calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.aoutherTimeTv = Utils.findRequiredViewAsType(source, R.id.aoutherTimeTv, "field 'aoutherTimeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", RichTextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // The saved local lets target be cleared before the fields are touched, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.titleTv = null;
    target.aoutherTimeTv = null;
    target.contentTv = null;
    target.mWebView = null;

    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
  }
}
