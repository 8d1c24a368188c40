/*
 * Activity-scoped presenter with no requests; it binds RetryContract's model and view and clears
 * its four public collaborator fields on destroy.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.RetryContract;

@ActivityScope
public class ModifyPwdPresenter extends BasePresenter<RetryContract.Model, RetryContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public ModifyPwdPresenter(RetryContract.Model model, RetryContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, each of the four collaborator fields is set to null so the
        // destroyed presenter keeps no reference to them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
