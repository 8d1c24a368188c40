/*
 * Activity-scoped presenter with no requests of its own; it only ties FooterContract's model and
 * view together and releases its four public collaborator fields in onDestroy.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.FooterContract;

@ActivityScope
public class MineCollectPresenter extends BasePresenter<FooterContract.Model,
        FooterContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public MineCollectPresenter(FooterContract.Model model, FooterContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These four fields are nulled after the superclass teardown so the presenter keeps no
        // reference to them once destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
