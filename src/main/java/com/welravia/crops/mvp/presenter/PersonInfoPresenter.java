/*
 * Fetches area records and the logged-in member's personal info with direct JSON POSTs, without
 * going through the injected model. Each request starts from the client params from ApiSignUtils,
 * adds a millisecond timestamp and a sign computed from that same timestamp, encodes the map to
 * JSON, logs it and posts it. The string response is parsed with Gson into a ResultDataBean and
 * passed to the view. Both onError callbacks are empty, so the view gets nothing when a call
 * fails.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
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
import unnamed.PersonInfoContract;

@ActivityScope
public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.Model, PersonInfoContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public PersonInfoPresenter(PersonInfoContract.Model model, PersonInfoContract.View rootView) {
        super(model, rootView);
    }

    public void loadAreas() {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        Date date = new Date();
        // One timestamp value is both sent in the params and passed to signTimestamp, so the sent
        // value and the sign always come from the same instant.
        long timestamp = date.getTime();
        // Here the timestamp goes in as a number, while loadPersonalInfo puts it in as a string.
        params.put("timestamp", timestamp);
        params.put("parentId", 1249);
        params.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String json = ObjectEncoder.encode(params);
        LogUtils.debugInfo("app", "地区查询==：" + json);
        OkHttpUtils.postString().url("https://api.crops.example/api/SystemService/queryAreaWithChildren").content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                handleResponse(response, i);
            }

            private void handleResponse(String response, int i) {
                // The response arrives asynchronously after this method has returned, so the view
                // is checked again here.
                if (mRootView == null) {
                    return;
                }
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the full nested generic type, so Gson
                // builds the inner records as ProvinceBean objects rather than generic maps.
                ResultDataBean<DataBean<ProvinceBean>> resultBean = gson.fromJson(response, new TypeToken<ResultDataBean<DataBean<ProvinceBean>>>() {
                }.getType());
                // A response without data is not shown; no success check is made.
                if (resultBean == null || resultBean.getData() == null) {
                    return;
                }
                // Only data is null-checked; the records list itself is passed as is and may be
                // null.
                mRootView.showProvinces(resultBean.getData().getRecords());
            }
        });
    }

    public void loadPersonalInfo() {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        Date date = new Date();
        long timestamp = date.getTime();
        // Timestamp is sent as a string here, while signTimestamp still receives the long value.
        params.put("timestamp", timestamp + "");
        String sign = ApiSignUtils.signTimestamp(timestamp);
        params.put("sign", sign);
        // The member is identified by the login user id held by MyApplication.
        params.put("id", MyApplication.getLoginUserId());

        String uploadJson = ObjectEncoder.encode(params);
        LogUtils.debugInfo("app", "个人信息==：" + uploadJson);
        OkHttpUtils.postString().url("https://api.crops.example/api/MemberService/queryMemberPersonalInfo").content(uploadJson).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                handleResponse(response, i);
            }

            private void handleResponse(String response, int i) {
                if (mRootView == null) {
                    return;
                }
                Gson gson = new Gson();
                ResultDataBean<UserInfo> resultBean = gson.fromJson(response, new TypeToken<ResultDataBean<UserInfo>>() {
                }.getType());
                // Only a result that reports success reaches the view; any other result is dropped
                // without a message.
                if (!resultBean.isSuccess()) {
                    return;
                }
                mRootView.showUserInfo(resultBean);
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
