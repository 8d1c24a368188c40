/*
 * Pages through the news list of one tab, 10 items per page, and feeds the injected adapter.
 * loadFirstPage resets pageNumber to 1 and replaces the adapter's data, and loadNextPage advances
 * pageNumber and appends. Both hand the response to updateList, which uses the item count and the
 * total page count to decide whether load-more ends or stays open. pageNumber is the state the two
 * calls share, so loadFirstPage must run before any loadNextPage for the counter to start at 1.
 * Load-more is switched off while a first page is in flight.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.NewsEntity;
import com.welravia.crops.mvp.model.entity.NewsInfo;
import com.welravia.crops.mvp.ui.adapter.NewsListAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.NewsListContract;
import unnamed.ResultObserver;
import unnamed.StringUtils;

@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    @Inject
    public NewsListAdapter adapter;
    /**
     * 1-based number of the page last requested; loadNextPage raises it before its request and
     * lowers it again on failure.
     */
    private int pageNumber = 1;
    private Observable<ResultDataBean<NewsEntity>> listObservable;
    private Observable<ResultDataBean<NewsEntity>> loadMoreObservable;

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void loadFirstPage(int tabCode) {
        pageNumber = 1;
        // With no adapter there is nowhere to put results, so no request is made; pageNumber has
        // already been reset.
        if (adapter == null) {
            return;
        }
        listObservable = mModel.getNewsList(pageNumber, 10, tabCode);

        listObservable
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> disableLoadMoreOnSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> enableLoadMoreOnFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<NewsEntity>() {
                    @Override
                    public void onSuccess(NewsEntity response) {
                        List<NewsInfo> records = response.getRecords();
                        // An empty first page leaves the adapter's previous data in place and only
                        // shows a message.
                        if (records != null && records.size() > 0) {
                            updateList(true, records, pageNumber, response.getTotalPage());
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

    private void disableLoadMoreOnSubscribe(Disposable disposable) throws Exception {
        adapter.setEnableLoadMore(false);
    }

    private void enableLoadMoreOnFinish() throws Exception {
        adapter.setEnableLoadMore(true);
        mRootView.hideLoading();
    }

    public void loadNextPage(int tabCode) {
        // The page is advanced before the request and rolled back on failure, so a failed page
        // is requested again on the next call.
        pageNumber++;
        loadMoreObservable = mModel.getNewsList(pageNumber, 10, tabCode);

        // Next pages wait 500 ms before the request, longer than the 200 ms used for the first
        // page.
        loadMoreObservable.delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<NewsEntity>() {
                    @Override
                    public void onSuccess(NewsEntity response) {
                        List<NewsInfo> records = response.getRecords();
                        // An empty or null next page adds nothing and ends load-more.
                        updateList(false, records, pageNumber, response.getTotalPage());
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // An empty error message is not shown, but the adapter is still told the
                        // load failed and the page counter is rolled back.
                        if (!StringUtils.isEmpty(errorMessage)) {
                            ArmsUtils.snackbarText(errorMessage);
                        }
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                });
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * isFirstPage decides between replacing and appending. pageIndex and totalPage are used only
     * to decide whether load-more should end.
     */
    private void updateList(boolean isFirstPage, List<NewsInfo> records, int pageIndex, int totalPage) {
        if (adapter == null) {
            return;
        }
        // A null records list counts as zero items, so a null next page adds nothing and falls
        // into the end branch.
        int itemCount = records == null ? 0 : records.size();
        if (isFirstPage) {
            adapter.setNewData(records);
        } else if (itemCount > 0) {
            adapter.addData(records);
        }
        // A short page or the last page means there is nothing more to load
        if (itemCount < 10) {
            adapter.loadMoreEnd(isFirstPage);
        } else {
            if (pageIndex == totalPage) {
                adapter.loadMoreEnd(isFirstPage);
            } else {
                adapter.loadMoreComplete();
            }
        }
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
