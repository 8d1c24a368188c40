/*
 * Builds one signed JSON query for a single question by id, also asking for its answers and
 * images, and returns the observable from PostAndAreaService.queryPost. The user id is included
 * only when a user is logged in.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.AnswersEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AnswerDetailContract;
import unnamed.ApiSignUtils;
import unnamed.JsonUtils;
import unnamed.PostAndAreaService;
import com.google.gson.Gson;

/**
 * 描述：问答详情页
 */
@ActivityScope
public class AnswerDetailModel extends BaseModel implements AnswerDetailContract.Model {

    public Gson dataService;
    public Application application;

    public AnswerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

    /**
     * The map is filled in a set order: query flags, the optional user id, then timestamp, client
     * id and signature, and is serialised once into the request body.
     */
    @Override
    public Observable<ResultDataBean<AnswersEntity>> getAnswerDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        params.put("getAnswerList", true);
        params.put("getImgArr", true);
        // Without a logged-in user the userId key is left out entirely rather than sent with an
        // empty value.
        if (MyApplication.userInfo != null) {
            params.put("userId", MyApplication.userInfo.getId());
        }
        // One timestamp feeds both the "timestamp" field and signTimestamp, so the time that is
        // sent and the signature are computed from the same value.
        long timestamp = new Date().getTime();
        params.put("timestamp", timestamp);
        params.put("clientId", "app");
        params.put("sign", ApiSignUtils.signTimestamp(timestamp));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(params));
        Observable<ResultDataBean<AnswersEntity>> observable = mRepositoryManager.obtainRetrofitService(PostAndAreaService.class).queryPost(body);
        return observable;
    }
}
