/*
 * Loads the list of news tabs and passes it to the view. The request from the model is delayed 200
 * ms, run on the IO scheduler, retried after errors, delivered on the main thread and tied to the
 * view's lifecycle. When the stream finishes the loading indicator is hidden. A non-empty list
 * goes to showNewsTabs, and a null or empty one produces a fixed message.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.NewsTabEntity;
import com.welravia.crops.mvp.model.entity.NewsTabInfo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.NewsTabContract;
import unnamed.ResultObserver;

@FragmentScope
public class NewsPresenter extends BasePresenter<NewsTabContract.Model, NewsTabContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    /**
     * Holds only the latest tabs request stream; each call overwrites it.
     */
    private Observable<ResultDataBean<NewsTabEntity>> tabsObservable;

    @Inject
    public NewsPresenter(NewsTabContract.Model model, NewsTabContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadNewsTabs() {
        tabsObservable = mModel.getNewsTabs();

        tabsObservable
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<NewsTabEntity>() {
                    @Override
                    public void onSuccess(NewsTabEntity tabEntity) {
                        List<NewsTabInfo> records = tabEntity.getRecords();
                        if (records != null && records.size() > 0) {
                            mRootView.showNewsTabs(records);
                        } else {
                            mRootView.showMessage("暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        mRootView.showMessage(errorMessage);
                    }
                });
    }

    private void hideLoading() throws Exception {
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
