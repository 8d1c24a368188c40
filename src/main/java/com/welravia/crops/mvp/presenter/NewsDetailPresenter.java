/*
 * Loads one news item by its code and hands its first record to the view. loadNewsDetail gets the
 * request stream from the model, delays it 200 ms, runs it on the IO scheduler and delivers the
 * result on the main thread. The loading indicator is shown when the stream is subscribed and
 * hidden when it ends for any reason, and the subscription is tied to the view's lifecycle.
 * onDestroy releases the injected references after the base presenter's own teardown.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.NewsEntity;
import com.welravia.crops.mvp.model.entity.NewsInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.NewsDetailContract;
import unnamed.ResultObserver;

@ActivityScope
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    /**
     * Holds only the latest request stream; each call to loadNewsDetail overwrites it.
     */
    private Observable<ResultDataBean<NewsEntity>> newsObservable;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    public void loadNewsDetail(int code) {
        newsObservable = mModel.getNewsDetail(code);

        newsObservable
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<NewsEntity>() {
                    @Override
                    public void onSuccess(NewsEntity newsEntity) {
                        List<NewsInfo> records = newsEntity.getRecords();
                        // Only the first record is shown even if several arrive; a null or empty
                        // list gives a fixed message and no detail.
                        if (records != null && records.size() > 0) {
                            mRootView.showNewsInfo(records.get(0));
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

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinish() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared only after super.onDestroy, so base teardown can
        // still use them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
