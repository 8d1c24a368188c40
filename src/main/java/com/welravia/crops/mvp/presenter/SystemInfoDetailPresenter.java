/*
 * Loads the detail of one message by id and shows it when the reply reports success. The request
 * is composed with RxSchedulers.applySchedulers, shows loading on subscribe and hides it in
 * doFinally. It is bound to the view's lifecycle so that it is disposed along with the view.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.MessageBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.RxSchedulers;
import unnamed.SystemInfoDetailContract;

@ActivityScope
public class SystemInfoDetailPresenter extends BasePresenter<SystemInfoDetailContract.Model, SystemInfoDetailContract.View2> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public SystemInfoDetailPresenter(SystemInfoDetailContract.Model model, SystemInfoDetailContract.View2 view) {
        super(model, view);
    }

    public void loadDetail(int id){
        mModel.getSystemInfoDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> startLoading(disposable))
                .doFinally(() -> stopLoading())
                .compose(RxLifecycleUtils.<ResultDataBean<DataBean<MessageBean>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber() {
                    @Override
                    public void onNext(Object resultDataBean) {
                        // The subscriber is untyped and receives Object, so the cast restores the
                        // paged message type that getSystemInfoDetail emits.
                        ResultDataBean<DataBean<MessageBean>> result = (ResultDataBean<DataBean<MessageBean>>) resultDataBean;
                        handleDetail(result);
                    }
                    public void handleDetail(ResultDataBean<DataBean<MessageBean>> result){
                        // Only a successful reply reaches showDetail, which gets the whole data
                        // object rather than one record. After a failure the view changes only by
                        // having its indicator hidden.
                        if(result.isSuccess()){
                            mRootView.showDetail(result.getData());
                        }
                    }
                });
    }

    /**
     * Receives the Disposable from doOnSubscribe but only shows the indicator.
     */
    private void startLoading(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }
    private void stopLoading() throws Exception{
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
