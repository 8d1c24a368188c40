/*
 * Presenter with no requests of its own: it only joins the header contract's model and view
 * through the base presenter, and drops its four public references when destroyed.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.HeaderContract;

@ActivityScope
public class HomeMainPresenter extends BasePresenter<HeaderContract.Model, HeaderContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;


    public HomeMainPresenter(HeaderContract.Model model, HeaderContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references are cleared so the presenter stops holding
        // them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
