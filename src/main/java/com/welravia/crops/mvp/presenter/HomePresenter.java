/*
 * Fragment-scoped presenter for a home screen with two independent requests. queryAdvertisements
 * builds a signed, timestamped parameter map, JSON-encodes it and posts it with OkHttpUtils. The
 * raw string reply goes straight to the caller's callback. loadAnswers pulls a page of answers
 * from the model through an Rx chain that shows loading when subscribed and hides it when the
 * stream ends. The chain is tied to the view's lifecycle and hands results to the view.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.AnswerInfoContract;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import unnamed.RxSchedulers;

@FragmentScope
public class HomePresenter extends BasePresenter<AnswerInfoContract.Model, AnswerInfoContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public HomePresenter(AnswerInfoContract.Model model, AnswerInfoContract.View2 rootView) {
        super(model, rootView);
    }

    public void queryAdvertisements(StringCallback callback) {
        Map<String, Object> paramsMap = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        // One clock read feeds both the "timestamp" entry and signTimestamp, so the sent value and
        // the signature describe the same instant.
        paramsMap.put("timestamp", timestamp + "");
        paramsMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        paramsMap.put("status", "PUTAWAY");
        paramsMap.put("type", "INDEX");
        // The query is fixed: first page, up to 20 records, type INDEX with status PUTAWAY.
        // deleted and fromCache go into the map as Boolean values, not as text like the entries
        // above.
        paramsMap.put("queryPage", "1");
        paramsMap.put("querySize", "20");
        paramsMap.put("queryType", "QUERY_RESET");
        paramsMap.put("deleted", false);
        paramsMap.put("fromCache", true);
        String json = ObjectEncoder.encode(paramsMap);
        LogUtils2.log("fmj", "广告参数：" + json);

        // Nothing here parses the reply or touches the view, so the passed callback owns both
        // response handling and any loading indicator.
        OkHttpUtils
                .postString()
                .url("https://api.example/fnzjyy-api/AdvertisementService/getAvailableAdvs")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callback);
    }

    /**
     * page and rows pass to the model unchanged; page is also captured by the subscriber below to
     * decide how a failed result is treated.
     */
    public void loadAnswers(int page, int rows) {
       ((AnswerInfoContract.Model) mModel).getAnswerPage(page, rows)
               .compose(RxSchedulers.applySchedulers())
               .doOnSubscribe(disposable -> showLoading(disposable))
               .doFinally(() -> hideLoading())
               .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<ResultDataBean<DataBean<AnswersInfo>>>() {
                // ErrorHandleSubscriber supplies the error path, so only onNext is overridden
                // here.
                @Override
                public void onNext(ResultDataBean<DataBean<AnswersInfo>> bean) {
                    handleAnswers(bean);
                }
                // A failed result on page 1 is dropped without touching the view. A failed result
                // on a later page, or any successful one, is passed on. For example, page 1 with
                // isSuccess false returns early, while page 2 with isSuccess false still calls
                // showAnswers(bean.getData()).
                public void handleAnswers(ResultDataBean<DataBean<AnswersInfo>> bean) {
                    if (bean != null && !bean.isSuccess() && page == 1) {
                        return;
                    }
                    mRootView.showAnswers(bean.getData());
                }
               }

               );
    }

    /**
     * The Disposable parameter is unused; it is there so the method fits doOnSubscribe's consumer
     * signature.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
