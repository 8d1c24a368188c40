/*
 * Presenter for the tips screen. It builds the client parameters, adds the current time and a
 * signature over it, serialises them to JSON and asks the view to show loading. It then posts the
 * request and leaves the reply to a TipsCallback, which reaches the view through getRootView.
 * onDestroy drops the injected helpers after the base cleanup.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;

import unnamed.JsonUtils;
import unnamed.ApiSignUtils;
import unnamed.SoilToNewContract;
import unnamed.TipsCallback;

@ActivityScope
public class SoilToNewPresenter extends BasePresenter<SoilToNewContract.Model, SoilToNewContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public Application application;

    @Inject
    public SoilToNewPresenter(SoilToNewContract.Model model, SoilToNewContract.View rootView) {
        super(model, rootView);
    }


    public void loadTips() {
        Map<String, Object> map = ApiSignUtils.getClientParams();
        final long timestamp = new Date().getTime();
        // Here the timestamp goes into the body as its decimal string, while signTimestamp still
        // receives the long value.
        map.put("timestamp", timestamp + "");
        map.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String jsonString = JsonUtils.toJson(map);
        // mRootView can be null once the presenter is destroyed, so loading is shown only while a
        // view is still attached.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        OkHttpUtils.postString().url("https://api.service.example/api/TipsService/queryTips")
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new TipsCallback(this));
    }

    /**
     * The view for TipsCallback; null once the presenter is destroyed.
     */
    public SoilToNewContract.View getRootView() {
        return mRootView;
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
