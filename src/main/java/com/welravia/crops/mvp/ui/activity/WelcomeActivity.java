/*
 * Splash entry screen that reads an optional notification payload from the launch URI, asks the
 * presenter to log in automatically and starts push registration. When the presenter reports that
 * login has finished, it opens the home screen with that payload and closes itself.
 * notificationInfo is the only state carried from initData to onAutoLoginFinished, so the URI must
 * be parsed before login starts.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.XgNotificationInfo;
import com.welravia.crops.mvp.presenter.WelcomePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import unnamed.DaggerWelcomeComponent;
import unnamed.PushRegistrar;
import unnamed.WelcomeActivityModule;
import unnamed.WelcomeContract;

public class WelcomeActivity extends BaseSupportActivity<WelcomePresenter> implements WelcomeContract.View2 {

  /**
   * Stays null unless the launch URI carried numeric id and type parameters.
   */
  private XgNotificationInfo notificationInfo;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerWelcomeComponent
      .builder()
      .appComponent(appComponent)
      .module(new WelcomeActivityModule(this))
      .build()
      .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // The title is removed and the fullscreen flags are set before the layout id is returned,
    // because requestWindowFeature only takes effect before content is set.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  //全屏
    return R.layout.activity_welcome;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    parseNotificationIntent();
    mPresenter.autoLogin(this);//自动登录
    //初始化推送
    PushRegistrar.getInstance().initPush(context);
  }

  /*
   * 解析intent
   */
  private void parseNotificationIntent() {
    try {
      Intent intent = getIntent();
      Uri dataUri = intent.getData();
      if (dataUri != null) {
        // If id or type is missing or not a number, valueOf throws, the catch swallows it and
        // notificationInfo stays null. For example, "?id=12&type=3&status=done" yields
        // XgNotificationInfo(3, 12, "done"), with type passed first.
        int id = Integer.valueOf(dataUri.getQueryParameter("id"));//详情id
        int type = Integer.valueOf(dataUri.getQueryParameter("type"));//类型
        String status = dataUri.getQueryParameter("status");//状态
        notificationInfo = new XgNotificationInfo(type, id, status);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void onAutoLoginFinished() {
    Intent intent = new Intent(getApplicationContext(), HomeMainActivity.class);
    // The extra is null when no payload was parsed. Finishing afterwards removes the welcome
    // screen so the user cannot return to it.
    intent.putExtra("xg_notification_item", notificationInfo);
    ArmsUtils.startActivity(intent);
    killMyself();
  }
}
