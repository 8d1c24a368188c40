/*
 * Sends one signed, paged request for a knowledge list, optionally filtered by type, and passes
 * the reply straight to a callback supplied by the caller.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import unnamed.BlankContract;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;

@FragmentScope
public class AgriKnowPresenter extends BasePresenter<BlankContract.Model, BlankContract.View2> {
    public RxErrorHandler rxErrorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public AgriKnowPresenter(BlankContract.Model model, BlankContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The presenter shows no loading and parses nothing. The callback handles errors, parsing and
     * any view updates, including checking that the view still exists.
     */
    public void loadKnowledgeList(int typeId, int page, int pageSize, StringCallback callback) {

        Map<String, Object> map = ApiSignUtils.getQueryParams(page, pageSize);
        Date date = new Date();
        long times = date.getTime();
        map.put("timestamp", times + "");
        // The sign is computed from the timestamp alone, so adding type_id after it leaves the
        // sign unchanged and the sign does not cover the filter.
        map.put("sign", ApiSignUtils.signTimestamp(times));
        // 类型为 0 时不按分类过滤
        if (typeId != 0) {
            // This key is sent as type_id with an underscore, unlike the camelCase keys used
            // elsewhere, so it must keep this exact spelling.
            map.put("type_id", typeId);
        }

        String content = ObjectEncoder.encode(map);
        LogUtils2.log("crops", "农业知识列表==：" + content);

        OkHttpUtils.postString()
            .url("https://crops.example/fnzjyy-api/AgrimessClassService/queryWikiByAgrimessClassId")
            .content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(callback);
    }

    /**
     * Same cleanup as the other presenters: the base onDestroy runs, then the four public fields
     * are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
