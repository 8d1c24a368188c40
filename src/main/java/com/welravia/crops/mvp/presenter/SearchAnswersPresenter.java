/*
 * Pages through answer search results for a view and fills a list adapter. search resets the
 * shared page counter to 1 and replaces the adapter's rows, while loadMore advances the same
 * counter and appends rows. Both ask for 10 rows per request and pass the reply to showResult,
 * which decides whether load-more stays open. search does nothing until adapter is set, and search
 * should run before loadMore so the counter and key start from page 1. Both request chains are
 * bound to the view's lifecycle.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersEntity;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.ui.adapter.AnswersListAdapter;
import com.jess.arms.di.scope.ActivityScope;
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

import unnamed.AnswerSearchContract;
import unnamed.ResultObserver;
import unnamed.StringUtils;

@ActivityScope
public class SearchAnswersPresenter extends BasePresenter<AnswerSearchContract.Model, AnswerSearchContract.View2> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public AnswersListAdapter adapter;

    public SearchAnswersPresenter(AnswerSearchContract.Model model, AnswerSearchContract.View2 view) {
        super(model, view);
    }

    /**
     * Current page, 1-based and shared by search and loadMore; it only moves back when a load-more
     * call fails.
     */
    private int page = 1;
    private Observable<ResultDataBean<AnswersEntity>> searchRequest;
    private Observable<ResultDataBean<AnswersEntity>> loadMoreRequest;

    /**
     * 搜索
     */
    public void search(String key){
        // The counter resets even when there is no adapter yet, so a later loadMore asks for page
        // 2.
        page = 1;
        if(adapter == null){
            return;
        }
        searchRequest = mModel.getAnswerSearch(page, 10, key);
        // doOnSubscribe sits below subscribeOn, so startSearchLoading runs on the thread that
        // called search. delay holds the reply back by 200 ms, and observeOn brings it to the main
        // thread before the view and adapter are touched.
        searchRequest.delay(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    startSearchLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endSearchLoading();
                })
                .compose(RxLifecycleUtils.<ResultDataBean<AnswersEntity>>bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<AnswersEntity>() {
                    @Override
                    public void onSuccess(AnswersEntity answersList) {
                        List<AnswersInfo> answersInfoList = answersList.getRecords();
                        // With no records this returns before showResult, so the adapter keeps its
                        // earlier rows and load-more state; the view only gets showCount with
                        // page, which is 1 here.
                        if(answersInfoList == null || answersInfoList.size() <= 0){
                            mRootView.showCount(page);
                            return;
                        }
                        int totalPage = answersList.getTotalPage();
                        showResult(true, answersInfoList, page, totalPage);
                    }
                    @Override
                    public void onFailure(String code, String msg) {
                        mRootView.showMessage(msg);
                    }
                });
    }
    /**
     * Turns load-more off while page 1 is fetched, so a loadMore cannot move the counter against a
     * list that is about to be replaced. endSearchLoading turns it back on from doFinally, which
     * runs on success, on failure and on disposal.
     */
    private void startSearchLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
        adapter.setEnableLoadMore(false);
    }
    private void endSearchLoading() throws Exception{
        adapter.setEnableLoadMore(true);
        mRootView.hideLoading();
    }

    /**
     * 加载下一页
     */
    public void loadMore(String key){
        // The counter goes up before the request is sent and is rolled back when the call fails,
        // so a retry asks for the same page.
        page++;
        loadMoreRequest = mModel.getAnswerSearch(page, 10, key);
        // No indicator is shown on subscribe here, but endLoading still calls hideLoading when the
        // call ends; the reply is held back by 500 ms.
        loadMoreRequest.delay(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endLoading();
                })
                .compose(RxLifecycleUtils.<ResultDataBean<AnswersEntity>>bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<AnswersEntity>() {
                    @Override
                    public void onSuccess(AnswersEntity answersList) {
                        List<AnswersInfo> answersInfoList = answersList.getRecords();
                        // An empty page ends load-more on the adapter, as a short one does.
                        int totalPage = answersList.getTotalPage();
                        // page is the page just requested, so a reply for the page equal to
                        // totalPage ends load-more.
                        showResult(false, answersInfoList, page, totalPage);
                    }
                    @Override
                    public void onFailure(String code, String msg) {
                        page--;
                        if(adapter != null){
                            // Tells the adapter this page failed; the counter has already been
                            // rolled back to the last loaded page.
                            adapter.loadMoreFail();
                        }
                        if(!StringUtils.isEmpty(msg)){
                            ArmsUtils.snackbarText(msg);
                        }
                    }
                });
    }

    private void endLoading() throws Exception{
        mRootView.hideLoading();
    }
    /**
     * 显示结果
     */
    private void showResult(boolean isSearch, List<AnswersInfo> answersInfoList, int page, int totalPage) {
        if(adapter == null)  {
            return;
        }
        int size = answersInfoList == null ? 0 : answersInfoList.size();
        if(isSearch){
            adapter.setNewData(answersInfoList);
        }else{
            if(size > 0){
                adapter.addData(answersInfoList);
            }
        }
        if(size < 10){
            // isSearch is passed through, so the end state after a first page can differ from the
            // one after a load-more.
            adapter.loadMoreEnd(isSearch);
        }else if (page == totalPage){
            adapter.loadMoreEnd(isSearch);
        }else{
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and the four app-wide references are cleared after it so the
        // presenter keeps none of them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
