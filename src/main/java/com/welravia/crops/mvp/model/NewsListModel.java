/*
 * Fetches one page of news items for a given class id. Paging entries from
 * ApiSignUtils.getQueryParams go into a fresh map, and the class id, time, client id and signature
 * are added to it. The map is then sent as a JSON body through NewsService, and the returned
 * Observable comes straight from the service. onDestroy only drops the two public fields.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.NewsEntity;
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
import unnamed.NewsListContract;
import unnamed.NewsService;

@FragmentScope
public class NewsListModel extends BaseModel implements NewsListContract.Model {

    public NewsListModel(IRepositoryManager repositoryManager) {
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
    public Observable<ResultDataBean<NewsEntity>> getNewsList(int pageFrom,int pageSize,int informationClassId) {
        Map<String, Object> map = new HashMap<>();
        // Paging entries go in first, so any key this method puts later replaces a key of the same
        // name from getQueryParams.
        map.putAll(ApiSignUtils.getQueryParams(pageFrom,pageSize));
        map.put("informationClassId", informationClassId);
        // A single clock reading feeds both timestamp and sign, which keeps the two consistent.
        long timestamp = new Date().getTime();
        map.put("timestamp", timestamp);
        map.put("clientId", "app");
        map.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String body = JsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                body);
        return mRepositoryManager.obtainRetrofitService(NewsService.class)
                .getNewsList(requestBody);
    }
}
