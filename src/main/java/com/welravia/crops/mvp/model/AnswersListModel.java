/*
 * Requests one page of questions for an expert class with status CHECKED, including answers and
 * images, as a signed JSON body sent through PostAndAreaService.queryPost, and hands the resulting
 * observable to the caller.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;
import android.util.Log;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.AnswersEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AnswerListContract;
import unnamed.ApiSignUtils;
import unnamed.JsonUtils;
import unnamed.PostAndAreaService;
import com.google.gson.Gson;

/**
 * 描述：问答列表
 */
@FragmentScope
public class AnswersListModel extends BaseModel implements AnswerListContract.Model {

    public Gson dataService;
    public Application application;

    public AnswersListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

    @Override
    public Observable<ResultDataBean<AnswersEntity>> getAnswerList(int pageNo, int pageSize, int type) {
        Map<String, Object> params = new HashMap<>();
        // Paging keys from getQueryParams go in first, so any of them that share a name with the
        // puts below are overwritten by those later values.
        params.putAll(ApiSignUtils.getQueryParams(pageNo, pageSize));
        // The type argument is sent under the key expertClassId.
        params.put("expertClassId", type);
        params.put("getAnswerList", true);
        params.put("getImgArr", true);
        params.put("status", "CHECKED");
        if (MyApplication.userInfo != null) {
            params.put("userId", MyApplication.userInfo.getId());
        }
        // The same timestamp value is both sent and signed, which keeps the two in step.
        long timestamp = new Date().getTime();
        params.put("timestamp", timestamp);
        params.put("clientId", "app");
        params.put("sign", ApiSignUtils.signTimestamp(timestamp));
        // Serialises the params for logging; the body below serialises the same map again, so the
        // log shows the JSON that is sent.
        Log.e("cdj","问答请求参数："+JsonUtils.toJson(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(params));
        Observable<ResultDataBean<AnswersEntity>> observable = mRepositoryManager.obtainRetrofitService(PostAndAreaService.class).queryPost(body);
        return observable;
    }
}
