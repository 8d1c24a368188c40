/*
 * Presenter that requests the user's collected posts one page at a time. It builds a parameter map
 * from the page and page size, then stamps it with the current time, the logged-in user id and a
 * signature over that time. The map is serialised to JSON and posted. A CollectPostCallback
 * handles the reply; it is given this presenter and the requested page, and reaches the view
 * through getRootView. onDestroy releases the injected helpers after the base class cleanup.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.app.MyApplication;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;

import unnamed.CollectPostCallback;
import unnamed.JsonUtils;
import unnamed.LogUtils2;
import unnamed.QACollectContract;
import unnamed.ApiSignUtils;

@FragmentScope
public class QACollectPresenter extends BasePresenter<QACollectContract.Model, QACollectContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public Application application;

    @Inject
    public QACollectPresenter(QACollectContract.Model model, QACollectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The fragment calls this with page counting from 1; the same page number is also handed to
     * the callback, alongside this presenter.
     */
    public void loadCollectedPosts(final int page, final int pageSize) {
        Map<String, Object> map = ApiSignUtils.getQueryParams(page, pageSize);
        // The same millisecond timestamp is sent as a field and passed to signTimestamp, so both are
        // derived from one value.
        final long timestamp = new Date().getTime();
        map.put("timestamp", timestamp);
        map.put("userId", MyApplication.getLoginUserId());
        map.put("sign", ApiSignUtils.signTimestamp(timestamp));
        // Serialised only after timestamp, userId and sign are added, so all three go into the
        // body.
        String jsonString = JsonUtils.toJson(map);
        LogUtils2.log("lbc","我收藏的帖子=="+"："+jsonString);
        // The request is sent asynchronously with a JSON string body, so this method returns
        // before any reply arrives.
        OkHttpUtils.postString().url("https://api.service.example/api/CollectService/queryCollectPost")
            .content(jsonString)
            .mediaType(MediaType.parse("application/json; charset=utf-8"))
            .build()
            .execute(new CollectPostCallback(this,page));
    }

    /**
     * The view, for CollectPostCallback; null once the presenter is destroyed.
     */
    public QACollectContract.View getRootView() {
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
