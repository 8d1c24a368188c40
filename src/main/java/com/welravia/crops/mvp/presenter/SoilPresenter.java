/*
 * Queries areas and soil test records with signed JSON POST requests and reports them to the view.
 * Each method builds a parameter map from ApiSignUtils, adds a timestamp and a sign computed from
 * that same time, encodes the map with ObjectEncoder and posts it. The string reply is parsed with
 * Gson into a typed result. Loading is shown before the post and hidden in both callbacks, and
 * each callback returns early when mRootView is null.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import com.google.gson.Gson;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import unnamed.SoilProvinceContract;
import unnamed.StringUtils;
import com.google.gson.reflect.TypeToken;

@ActivityScope
public class SoilPresenter extends BasePresenter<SoilProvinceContract.Model, SoilProvinceContract.View2> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public SoilPresenter(SoilProvinceContract.Model model, SoilProvinceContract.View2 view) {
        super(model, view);
    }
    public void queryArea(){
        Map<String, Object> queryParams = ApiSignUtils.getClientParams();
        // One clock reading feeds both timestamp and sign, so the two values always agree.
        long time = new Date().getTime();
        queryParams.put("timestamp", time + "");
        queryParams.put("parentId", 1249);
        queryParams.put("sign", ApiSignUtils.signTimestamp(time));
        String content = ObjectEncoder.encode(queryParams);
        LogUtils2.log("dev", "地区查询==：" + content);
        if(mRootView!=null) mRootView.showLoading();
        OkHttpUtils.postString()
                .url("https://api.example/crops-api/SystemService/queryAreaWithChildren")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only the indicator is hidden, and the province list
                        // is left as it was.
                        if(mRootView == null) return;
                        mRootView.hideLoading();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    public void handleResponse(String response, int id){
                        if(mRootView == null) return;
                        mRootView.hideLoading();
                        Gson parser = new Gson();
                        // The TypeToken keeps the nested generic types, so Gson builds
                        // ProvinceBean records and not plain maps.
                        ResultDataBean<DataBean<ProvinceBean>> result = parser.fromJson(response,
                                new TypeToken<ResultDataBean<DataBean<ProvinceBean>>>(){}.getType()
                        );
                        // A missing body or missing data ends here without showProvinces; unlike
                        // queryLocalSoil, isSuccess is not checked, so any reply that carries data
                        // is shown.
                        if(result == null || result.getData() == null) return;
                        DataBean<ProvinceBean> dataBean = result.getData();
                        List<ProvinceBean> records = dataBean.getRecords();
                        mRootView.showProvinces(records);
                    }
                });
    }

    /**
     * A zero id or coordinate and an empty crop name are sent as null, so callers pass 0 or an
     * empty string to mean unset. For example, countryId 0 with villageId 12 posts countryId null
     * and villageId 12. status is always CHECKED.
     */
    public void queryLocalSoil(int page, int size, int countryId, int villageId, double lat, double lng, String cropsName){
        Map<String, Object> queryParams = ApiSignUtils.getQueryParams(page, size);
        long time = new Date().getTime();
        queryParams.put("timestamp", time + "");
        queryParams.put("countryId", countryId == 0?null:countryId);
        queryParams.put("villageId", villageId == 0?null:villageId);
        // A real coordinate of exactly 0.0 is also posted as null.
        queryParams.put("lat", lat == 0?null:lat);
        queryParams.put("lng", lng == 0?null:lng);
        queryParams.put("status", "CHECKED");
        queryParams.put("cropsName", StringUtils.isEmpty(cropsName)?null:cropsName);
        queryParams.put("sign", ApiSignUtils.signTimestamp(time));
        String content = ObjectEncoder.encode(queryParams);
        LogUtils2.log("dev", " 测土配肥  列表==：" + content);
        if(mRootView!=null) mRootView.showLoading();
        OkHttpUtils.postString()
                .url("https://api.example/crops-api/SoilService/queryLocalSoil")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(mRootView == null) return;
                        mRootView.hideLoading();
                        // On a later page showEmpty keeps the rows already loaded and offers the
                        // failed page again.
                        mRootView.showEmpty();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }
                    public void handleResponse(String response, int id){
                        if(mRootView == null) return;
                        mRootView.hideLoading();
                        Gson parser = new Gson();
                        ResultDataBean<DataBean<SoilBean>> result = parser.fromJson(response,
                                new TypeToken<ResultDataBean<DataBean<SoilBean>>>(){}.getType()
                        );
                        // A failed or empty answer goes to showEmpty, as a failed request does.
                        if(result == null || !result.isSuccess() || result.getData() == null){
                            mRootView.showEmpty();
                            return;
                        }
                        // Only the data part, which holds the records, goes to the view.
                        mRootView.showSoil(result.getData());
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
