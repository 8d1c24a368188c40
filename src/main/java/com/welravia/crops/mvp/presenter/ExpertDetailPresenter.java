/*
 * Fetches one expert's detail through a signed JSON POST with getAnswerHisList set to true, and
 * shows it only when the reply is a success that carries records. The request combines paging
 * parameters with the expert id, the signed-in user id and a timestamp plus its sign. The reply is
 * parsed with Gson into a paged result and passed to the view whole.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.ExpertDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import unnamed.ExpertDetailContract;
import com.google.gson.Gson;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import unnamed.StringUtils;
import com.google.gson.reflect.TypeToken;

@ActivityScope
public class ExpertDetailPresenter extends BasePresenter<ExpertDetailContract.Model, ExpertDetailContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public ExpertDetailPresenter(ExpertDetailContract.Model model, ExpertDetailContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadExpertDetail(int expertId, int page, int size) {
        Map<String, Object> stringObjectMap = ApiSignUtils.getQueryParams(page, size);
        // The user id is read once: 0 is sent as null rather than the number 0, and any other
        // value is sent as the integer.
        int userId = MyApplication.getLoginUserId();
        long timestamp = new Date().getTime();
        // The timestamp field is sent as a string here, while the sign is built from the long
        // value of the same reading.
        stringObjectMap.put("timestamp", "" + timestamp);
        stringObjectMap.put("userId", userId == 0 ? null : userId);
        stringObjectMap.put("getAnswerHisList", true);
        stringObjectMap.put("id", expertId);
        stringObjectMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String content = ObjectEncoder.encode(stringObjectMap);
        LogUtils2.logDebug("AppLog", "农业专家详情==：" + content);

        OkHttpUtils.postString()
                .url("https://api.example/fnzjyy-api/ExpertService/queryExpertDetailApp")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mRootView == null) return;
                        // An error only clears loading; the view shows no message.
                        mRootView.hideLoading();
                    }

                    // There are three silent exits, each after loading is hidden: no parsed result
                    // or a false success flag, then missing data, then records that
                    // StringUtils.isEmpty reports as empty. Only a reply that passes all three
                    // reaches showExpertDetail.
                    public void handleResponse(String response, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        ResultDataBean<DataBean<ExpertDetailBean>> dataBeanResultDataBean =
                                new Gson().fromJson(response,
                                        new TypeToken<ResultDataBean<DataBean<ExpertDetailBean>>>() {
                                        }.getType());
                        if (dataBeanResultDataBean == null || !dataBeanResultDataBean.isSuccess()) return;
                        if (dataBeanResultDataBean.getData() == null
                                || StringUtils.isEmpty(dataBeanResultDataBean.getData().getRecords())) {
                            return;
                        }
                        mRootView.showExpertDetail(dataBeanResultDataBean.getData());
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
