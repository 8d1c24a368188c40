/*
 * Binds the activity's views by id and routes its clicks: each required view is found in the
 * source view, cast to its field type and stored on the target, and five of them get a debouncing
 * listener that calls the activity's onClick. The views carrying listeners are also kept here so
 * unbind can detach them. unbind nulls every bound field and listener and may run only once per
 * binding.
 */
package com.welravia.crops.mvp.ui.activity.answers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.crops.R;
import com.welravia.crops.widget.GridNoScrollView;

public class AskQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private AskQuestionActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove them.
   */
  private View imgLeftView;
  private View questionTypeView;
  private View cityView;
  private View submitView;
  private View ruleView;

  @UiThread
  public AskQuestionActivity_ViewBinding(AskQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // every view listed here must exist in it.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", TextView.class);
    imgLeftView = view;
    // Drops rapid repeat clicks before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", GridNoScrollView.class);
    target.zxzjView = Utils.findRequiredViewAsType(source, R.id.view_zxzj, "field 'zxzjView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.questionTypeEt, "field 'questionTypeEt' and method 'onClick'");
    target.questionTypeEt = Utils.castView(view, R.id.questionTypeEt, "field 'questionTypeEt'", EditText.class);
    questionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userPicIv = Utils.findRequiredViewAsType(source, R.id.userPicIv, "field 'userPicIv'", CircleImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.zhuanJiaTv = Utils.findRequiredViewAsType(source, R.id.zhuanJiaTv, "field 'zhuanJiaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cityEt, "field 'cityEt' and method 'onClick'");
    target.cityEt = Utils.castView(view, R.id.cityEt, "field 'cityEt'", EditText.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.contentNumTv = Utils.findRequiredViewAsType(source, R.id.contentNumTv, "field 'contentNumTv'", TextView.class);
    // The submit and rule views are only wired for clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleTv, "method 'onClick'");
    ruleView = view;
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
    AskQuestionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.rvPicture = null;
    target.zxzjView = null;
    target.questionTypeEt = null;
    target.userPicIv = null;
    target.userNameTv = null;
    target.zhuanJiaTv = null;
    target.cityEt = null;
    target.contentEt = null;
    target.contentNumTv = null;

    // Listeners are removed so the views no longer call back into the released activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    questionTypeView.setOnClickListener(null);
    questionTypeView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
