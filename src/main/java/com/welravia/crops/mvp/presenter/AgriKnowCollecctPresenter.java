/*
 * Loads one page of the login user's saved entries of type WIKI and passes them to the view. The
 * request map comes from getQueryParams with the page and size, and gains a timestamp, the user
 * id, the type and a sign from that timestamp before it is encoded and posted. The callback then
 * hides loading and chooses between showEmpty and showAgriKnow. That choice depends on the success
 * flag, the data object and, on page 1 only, the record count. onDestroy clears the four public
 * fields after the base class runs.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.AgriKnowInfo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import unnamed.AgriKnowContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;

@FragmentScope
public class AgriKnowCollecctPresenter extends BasePresenter<AgriKnowContract.Model, AgriKnowContract.View2> {
    public RxErrorHandler rxErrorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public AgriKnowCollecctPresenter(AgriKnowContract.Model model, AgriKnowContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * No showLoading is called here, yet both callbacks call hideLoading, so the caller owns
     * putting the loading view up.
     */
    public void loadKnowledgeCollects(int page, final int pageSize) {
        Map<String, Object> map = ApiSignUtils.getQueryParams(page, pageSize);
        Date date = new Date();
        long times = date.getTime();
        map.put("timestamp", times + "");
        // The user id is read when the map is built, so a login change after this call does not
        // affect the request in flight.
        map.put("userId", MyApplication.getLoginUserId());
        map.put("type", "WIKI");
        map.put("sign", ApiSignUtils.signTimestamp(times));

        String content = ObjectEncoder.encode(map);
        LogUtils2.log("crops", "农业知识列表==：" + content);

        OkHttpUtils.postString().url("https://crops.example/fnzjyy-api/CollectService/queryCollectClient")
            .content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    // On a later page showEmpty keeps the items already loaded and offers the
                    // failed page again.
                    mRootView.showEmpty();
                }

                @Override
                public void onResponse(String response, int id) {

                    parseKnowledgeCollects(response, id);

                }

                public void parseKnowledgeCollects(String response, int requestId) {

                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    Gson parser = new Gson();
                    ResultDataBean<DataBean<AgriKnowInfo>> result =
                        parser.fromJson(response, new TypeToken<ResultDataBean<DataBean<AgriKnowInfo>>>() {
                        }.getType());
                    // On page 1, failure, missing data, null records or zero records show the empty
                    // view. On later pages the data is passed on when the response succeeds, and a
                    // failed later page goes to showEmpty, which keeps the items already loaded.
                    if (result == null || !result.isSuccess() || result.getData() == null) {
                        mRootView.showEmpty();
                    } else if (page == 1 && (result.getData().getRecords() == null
                        || result.getData().getRecords().size() == 0)) {
                        mRootView.showEmpty();
                    } else {
                        // Traced: on page 2, a successful reply with zero records comes here with
                        // the empty data, so the view decides what an empty later page means. On
                        // page 1 the same reply goes to showEmpty.
                        mRootView.showAgriKnow(result.getData());
                    }
                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
