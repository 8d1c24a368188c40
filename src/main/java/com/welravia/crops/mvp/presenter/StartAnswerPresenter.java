/*
 * Pairs a model and view from GuideContract with four app-wide objects and sends no requests of
 * its own; its only behaviour is clearing those objects in onDestroy.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.GuideContract;

@ActivityScope
public class StartAnswerPresenter extends BasePresenter<GuideContract.Model, GuideContract.View2> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public StartAnswerPresenter(GuideContract.Model model, GuideContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, and then the four fields are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
