/*
 * Activity-scoped presenter that runs a login through the model's Rx stream and spreads the
 * outcome. While the request runs, a "logging in" message is shown, and it is hidden when the
 * stream ends. On success it saves credentials, stores the user in MyApplication and reports a
 * successful LoginResult to LoginFlow.instance when one is set. On failure it shows a toast,
 * passes the reply to showUserInfo and reports a failed LoginResult. A transport error goes to the
 * RxErrorHandler and shows a network toast. onDestroy releases the four public collaborator
 * fields.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.LogUtils2;
import unnamed.LoginContract;
import unnamed.LoginFlow;
import unnamed.LoginHelper;
import unnamed.LoginResult;
import unnamed.StringUtils;
import unnamed.ToastUtils;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The request is subscribed on the IO scheduler. The second subscribeOn(mainThread) sits below
     * doOnSubscribe, so showLoading's view call runs on the main thread. observeOn(mainThread)
     * delivers onNext and doFinally there too.
     */
    public void login(String username, String password, boolean rememberPassword) {
        ((LoginContract.Model) mModel).login(username, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultDataBean<UserInfo>>() {

                    @Override
                    public void onNext(ResultDataBean<UserInfo> userInfo) {
                        handleLoginResult(userInfo);
                    }

                    // username, password and rememberPassword are captured from login's arguments,
                    // so the saved credentials are exactly the ones just sent.
                    public void handleLoginResult(ResultDataBean<UserInfo> userInfo) {
                        if(mRootView == null) {
                            return;
                        }
                        // Success requires a non-null reply with isSuccess true; any other reply
                        // takes the failure branch.
                        if(userInfo != null && userInfo.isSuccess()) {
                            LogUtils2.log("fmj", "用户信息===" + userInfo.getData().toString());
                            mRootView.loginSuccess(userInfo);
                            // Without rememberPassword the username is still saved, but with an
                            // empty password, so the name is kept while any stored password is
                            // cleared.
                            if (rememberPassword) {
                                LoginHelper.saveCredentials(application, username, password);
                            }else {
                                LoginHelper.saveCredentials(application, username, "");
                            }

                            // The user is stored in MyApplication before LoginFlow.instance is
                            // notified, so a listener reacting to the result can already read the
                            // logged-in user.
                            LoginResult loginResult = new LoginResult();
                            loginResult.setSuccess(true);
                            loginResult.setMessage("登录成功");
                            loginResult.setData(userInfo.getData());
                            MyApplication.loginUser(userInfo.getData());
                            // 登录成功：通知调用者登录成功
                            if(LoginFlow.instance != null) {
                                LoginFlow.instance.onResult(loginResult);
                            }
                        } else {
                            // The toast falls back to a fixed "check your password" text when the
                            // server message is empty; otherwise the server's own message is
                            // shown.
                            ToastUtils.show(StringUtils.isEmpty(userInfo.getMessage())? "登录失败,请核对密码是否正确" : userInfo.getMessage());
                            mRootView.showUserInfo(userInfo);
                            LoginResult loginResult = new LoginResult();
                            loginResult.setSuccess(false);
                            // LoginResult carries the server message when a reply exists and a
                            // generic failure text otherwise.
                            loginResult.setMessage(userInfo != null ? userInfo.getMessage() : "登录失败");
                            if(LoginFlow.instance != null) {
                                LoginFlow.instance.onResult(loginResult);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets ErrorHandleSubscriber pass the throwable to the
                        // RxErrorHandler before the fixed network-failure toast is shown.
                        super.onError(e);
                        ToastUtils.show("登录失败,请检查网络是否连接异常");
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        // Loading shows a fixed text message through showLoadingMessage rather than showLoading.
        mRootView.showLoadingMessage("登录中...");
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the injected collaborators are nulled so the presenter no longer
        // holds them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
