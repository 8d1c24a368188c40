/*
 * Builds the signed JSON login request from the client parameters, the phone number and a hashed
 * password, and returns the observable from MemberService.login.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiSignUtils;
import unnamed.JsonUtils;
import unnamed.LoginContract;
import unnamed.Md5Util;
import unnamed.MemberService;
import com.google.gson.Gson;

/**
 * 描述：登录
 */
@ActivityScope
public class LoginModel extends CommonModel implements LoginContract.Model{

    public Gson dataService;
    public Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

    @Override
    public Observable<ResultDataBean<UserInfo>> login(final String mobilePhone, String password) {
        // The map returned by getClientParams is written into directly, so it must accept put
        // calls.
        Map<String, Object> clientParams = ApiSignUtils.getClientParams();
        // currentTimeMillis gives the same epoch milliseconds that the other models read through
        // new Date().getTime().
        long timestamp = System.currentTimeMillis();
        clientParams.put("mobilePhone", mobilePhone);//用户名
        // Only the MD5 of the password with a constant suffix appended is placed in the body; the
        // plain password is not.
        clientParams.put("password", Md5Util.md5(password+ "sii%$#&7v}"));//密码
        // The timestamp is sent as a string here, while signTimestamp receives the same value as a
        // long.
        clientParams.put("timestamp", timestamp + "");//时间戳
        clientParams.put("sign", ApiSignUtils.signTimestamp(timestamp));//签名
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(clientParams));
        Observable<ResultDataBean<UserInfo>> observable = mRepositoryManager.obtainRetrofitService(MemberService.class).login(body);
        return observable;
    }
}
