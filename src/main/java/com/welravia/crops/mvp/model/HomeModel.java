/*
 * Fetches one page of questions marked CHECKED and top, asking for one answer per question and
 * their images, through AnswersService.queryPost as a signed JSON body. The class extends
 * CommonModel rather than BaseModel directly, and it sends a userId on every call.
 */
package com.welravia.crops.mvp.model;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AnswerInfoContract;
import unnamed.AnswersService;
import unnamed.ApiSignUtils;
import unnamed.JsonUtils;
import com.google.gson.Gson;

@FragmentScope
public class HomeModel extends CommonModel implements AnswerInfoContract.Model {

    public Gson dataService;
    public Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataService = null;
        this.application = null;
    }

    @Override
    public Observable<ResultDataBean<DataBean<AnswersInfo>>> getAnswerPage(int pageNo, int pageSize) {
        // Whatever getLoginUserId() returns is sent; this method does no logged-in check of its
        // own.
        int userId = MyApplication.getLoginUserId();
        Map<String, Object> params = new HashMap<>();
        // Paging keys are merged before the fixed filters, so if a key name is shared, the later
        // value wins.
        params.putAll(ApiSignUtils.getQueryParams(pageNo, pageSize));
        long timestamp = new Date().getTime();
        params.put("timestamp", timestamp);
        params.put("userId", userId);
        params.put("ansListSize", "1");//问答的回答条数
        params.put("getAnswerList", true);//是否获取问答的回答列表
        params.put("getImgArr", true);//获取问答的图片数组
        params.put("status", "CHECKED");//问答审核通过
        params.put("top", true);
        // The signature is made from the same timestamp put above, so the two values sent agree.
        params.put("sign", ApiSignUtils.signTimestamp(timestamp));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(params));
        // Uses AnswersService and expects a DataBean of AnswersInfo nested inside the
        // ResultDataBean.
        Observable<ResultDataBean<DataBean<AnswersInfo>>> observable = mRepositoryManager.obtainRetrofitService(AnswersService.class).queryPost(body);
        return observable;
    }

}
