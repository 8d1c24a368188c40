/*
 * Loads one soil record by id. Client-level entries from ApiSignUtils.getClientParams are copied
 * into a new map, then the current time, the id and a signature over that time are added. The
 * resulting JSON body is posted through SoilAndNoticeService.getSoilDetail. Unlike the news
 * models, this one does not set clientId directly.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.jess.arms.di.scope.ActivityScope;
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
import unnamed.SoilAndNoticeService;
import unnamed.SoilDetailContract;

@ActivityScope
public class SoilDetailModel extends BaseModel implements SoilDetailContract.Model {

    public SoilDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Gson dependency;

    public Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dependency = null;
        this.application = null;
    }

    @Override
    public Observable<ResultDataBean<SoilBean>> getSoil(int requestID) {
        Map<String, Object> map = new HashMap<>();
        // Copying into a fresh HashMap with putAll means later puts change only this map, never
        // the one that getClientParams returned.
        map.putAll(ApiSignUtils.getClientParams());
        long timestamp = new Date().getTime();
        map.put("timestamp", timestamp);
        // requestID goes into the body unchanged, with no range check made here.
        map.put("id", requestID);
        map.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String body = JsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                body);
        return mRepositoryManager.obtainRetrofitService(SoilAndNoticeService.class)
                .getSoilDetail(requestBody);

    }

}
