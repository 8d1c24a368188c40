/*
 * Sends a registration request by adding the phone number, password and invite code to the client
 * params from ApiSignUtils, with a timestamp and its sign, and posting them as JSON. The caller's
 * StringCallback receives the response directly, and no view method is called here.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import com.jess.arms.utils.LogUtils;
import unnamed.ObjectEncoder;
import unnamed.OfflineContract;

@ActivityScope
public class RegisterPresenter extends BasePresenter<OfflineContract.Model, OfflineContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public RegisterPresenter(OfflineContract.Model model, OfflineContract.View2 rootView) {
        super(model, rootView);
    }

    public void register(String phone, String pwd, String invitation, StringCallback callback) {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        Date date = new Date();
        long timestamp = date.getTime();
        // The timestamp is sent as a string; signTimestamp takes the long value.
        params.put("timestamp", timestamp + "");
        params.put("mobilePhone", phone);
        params.put("password", pwd);
        params.put("regInviteCode", invitation);

        String sign = ApiSignUtils.signTimestamp(timestamp);
        params.put("sign", sign);
        String json = ObjectEncoder.encode(params);
        // The logged copy of the request has the password masked
        Map<String, Object> logParams = new HashMap<>(params);
        logParams.put("password", "******");
        LogUtils.debugInfo("app", "注册==：" + ObjectEncoder.encode(logParams));
        // The caller owns the handling of both the response and the error through the callback it
        // passed in.
        OkHttpUtils.postString().url("https://api.crops.example/api/MemberService/register").content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(callback);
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
