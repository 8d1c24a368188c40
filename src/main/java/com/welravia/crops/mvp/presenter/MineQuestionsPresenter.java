/*
 * Activity-scoped presenter that pages through the logged-in member's posted questions.
 * queryQuestions builds a signed, paged parameter map with the member id and posts it with
 * OkHttpUtils. The anonymous StringCallback hides loading on both success and failure. On success
 * it parses the body with Gson into a ResultDataBean of AnswersInfo pages and then either calls
 * completeLoad or passes the page to showAnswers. onDestroy clears the four public collaborator
 * fields.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import com.google.gson.Gson;
import unnamed.LogUtils2;
import unnamed.AnswerSubmitContract;
import unnamed.ObjectEncoder;
import com.google.gson.reflect.TypeToken;

@ActivityScope
public class MineQuestionsPresenter extends BasePresenter<AnswerSubmitContract.Model,
        AnswerSubmitContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public MineQuestionsPresenter(AnswerSubmitContract.Model model, AnswerSubmitContract.View2 rootView) {
        super(model, rootView);
    }

    public void queryQuestions(int pageNo, int size) {
        // The member id is read once, before the map is built, and goes in as an int.
        int userId = MyApplication.getLoginUserId();
        // getQueryParams supplies the paging entries from pageNo and size; the timestamp, sign and
        // memberId are added on top of them.
        Map<String, Object> paramsMap = ApiSignUtils.getQueryParams(pageNo, size);
        long timestamp = new Date().getTime();
        paramsMap.put("timestamp", timestamp + "");
        paramsMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        paramsMap.put("memberId", userId);
        String json = ObjectEncoder.encode(paramsMap);
        LogUtils2.log("fmj", "我的提问==：" + json);

        // This method never calls showLoading, although both callback paths call hideLoading.
        OkHttpUtils
                .postString()
                .url("https://api.example/fnzjyy-api/PostService/queryPost")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String s, int i) {
                        handleQuestionsResponse(s , i);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }

                    // A null mRootView means the view has detached, so the reply is dropped before
                    // any view call.
                    public void handleQuestionsResponse(String result, int id) {
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();

                        // The try block catches anything thrown while parsing or reading the
                        // result, such as a null parse or null data, and only prints the stack
                        // trace, so the view gets nothing further.
                        try {
                            Gson jsonMapper = new Gson();
                            Type type = new TypeToken<ResultDataBean<DataBean<AnswersInfo>>>() {
                            }.getType();
                            ResultDataBean<DataBean<AnswersInfo>> resultDataBean = jsonMapper.fromJson(result, type);
                            // On the first page, a failed reply, null records or zero records all
                            // end in completeLoad. On later pages every reply reaches showAnswers.
                            // For example, pageNo 1 with an empty list calls completeLoad, while
                            // pageNo 3 with an empty list calls showAnswers with that empty page.
                            if (pageNo == 1 && (!resultDataBean.isSuccess() || resultDataBean.getData().getRecords() == null ||
                                    resultDataBean.getData().getRecords().size() == 0)) {
                                mRootView.completeLoad();
                                return;
                            }

                            mRootView.showAnswers(resultDataBean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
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
