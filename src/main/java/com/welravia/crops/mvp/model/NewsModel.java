/*
 * Requests the news tab list. A map holds the current time, the client id, a hasFilter flag set to
 * true and a signature over the time. The map is turned into JSON and posted through
 * NewsService.getNewsTabs. No caller input goes into the body, so one call differs from the next
 * only in its timestamp and sign.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.NewsTabEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiSignUtils;
import com.google.gson.Gson;
import unnamed.JsonUtils;
import unnamed.NewsContract;
import unnamed.NewsService;

@FragmentScope
public class NewsModel extends BaseModel implements NewsContract.Model {

    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Gson and Application references after the base teardown has run.
        this.dependency = null;
        this.application = null;
    }

    public Gson dependency;

    public Application application;

    @Override
    public Observable<ResultDataBean<NewsTabEntity>> getNewsTabs() {
        Map<String, Object> map = new HashMap<>();
        long timestamp = new Date().getTime();
        map.put("timestamp", timestamp);
        map.put("clientId", "app");
        map.put("hasFilter", true);
        // sign is derived from the same long stored under timestamp just above.
        map.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String body = JsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                body);
        return mRepositoryManager.obtainRetrofitService(NewsService.class)
                .getNewsTabs(requestBody);
    }
}
