/*
 * Sends one signed POST carrying an entry id and the login user id, and leaves all handling of the
 * reply to the callback the caller passes in.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.app.MyApplication;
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
import unnamed.IdleContract;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;

@ActivityScope
public class AgriKnowDetPresenter extends BasePresenter<IdleContract.Model, IdleContract.View2> {
    public RxErrorHandler rxErrorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public AgriKnowDetPresenter(IdleContract.Model model, IdleContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The presenter never touches the view here: there are no loading calls and no null check of
     * the view. The passed callback must check whether its screen still exists before updating it.
     */
    public void loadKnowledgeDetail(int IdleId, StringCallback callback) {
        // This is read once per call, so the request carries whoever is logged in at that moment.
        final int userId = MyApplication.getLoginUserId();
        Map<String, Object> map = ApiSignUtils.getClientParams();
        Date date = new Date();
        long times = date.getTime();
        map.put("timestamp", times + "");
        map.put("id", IdleId);
        map.put("userId", userId);
        // The sign is made from the timestamp alone, so it does not cover id or userId.
        map.put("sign", ApiSignUtils.signTimestamp(times));

        String content = ObjectEncoder.encode(map);
        LogUtils2.log("crops", "农业知识详情==：" + content);

        OkHttpUtils.postString()
            .url("https://crops.example/fnzjyy-api/VideoLogService/queryVideoLogByWikiId")
            .content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(callback);
    }

    /**
     * The base onDestroy runs first, then the four public fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
