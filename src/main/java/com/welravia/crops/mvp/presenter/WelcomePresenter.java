/*
 * Decides on the welcome screen whether to sign the user in silently from stored credentials, and
 * reports the end of that attempt to the view. autoLogin reads the stored user name, password and
 * unionId and picks one of two paths: login, which runs the model's Rx login stream, or
 * loadUserInfo, which makes a callback request through ApiClient and parses the JSON with Gson. On
 * both paths a successful result hands the UserInfo to MyApplication.loginUser. Each success,
 * failure or error branch calls onAutoLoginFinished on the view.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.Call;

import unnamed.ApiClient;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.google.gson.Gson;
import unnamed.LoginHelper;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.WelcomeContract;

/**
 * Presenter for the welcome screen: tries one silent login from stored credentials and always ends
 * by telling the view the attempt is over.
 */
@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {

  /**
   * Collaborator references the presenter holds but never reads here; onDestroy sets them to null.
   */
  public RxErrorHandler rxErrorHandler;

  public Application application;

  public ImageLoader imageLoader;

  public AppManager appManager;

  /**
   * Holds the stream from the latest login call. Each call replaces it, so it never refers to more
   * than one attempt.
   */
  Observable<ResultDataBean<UserInfo>> userInfoObservable;

  public WelcomePresenter(WelcomeContract.Model model,
      WelcomeContract.View view) {
    super(model, view);
  }

  /**
   * 根据unionId加载用户信息
   *
   * @param unionId unionId
   */
  public void loadUserInfo(String unionId) {
    // Gets the unionId lookup result through plain callbacks instead of Rx, so it gets none of the
    // retry or loading handling that login adds.
    StringCallback stringCallback = new StringCallback() {

      // A failed request still tells the view the attempt ended.
      @Override
      public void onError(Call call, Exception e, int i) {
        mRootView.onAutoLoginFinished();
      }

      @Override
      public void onResponse(String response, int i) {
        String jsonString = response;
        Gson jsonParser = new Gson();
        // The anonymous TypeToken subclass keeps the full generic type ResultDataBean<UserInfo> at
        // runtime, so Gson fills data as a UserInfo and not as a generic map.
        ResultDataBean<UserInfo> ajaxResult = jsonParser.fromJson(jsonString, new TypeToken<ResultDataBean<UserInfo>>() {
        }.getType());
        // An unsuccessful result tells the view the attempt ended and stores no user.
        if (!ajaxResult.isSuccess()) {
          mRootView.onAutoLoginFinished();
          return;
        }
        UserInfo userResponse = ajaxResult.getData();
        // The view is told first and the user is stored after, so anything onAutoLoginFinished
        // does synchronously runs before loginUser.
        mRootView.onAutoLoginFinished();
        MyApplication.loginUser(userResponse);
      }
    };
    // Sends only the unionId. The response reaches stringCallback and the view is updated there.
    ApiClient.getInstance()
        .wxLogin("", "", unionId, "", stringCallback);
  }

  /**
   * 账号密码登录
   *
   * @param activity 调用的Activity
   * @param userName 账号
   * @param password 密码
   */
  public void login(final Activity activity, String userName, String password) {
    // The stream waits 100 ms, then retries a failed call up to 3 times. showLoading runs on
    // subscribe and hideLoading in doFinally, so the loader is cleared on success, on error and on
    // disposal. The lifecycle binding ties the subscription to the view.
    userInfoObservable = mModel.login(userName, password);
    userInfoObservable
        .delay(100, TimeUnit.MILLISECONDS)
        .retryWhen(new RetryWithDelay(3, 2))// 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
        .compose(RxSchedulers.<ResultDataBean<UserInfo>>applySchedulers())
        .doOnSubscribe(disposable -> {
          mRootView.showLoading();
        })
        .doFinally(() -> {
          mRootView.hideLoading();
        })
        .compose(RxLifecycleUtils.<ResultDataBean<UserInfo>>bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultDataBean<UserInfo>>() {
          @Override
          public void onNext(ResultDataBean<UserInfo> ajaxResult) {
            handleResult(ajaxResult);
          }

          private void handleResult(ResultDataBean<UserInfo> ajaxResult) {
            if (ajaxResult.isSuccess()) {
              mRootView.onAutoLoginFinished();
              UserInfo userResponse = ajaxResult.getData();
              MyApplication.loginUser(userResponse);
            } else {
              mRootView.onAutoLoginFinished();
            }
          }

          @Override
          public void onError(Throwable t) {
            // The base subscriber's error handling runs first, then the view is told the attempt
            // is over.
            super.onError(t);
            mRootView.onAutoLoginFinished();
          }
        });
  }

  /**
   * 自动登录
   * @param activity  调用的Activity
   */
  public void autoLogin(final Activity activity) {
    // Password wins over unionId. For example, password "p" with unionId "u" goes to login and
    // ignores the unionId. An empty password with unionId "u" goes to loadUserInfo. If both are
    // empty the view is told at once and nothing is sent.
    String userName = LoginHelper.getUserName(activity);
    String password = LoginHelper.getUserPassword(activity);
    String unionId = LoginHelper.getUnionId(activity);
    if (StringUtils.isEmpty(password) && StringUtils.isEmpty(unionId)) {
      mRootView.onAutoLoginFinished();
      return;
    }
    if (!StringUtils.isEmpty(password)) {
      login(activity, userName, password);
    } else if (!StringUtils.isEmpty(unionId)) {
      loadUserInfo(unionId);
    }
  }

  @Override
  public void onDestroy() {
    // The base teardown runs first, then the collaborator references are dropped.
    super.onDestroy();
    this.rxErrorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
