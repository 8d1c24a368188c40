/*
 * Fragment-scoped presenter that asks the server for the logged-in user's notice log, which holds
 * the unread-message count. queryUnreadMessageCount builds a signed parameter map, JSON-encodes it
 * and posts it with OkHttpUtils. The raw string reply goes to the caller's callback, which does
 * all parsing. onDestroy clears the four public collaborator fields.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.app.MyApplication;
import com.jess.arms.di.scope.FragmentScope;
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
import unnamed.EmptyStateContract;
import unnamed.ObjectEncoder;

@FragmentScope
public class MinePresenter extends BasePresenter<EmptyStateContract.Model, EmptyStateContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public MinePresenter(EmptyStateContract.Model model, EmptyStateContract.View2 rootView) {
        super(model, rootView);
    }

    public void queryUnreadMessageCount(StringCallback callback) {
        Map<String, Object> paramsMap = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        // Here the timestamp goes in as a long, not a string, and user_type as the integer 0.
        // Their JSON types therefore differ from the string timestamps used by the other requests.
        paramsMap.put("timestamp", timestamp);
        paramsMap.put("user_type", 0);
        // The user id is read from MyApplication at call time, so the query reflects whoever is
        // logged in when it is sent.
        paramsMap.put("userId", MyApplication.getLoginUserId());
        paramsMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String json = ObjectEncoder.encode(paramsMap);
        LogUtils2.log("fmj", "查询未读消息条数：" + json);
        // No loading indicator is shown or hidden here; the callback decides what the view does.
        OkHttpUtils.postString()
                .url("https://api.example/fnzjyy-api/NoticeService/queryNoticeLog")
                .content(json)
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
