/*
 * Activity-scoped presenter that only links ErrorContract's model and view and releases its four
 * public collaborator fields in onDestroy.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ErrorContract;

@ActivityScope
public class ModifyNickNamePresenter extends BasePresenter<ErrorContract.Model, ErrorContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public ModifyNickNamePresenter(ErrorContract.Model model, ErrorContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are set to null after the base teardown, which drops the presenter's hold on
        // the injected objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
