/*
 * Serves two signed JSON requests through PostAndAreaService. One is an area lookup under a fixed
 * parent, sent via queryAreaWithChildren. The other is a question submission via createPost, which
 * copies the logged-in user, the chosen area, an optional expert and numbered image entries into
 * the body. Both requests stamp the body with the current time, "app" as clientId and a signature
 * of that time.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.ProvinceBeanEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiSignUtils;
import unnamed.JsonUtils;
import unnamed.PostAndAreaService;
import unnamed.ProvinceContract;
import com.google.gson.Gson;

/**
 * 描述：发起问答
 */
@ActivityScope
public class AskQuestionModel extends BaseModel implements ProvinceContract.Model {

    public Gson dataService;
    public Application application;

    public AskQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Needs no login, unlike queryExperts; the parent id is a constant, so every call asks for the
     * same area subtree.
     */
    @Override
    public Observable<ResultDataBean<ProvinceBeanEntity>> getProvinces() {
        Map<String, Object> params = new HashMap<>();
        long timestamp = new Date().getTime();
        params.put("timestamp", timestamp);
        params.put("clientId", "app");
        params.put("parentId", 1249);
        params.put("sign", ApiSignUtils.signTimestamp(timestamp));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(params));
        Observable<ResultDataBean<ProvinceBeanEntity>> observable = mRepositoryManager.obtainRetrofitService(PostAndAreaService.class).queryAreaWithChildren(body);
        return observable;
    }

    /**
     * Requires a logged-in user and a non-null images list: both userInfo and images are
     * dereferenced without a check, so a null here throws NullPointerException.
     */
    @Override
    public Observable<ResultDataBean<String>> queryExperts(int type, int provinceId, int cityId,
                                                           String content, int expertId, String expertName,
                                                           List<String> images) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", MyApplication.userInfo.getId());
        params.put("memberName", MyApplication.userInfo.getUserName());
        params.put("expertClassId", type);
        params.put("countryId", provinceId);
        // A cityId of 0 is put as a null villageId and any other value as itself; for example 0
        // gives null and 37 gives 37.
        params.put("villageId", cityId == 0 ? null : cityId);
        params.put("content", content);
        // An expertId of -1 omits both expertId and expertName; any other value, including 0, adds
        // the pair.
        if (expertId != -1) {
            params.put("expertId", expertId);
            params.put("expertName", expertName);
        }
        // Images are numbered from 1: a list of three adds postImg1, postImg2 and postImg3 from
        // indexes 0, 1 and 2, and an empty list adds none.
        for (int i = 1; i < images.size() + 1; i++) {
            params.put("postImg" + i, images.get(i - 1));
        }
        long timestamp = new Date().getTime();
        params.put("timestamp", timestamp);
        params.put("clientId", "app");
        params.put("sign", ApiSignUtils.signTimestamp(timestamp));
        LogUtils.debugInfo("fmj","发起问题提交参数==========="+JsonUtils.toJson(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(params));
        return mRepositoryManager.obtainRetrofitService(PostAndAreaService.class).createPost(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }
}
