/*
 * Shows the shopping screen. It supplies its layout, gets its dependencies from a Dagger component
 * built around itself, sets a fixed toolbar title, makes the back control visible and closes when
 * that control is clicked. Messages and launches go to ArmsUtils after null checks.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welravia.crops.R;
import com.welravia.crops.mvp.presenter.ShoppingPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import unnamed.DaggerComponentBuilder;
import unnamed.ShoppingModule;
import unnamed.SplashContract;

public class ShoppingActivity extends BaseActivity<ShoppingPresenter> implements SplashContract.View2 {

  @BindView(R.id.img_left)
  TextView imgLeft;
  @BindView(R.id.common_toolbar_title_tv)
  TextView commonToolbarTitleTv;


  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // Layout resource id for the screen's content.
    return R.layout.activity_shopping;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // The module receives this activity as its view, and inject fills this activity's injected
    // members.
    DaggerComponentBuilder
        .builder()
        .appComponent(appComponent)
        .shoppingModule(new ShoppingModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    // Uses the bound views, so binding must already have happened; otherwise these calls throw
    // NullPointerException.
    commonToolbarTitleTv.setText("农资商城");
    imgLeft.setVisibility(View.VISIBLE);
  }

  /**
   * 显示加载
   */
  @Override
  public void showLoading() {

  }

  /**
   * 隐藏加载
   */
  @Override
  public void hideLoading() {

  }

  /**
   * 显示信息
   */
  @Override
  public void showMessage(@NonNull String message) {
    // Throws on null before anything is shown.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  /**
   * 跳转Activity
   */
  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  /**
   * 杀死自己
   */
  @Override
  public void killMyself() {
    finish();
  }

  @OnClick({R.id.img_left})
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.img_left:
        // The back control finishes the activity.
        killMyself();
        break;
      default:
        break;
    }
  }
}
