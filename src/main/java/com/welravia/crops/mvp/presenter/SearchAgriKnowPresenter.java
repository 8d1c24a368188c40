/*
 * Serves a knowledge search screen with two JSON POSTs: one for hot words and one for a paged list
 * of entries filtered by a keyword. Each builds params with a timestamp and its sign, logs the
 * JSON, skips the request when the view is null, shows the loading indicator and then hides it in
 * both callbacks. Hot words go to the view as the whole parsed result. The list result goes to the
 * view when it reports success, except that an empty first page only triggers completeLoad.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AgriKnowInfo;
import com.welravia.crops.mvp.model.entity.HotWordInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import unnamed.KnowledgeHotWordContract;
import com.jess.arms.utils.LogUtils;
import unnamed.ObjectEncoder;

@ActivityScope
public class SearchAgriKnowPresenter extends BasePresenter<KnowledgeHotWordContract.Model, KnowledgeHotWordContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public SearchAgriKnowPresenter(KnowledgeHotWordContract.Model model, KnowledgeHotWordContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadHotWords() {
        Map<String, Object> params = ApiSignUtils.getClientParams();
        Date date = new Date();
        long timestamp = date.getTime();
        // The timestamp is sent as a string, and the long value is signed.
        params.put("timestamp", timestamp + "");

        String sign = ApiSignUtils.signTimestamp(timestamp);
        params.put("sign", sign);
        String json = ObjectEncoder.encode(params);
        LogUtils.debugInfo("app", "热词查询==：" + json);

        // The params are built and logged before this check, so with no view nothing is sent.
        if (mRootView == null) {
            return;
        }
        mRootView.showLoading();
        OkHttpUtils.postString().url("https://api.crops.example/api/PopularService/queryPopular").content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
            }

            @Override
            public void onResponse(String response, int i) {
                handleResponse(response, i);
            }

            private void handleResponse(String response, int i) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                Gson gson = new Gson();
                ResultDataBean<DataBean<HotWordInfo>> resultBean = gson.fromJson(response, new TypeToken<ResultDataBean<DataBean<HotWordInfo>>>() {
                }.getType());
                // The whole ResultDataBean is passed with no success or null check here, so the
                // view receives it as parsed.
                mRootView.showHotWords(resultBean);
            }
        });
    }

    public void loadAgriKnowList(int pageIndex,int pageSize, String categoryCode) {
        // The paging fields come from getQueryParams, built from pageIndex and pageSize, before
        // the timestamp and sign are added.
        Map<String, Object> params = ApiSignUtils.getQueryParams(pageIndex, pageSize);
        Date date = new Date();
        long timestamp = date.getTime();
        params.put("timestamp", timestamp + "");

        String sign = ApiSignUtils.signTimestamp(timestamp);
        params.put("sign", sign);
        // categoryCode is sent under the keyword key.
        params.put("keyword", categoryCode);

        String json = ObjectEncoder.encode(params);
        LogUtils.debugInfo("app", "农业知识列表查询==：" + json);

        if (mRootView == null) {
            return;
        }
        mRootView.showLoading();
        OkHttpUtils.postString().url("https://api.crops.example/api/AgrimessClassService/queryWikiByAgrimessClassId").content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (mRootView == null) {
                    return;
                }
                // On a network error the view is called in this order: showNoData with an empty
                // string, hideLoading, then completeLoad.
                mRootView.showNoData("");
                mRootView.hideLoading();
                mRootView.completeLoad();
            }

            @Override
            public void onResponse(String response, int i) {
                handleResponse(response, i);
            }

            private void handleResponse(String response, int i) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                Gson gson = new Gson();
                ResultDataBean<DataBean<AgriKnowInfo>> resultBean = gson.fromJson(response, new TypeToken<ResultDataBean<DataBean<AgriKnowInfo>>>() {
                }.getType());
                // An unsuccessful result stops here; the indicator is already hidden and the view
                // gets no further call.
                if (!resultBean.isSuccess()) {
                    return;
                }
                // Only page 1 is checked for emptiness. Page 1 with 0 records gets completeLoad
                // alone. Page 3 with 0 records still goes to showAgriKnow, so the view must notice
                // the end itself.
                if (pageIndex == 1) {
                    if (resultBean.getData().getRecords() == null || resultBean.getData().getRecords().size() == 0) {
                        mRootView.completeLoad();
                        return;
                    }
                }
                mRootView.showAgriKnow(resultBean);
            }
        });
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
