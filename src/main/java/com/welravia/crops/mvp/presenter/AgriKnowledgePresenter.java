/*
 * Requests the agriculture knowledge classes. loadKnowledgeClasses builds a signed JSON body,
 * posts it, and hands the raw response to the caller's callback, so parsing and any view updates
 * belong to the caller. The injected helper fields are cleared when the presenter is destroyed.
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
import unnamed.ObjectEncoder;
import unnamed.TemplateContract;

@ActivityScope
public class AgriKnowledgePresenter extends BasePresenter<TemplateContract.Model, TemplateContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public ImageLoader imageLoader;

    public AgriKnowledgePresenter(TemplateContract.Model model, TemplateContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected helpers after the base teardown drops these references once the
        // screen is gone; nothing in this class reads them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadKnowledgeClasses(StringCallback stringCallback) {
        Map<String, Object> maps = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        // The timestamp is sent as a string and the same value is signed, so both must come from
        // this one reading of the clock.
        maps.put("timestamp", timestamp + "");
        maps.put("sign", ApiSignUtils.signTimestamp(timestamp));

        // Asks for the first page of up to 50 classes; this method never requests any other page.
        maps.put("queryPage", "1");
        maps.put("querySize", "50");

        String jsonString = ObjectEncoder.encode(maps);
        LogUtils2.log("fmj", "获取农业知识分类===：" + jsonString);
        // The caller's callback gets both the success and the error outcome; this method adds no
        // handling of its own.
        OkHttpUtils
                .postString()
                .url("https://api.crops.example/fnzjyy-api/AgrimessClassService/queryAgrimessClass")
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(stringCallback);

    }
}
