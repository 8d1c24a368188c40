/*
 * Loads one soil record by id and passes it to the view when the reply reports success.
 * loadSoilDetail shows the loading indicator when the request is subscribed and hides it in
 * doFinally. The indicator is therefore cleared on success, on failure and when the view's
 * lifecycle disposes the request.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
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
import unnamed.SoilDetailContract;

@ActivityScope
public class SoilDetailPresenter extends BasePresenter<SoilDetailContract.Model, SoilDetailContract.View2> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public SoilDetailPresenter(SoilDetailContract.Model model, SoilDetailContract.View2 view) {
        super(model, view);
    }

    public void loadSoilDetail(int id){
        // Subscription happens on the caller's thread, so startLoading runs there before the io
        // work begins, and results come back on the main thread.
        mModel.getSoil(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> startLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> stopLoading())
                .compose(RxLifecycleUtils.<ResultDataBean<SoilBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber() {
                    @Override
                    public void onNext(Object resultDataBean) {
                        // The subscriber is untyped, so each item arrives as Object and is cast
                        // back to the type getSoil emits.
                        ResultDataBean<SoilBean> result = (ResultDataBean<SoilBean>) resultDataBean;
                        handleResult(result);
                    }
                    public void handleResult(ResultDataBean<SoilBean> result){
                        // An unsuccessful reply shows nothing, and doFinally still hides the
                        // indicator.
                        if(!result.isSuccess()){
                            return;
                        }
                        mRootView.showSoil(result);
                    }
                });
    }

    private void startLoading(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }

    private void stopLoading() throws Exception {
        mRootView.hideLoading();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
