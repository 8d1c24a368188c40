/*
 * Logs a user in by phone number and password through MemberService.login, sending a signed JSON
 * body. It extends CommonModel instead of BaseModel, yet still reaches the repository manager
 * through the inherited mRepositoryManager.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiSignUtils;
import com.google.gson.Gson;
import unnamed.JsonUtils;
import unnamed.MemberService;
import unnamed.Md5Util;
import unnamed.WelcomeContract;

@ActivityScope
public class WelcomeModel extends CommonModel implements WelcomeContract.Model {

    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dependency = null;
        this.application = null;
    }

    public Gson dependency;

    public Application application;

    @Override
    public Observable<ResultDataBean<UserInfo>> login(String userPhone, String loginPwd){

        long timestamp = new Date().getTime();

        // The map returned by getClientParams is filled in directly rather than first being copied
        // into a new HashMap.
        Map<String, Object> map = ApiSignUtils.getClientParams();
        map.put("mobilePhone", userPhone);
        // the password is salted before hashing
        map.put("password", Md5Util.md5(loginPwd+ "sii%$#&7v}"));
        // Here the timestamp is sent as its decimal string, for example 123L becomes "123", while
        // signTimestamp below receives the long itself.
        map.put("timestamp",timestamp+"");

        // Signed from the same long that was read at the top of the method.
        map.put("sign", ApiSignUtils.signTimestamp(timestamp));

        String body = JsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                body);
        return mRepositoryManager.obtainRetrofitService(MemberService.class)
                .login(requestBody);
    }
}
