/*
 * Loads the top-level speciality classes with one JSON POST and shows them in the view. The params
 * carry level 1, queryPage 1 and querySize -1, plus a timestamp and a sign computed from it. The
 * loading indicator is shown before sending. Each callback checks the view for null and then hides
 * the indicator. Records reach showSpecialities only when the parsed result, its data and its
 * records are all non-null.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.SpecialityBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import com.jess.arms.utils.LogUtils;
import unnamed.ObjectEncoder;
import unnamed.SpecialityContract;

@FragmentScope
public class QuestionAndAnswerPresenter extends BasePresenter<SpecialityContract.Model, SpecialityContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public QuestionAndAnswerPresenter(SpecialityContract.Model model, SpecialityContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadSpecialityClasses() {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        Date date = new Date();
        long timestamp = date.getTime();
        // The same timestamp value goes into the params and into signTimestamp.
        params.put("timestamp", timestamp);
        params.put("level", 1);
        params.put("queryPage", 1);
        params.put("querySize", -1);
        params.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String json = ObjectEncoder.encode(params);
        LogUtils.debugInfo("app", "专长分类查询==：" + json);

        // This check runs after the JSON is built and logged, so with no view that work is still
        // done but no request is sent.
        if (mRootView == null) {
            return;
        }
        mRootView.showLoading();
        // Both callbacks hide the indicator, so it does not stay up when the call fails.
        OkHttpUtils.postString().url("https://api.crops.example/api/ExpertService/queryExpertClassList").content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
            }

            @Override
            public void onResponse(String response, int i) {
                handleResponse(response, i);
            }

            private void handleResponse(String response, int i) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                Gson gson = new Gson();
                ResultDataBean<DataBean<SpecialityBean>> resultBean = gson.fromJson(response, new TypeToken<ResultDataBean<DataBean<SpecialityBean>>>() {
                }.getType());
                // If any level is missing, the view is left as it was, except that the indicator
                // has been hidden.
                if (resultBean == null || resultBean.getData() == null || resultBean.getData().getRecords() == null) {
                    return;
                }
                mRootView.showSpecialities(resultBean.getData().getRecords());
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
