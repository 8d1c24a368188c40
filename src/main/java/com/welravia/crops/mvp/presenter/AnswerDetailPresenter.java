/*
 * Loads one answer post and counts a view of it. loadAnswerDetail takes the model's observable,
 * runs it off the main thread, gives the first record of the returned page to the view, and hides
 * loading when the stream ends. addPostView posts a signed body to raise the post's view count and
 * only logs the reply. Neither call depends on the other's result.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersEntity;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.AnswerDetailContract;
import unnamed.ApiSignUtils;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import unnamed.ResultObserver;

@ActivityScope
public class AnswerDetailPresenter extends BasePresenter<AnswerDetailContract.Model, AnswerDetailContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public ImageLoader imageLoader;

    public AnswerDetailPresenter(AnswerDetailContract.Model model, AnswerDetailContract.View2 view) {
        super(model, view);
    }

    /**
     * Holds the latest detail stream; each call to loadAnswerDetail replaces it.
     */
    private Observable<ResultDataBean<AnswersEntity>> observable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void loadAnswerDetail(int id) {
        // The model builds the request from the id, and the stream is stored in the field before
        // it is subscribed.
        observable = mModel.getAnswerDetail(id);
        // The result is held back 200 ms. The request runs on the io scheduler and the callbacks
        // run on the main thread. The stream is bound to the view's lifecycle, so it is disposed
        // when the view ends.
        observable
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeAction(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, failure or disposal, so loading is hidden in
                    // every case.
                    dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<AnswersEntity>() {

                    @Override
                    public void onSuccess(AnswersEntity entity) {

                        if (mRootView == null) {
                            return;
                        }
                        // A null entity returns silently, while an entity with no records shows a
                        // message. Only the first record is shown, even when more arrive.
                        if (entity == null) {
                            return;
                        }
                        List<AnswersInfo> records = entity.getRecords();
                        if (records == null || records.size() <= 0) {
                            mRootView.showMessage("暂无数据");
                            return;
                        }

                        mRootView.showAnswerInfo(records.get(0));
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

    /**
     * Declared to throw Exception so it fits the Action that doFinally takes. The view check
     * covers a stream that ends after the view is released.
     */
    private void dismissLoading() throws Exception {
        if (mRootView == null) {
            return;
        }
        mRootView.hideLoading();
    }

    /**
     * 请求参数 ： id  帖子id
     */
    public void addPostView(int id) {
        Map<String, Object> maps = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        maps.put("timestamp", timestamp + "");
        // Only the post id is added to the signed client parameters.
        maps.put("id", id);
        maps.put("sign", ApiSignUtils.signTimestamp(timestamp));

        String jsonString = ObjectEncoder.encode(maps);
        LogUtils2.log("cdj", "帖子浏览数增加接口==：" + jsonString);
        OkHttpUtils
                .postString()
                .url("https://api.crops.example/fnzjyy-api/PostService/addPostView")
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mRootView == null) {
                            return;
                        }
                        // A failed call only hides loading and shows no message; this method never
                        // shows loading itself.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply is only logged and the view is not touched, so no view check is
                        // needed here.
                        Log.e("cdj", "帖子浏览数增加接口返回：" + response);
                    }
                });
    }

    /**
     * Empty hook passed to doOnSubscribe; subscribing does nothing extra.
     */
    private static void onSubscribeAction(Disposable disposable) throws Exception {
    }
}
