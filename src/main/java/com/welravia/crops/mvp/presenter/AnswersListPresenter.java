/*
 * Feeds a paged answer list into an adapter that is set from outside. loadAnswers resets to page 1
 * and replaces the adapter's data, and loadMoreAnswers fetches the next page and appends it. Both
 * send their records through updateAnswerList, which decides whether more pages remain. Both paths
 * share the page field. The adapter must be set before loading: a refresh returns early without
 * it, and the load-more path and the subscribe helpers call it directly.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersEntity;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AnswerListContract;
import unnamed.JsonUtils;
import unnamed.ResultObserver;
import unnamed.StringUtils;

@FragmentScope
public class AnswersListPresenter extends BasePresenter<AnswerListContract.Model, AnswerListContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public ImageLoader imageLoader;
    public HomeQuestionAdapterNew adapter;

    public AnswersListPresenter(AnswerListContract.Model model, AnswerListContract.View2 view) {
        super(model, view);
    }

    private Observable<ResultDataBean<AnswersEntity>> refreshObservable;
    private Observable<ResultDataBean<AnswersEntity>> loadMoreObservable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Current page, starting at 1. loadAnswers resets it and loadMoreAnswers moves it forward or
     * rolls it back; success callbacks read the field when they run.
     */
    private int page = 1;

    /**
     *
     * @param categoryId  分类id
     */
    public void loadAnswers(int categoryId) {
        // The reset happens before the adapter check, so even a call that returns early makes the
        // next load-more ask for page 2.
        page = 1;
        if (adapter == null) {
            return;
        }
        // Pages hold 10 items. updateAnswerList uses the same 10 to decide the list has ended, so
        // both values must change together.
        refreshObservable = mModel.getAnswerList(page, 10,categoryId);
        // Load-more is switched off on subscribe and back on in doFinally, so the user cannot page
        // forward while a refresh runs. The result arrives 200 ms late and on the main thread.
        refreshObservable
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> disableLoadMore(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    enableLoadMoreAndHideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<AnswersEntity>() {

                    @Override
                    public void onSuccess(AnswersEntity entity) {
                            List<AnswersInfo> records = entity.getRecords();
                            Log.e("cdj", (records == null ? 0 : records.size()) + "问答列表数据:" + JsonUtils.toJson(entity));
                            // A missing or empty records list skips updateAnswerList, so the
                            // adapter keeps its current data and load-more state.
                            if (records != null && records.size() > 0) {
                                updateAnswerList(true, records, page, entity.getTotalPage());
                            }
                    }

                    @Override
                    public void onFailure(String eCode, String eMsg) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showMessage(eMsg);
                    }
                });
    }

    private void disableLoadMore(Disposable disposable) throws Exception {
        adapter.setEnableLoadMore(false);
    }

    /**
     * Runs from doFinally after success, failure or disposal.
     */
    private void enableLoadMoreAndHideLoading() throws Exception {
        adapter.setEnableLoadMore(true);
        mRootView.hideLoading();
    }


    public void loadMoreAnswers(int categoryId) {
        // The page moves forward before the request and is rolled back on failure, so a failed
        // page is requested again next time.
        page += 1;
        loadMoreObservable = mModel.getAnswerList(page, 10,categoryId);
        // The result is held back 500 ms. Unlike a refresh, nothing on subscribe touches the
        // load-more switch.
        loadMoreObservable
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoadMoreSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<AnswersEntity>() {

                    @Override
                    public void onSuccess(AnswersEntity entity) {
                        List<AnswersInfo> records = entity.getRecords();
                        // Records are passed even when they are null or empty; updateAnswerList
                        // then counts 0 and ends load-more.
                        updateAnswerList(false, records, page, entity.getTotalPage());
                    }

                    @Override
                    public void onFailure(String eCode, String eMsg) {
                        // Example: while on page 2, the request for page 3 fails, so page goes
                        // back to 2 and the adapter shows a load-more failure. A message is shown
                        // only when eMsg is not empty.
                        page -= 1;
                        adapter.loadMoreFail();
                        if (StringUtils.isEmpty(eMsg)) {
                            return;
                        }
                        ArmsUtils.snackbarText(eMsg);
                    }
                });
    }

    private static void onLoadMoreSubscribe(Disposable disposable) throws Exception {
    }

    private void dismissLoading() throws Exception {
        if (mRootView == null) {
            return;
        }
        mRootView.hideLoading();
    }


    /**
     * A refresh replaces all data, and a load-more appends only when records exist. After that, a
     * page with fewer than 10 items, or one that reaches totalPage, ends load-more; any other page
     * completes it so another can be requested. Example: page 2 of 5 with 10 items calls
     * loadMoreComplete, while page 5 of 5 with 10 items, or any page with 7 items, calls
     * loadMoreEnd.
     */
    private void updateAnswerList(boolean isRefresh, List<AnswersInfo> mList, int newComeCurrPage, int totalPage) {
        if (adapter == null) {
            return;
        }
        int count = (mList == null ? 0 : mList.size());
        if (isRefresh) {
            adapter.setNewData(mList);
        } else {
            if (count > 0) {
                adapter.addData(mList);
            }
        }
        if (count < 10) {
            // isRefresh is passed to loadMoreEnd, so a refresh and a load-more end the list with
            // different flags.
            adapter.loadMoreEnd(isRefresh);
            return;
        }
        if (newComeCurrPage == totalPage) {
            adapter.loadMoreEnd(isRefresh);
            return;
        }

        adapter.loadMoreComplete();
    }

}
