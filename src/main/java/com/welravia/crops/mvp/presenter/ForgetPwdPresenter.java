/*
 * Sends a password-reset request. The phone number, the verification code and a hashed new
 * password are added, with a timestamp and its sign, to the client parameters, then encoded and
 * posted as JSON. The response goes entirely to the StringCallback the caller passes in, so this
 * presenter neither touches the view nor reads the result.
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
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import unnamed.LogUtils2;
import unnamed.Md5Util;
import unnamed.ObjectEncoder;
import unnamed.WaitContract;

@ActivityScope
public class ForgetPwdPresenter extends BasePresenter<WaitContract.Model, WaitContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;


    public ForgetPwdPresenter(WaitContract.Model model, WaitContract.View2 rootView) {
        super(model, rootView);
    }

    public void resetPassword(String phone, String pwd, String code, StringCallback callback) {
        Map<String, Object> stringObjectMap = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        // The timestamp is sent as a string, and the sign is built from the long value of the same
        // reading.
        stringObjectMap.put("timestamp", "" + timestamp);
        stringObjectMap.put("mobilePhone", phone);
        stringObjectMap.put("code", code);
        // The raw password is never sent. Md5Util.md5 receives it with a fixed suffix appended, so
        // changing that suffix changes every hash sent.
        stringObjectMap.put("password", Md5Util.md5(pwd + "sii%$#&7v}"));
        stringObjectMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String content = ObjectEncoder.encode(stringObjectMap);
        // the request body carries the password hash and the verification code, so it is not logged
        LogUtils2.logDebug("AppLog", "忘记密码==：");

        OkHttpUtils.postString()
                .url("https://api.example/fnzjyy-api/MemberService/resetPassword")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callback);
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
