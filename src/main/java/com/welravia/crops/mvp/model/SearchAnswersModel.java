/*
 * Searches answers by keyword, one page at a time. It merges paging entries from
 * ApiSignUtils.getQueryParams, adds the keyword as content, asks for answer lists and image
 * arrays, and restricts results to CHECKED status. It attaches the logged-in user's id when there
 * is one. Finally it signs the body with the current time and posts the JSON through
 * PostAndAreaService.searchAnswers.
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

import unnamed.AnswerSearchContract;
import unnamed.ApiSignUtils;
import com.google.gson.Gson;
import unnamed.JsonUtils;
import unnamed.PostAndAreaService;

@ActivityScope
public class SearchAnswersModel extends BaseModel implements AnswerSearchContract.Model {
    public SearchAnswersModel(IRepositoryManager repositoryManager) {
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
    public Observable<ResultDataBean<AnswersEntity>> getAnswerSearch(int pageFrom, int recordCount, String keyWord) {
        Map<String, Object> map = new HashMap<>();
        map.putAll(ApiSignUtils.getQueryParams(pageFrom, recordCount));
        map.put("content", keyWord);
        map.put("getAnswerList", true);
        map.put("getImgArr", true);
        // MyApplication.userInfo is read from shared static state. When nobody is logged in it is
        // null, and the userId key is left out of the body.
        if (MyApplication.userInfo != null) {
            map.put("userId", MyApplication.userInfo.getId());
        }
        // The same timestamp value is both sent and signed.
        long timestamp = new Date().getTime();
        map.put("timestamp", timestamp);
        map.put("clientId", "app");
        map.put("status", "CHECKED");
        map.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String body = JsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                body);
        return mRepositoryManager.obtainRetrofitService(PostAndAreaService.class)
                .searchAnswers(requestBody);
    }
}
