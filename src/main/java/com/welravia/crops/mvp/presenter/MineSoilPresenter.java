/*
 * Activity-scoped presenter that pages through the logged-in member's soil records. querySoils
 * builds a signed, paged parameter map, adds the member id and posts it with OkHttpUtils. Its
 * StringCallback hides loading on success and on failure. A successful body is parsed with Gson
 * into a ResultDataBean of SoilBean pages. It then either ends loading on the view or passes the
 * page to showSoil. onDestroy clears the four public collaborator fields.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.SoilBean;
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
import unnamed.SoilContract;
import unnamed.ObjectEncoder;
import com.google.gson.reflect.TypeToken;

@ActivityScope
public class MineSoilPresenter extends BasePresenter<SoilContract.Model,
        SoilContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public MineSoilPresenter(SoilContract.Model model, SoilContract.View2 rootView) {
        super(model, rootView);
    }

    public void querySoils(int pageNo, int size) {
        Map<String, Object> paramsMap = ApiSignUtils.getQueryParams(pageNo, size);
        long timestamp = new Date().getTime();
        paramsMap.put("timestamp", timestamp + "");
        paramsMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        // The member id is read from MyApplication when the map is built, so it belongs to whoever
        // is logged in at call time.
        paramsMap.put("memberId", MyApplication.getLoginUserId());
        String json = ObjectEncoder.encode(paramsMap);
        LogUtils2.log("fmj", "我的测土==："+json);
        // No showLoading call precedes the request here; the callbacks only hide loading.
        OkHttpUtils
                .postString()
                .url("https://api.example/fnzjyy-api/SoilService/queryMySoil")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String s, int i) {
                        handleSoilsResponse(s , i);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mRootView == null) {
                            return;
                        }
                        // On network failure the view only has loading hidden; no completeLoad or
                        // data call follows.
                        mRootView.hideLoading();
                    }

                    public void handleSoilsResponse(String result, int id) {
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();

                        // Any exception while parsing or reading the page, such as a null parse
                        // result or null data, is caught and printed, so the view is left as it
                        // was after hideLoading.
                        try {
                            Gson jsonMapper = new Gson();
                            Type type = new TypeToken<ResultDataBean<DataBean<SoilBean>>>() {
                            }.getType();
                            ResultDataBean<DataBean<SoilBean>> resultDataBean = jsonMapper.fromJson(result, type);
                            // On the first page, a failed reply, null records or an empty list
                            // calls completeLoad. On later pages the page goes to showSoil
                            // whatever it holds. For example, pageNo 1 with zero records ends
                            // loading, while pageNo 2 with zero records calls showSoil with the
                            // empty page.
                            if (pageNo == 1 && (!resultDataBean.isSuccess() || resultDataBean.getData().getRecords() == null ||
                                    resultDataBean.getData().getRecords().size() == 0)) {
                                mRootView.completeLoad();
                                return;
                            }

                            mRootView.showSoil(resultDataBean.getData());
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
