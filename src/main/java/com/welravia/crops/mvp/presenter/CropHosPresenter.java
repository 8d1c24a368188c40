/*
 * Loads farm-supply companies, their map positions, area lists and category lists for a view by
 * posting signed JSON bodies over OkHttpUtils. Each load method follows the same order: build the
 * base parameter map from ApiSignUtils, add a timestamp and a sign derived from that same
 * timestamp, encode the map, log it, call showLoading, then post. Every callback returns early
 * when mRootView is null, hides the loading indicator on both success and error, and parses the
 * body with Gson into ResultDataBean<DataBean<T>> before handing the result to one view method.
 * The only state the methods share is mRootView from BasePresenter.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ComPosBean;
import com.welravia.crops.mvp.model.entity.HospitalBean;
import com.welravia.crops.mvp.model.entity.HospitalClassfiyBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.jess.arms.di.scope.ActivityScope;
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
import unnamed.HospitalContract;
import com.google.gson.Gson;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import unnamed.StringUtils;
import com.google.gson.reflect.TypeToken;

@ActivityScope
public class CropHosPresenter extends BasePresenter<HospitalContract.Model, HospitalContract.View2> {
    /**
     * Public collaborators that onDestroy sets to null, so the presenter keeps no reference to
     * them after teardown.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    /**
     * BasePresenter keeps the model and the view; the view becomes mRootView, which every callback
     * checks.
     */
    public CropHosPresenter(HospitalContract.Model model, HospitalContract.View2 rootView) {
        super(model, rootView);
    }

    //查询农资库分布
    public void loadHospitalPositions() {
        // Client parameters come first; timestamp and sign are added on top of them before
        // encoding.
        Map<String, Object> stringObjectMap = ApiSignUtils.getClientParams();
        // One timestamp value feeds both the timestamp field and the sign, so the two fields stay
        // consistent; reading the clock a second time for the sign could make them differ.
        long timestamp = new Date().getTime();
        stringObjectMap.put("timestamp", "" + timestamp);
        stringObjectMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        // The whole map, sign included, becomes the request body string.
        String content = ObjectEncoder.encode(stringObjectMap);
        LogUtils2.logDebug("AppLog", "地图上的列表==：" + content);

        // Loading is shown before the request; onError and handleResponse each hide it again.
        mRootView.showLoading();
        OkHttpUtils.postString()
                .url("https://api.example/fnzjyy-api/HospitalService/queryHospitalPosition")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Success handling is delegated to handleResponse so that the null-view
                        // check and parsing sit in one place.
                        handleResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The view can be detached before the callback arrives; returning here
                        // avoids touching a null view.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }


                    public void handleResponse(String response, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // The anonymous TypeToken subclass keeps the nested generic types; a plain
                        // class literal would lose the ComPosBean element type.
                        ResultDataBean<DataBean<ComPosBean>> listResultDataBean = new Gson()
                                .fromJson(response, new TypeToken<ResultDataBean<DataBean<ComPosBean>>>() {
                                }.getType());
                        // A null body or missing data ends silently, and the loading indicator is
                        // already hidden by this point.
                        if (listResultDataBean == null || listResultDataBean.getData() == null) return;
                        // Only the records list from DataBean reaches the view.
                        mRootView.showComPosList(listResultDataBean.getData().getRecords());
                    }
                });
    }

    //查询农资库
    public void loadHospitals(int zoneId, int villageId, int classId, String typeName,
                              int page, int size) {

        // Paging values go into the base map through getQueryParams instead of getClientParams.
        Map<String, Object> stringObjectMap = ApiSignUtils.getQueryParams(page, size);
        long timestamp = new Date().getTime();
        stringObjectMap.put("timestamp", "" + timestamp);
        // A value of 0 means no filter, and null is put in its place. For example, zoneId 0 puts
        // countryId null, while zoneId 5 puts countryId 5.
        stringObjectMap.put("countryId", zoneId == 0 ? null : zoneId);
        stringObjectMap.put("villageId", villageId == 0 ? null : villageId);
        stringObjectMap.put("classId", classId == 0 ? null : classId);
        // The status filter is fixed and callers cannot change it.
        stringObjectMap.put("status", "CHECKED");
        // The search text goes under hospitalName; an empty string is put as null, the same way
        // the zero ids are.
        stringObjectMap.put("hospitalName", StringUtils.isEmpty(typeName) ? null : typeName);
        stringObjectMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String content = ObjectEncoder.encode(stringObjectMap);
        LogUtils2.logDebug("AppLog", "查询农资企业列表==：" + content);

        mRootView.showLoading();
        OkHttpUtils.postString()
                .url("https://api.example/fnzjyy-api/HospitalService/querySimpleHospital")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }


                    public void handleResponse(String response, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        ResultDataBean<DataBean<HospitalBean>> listResultDataBean = new Gson()
                                .fromJson(response, new TypeToken<ResultDataBean<DataBean<HospitalBean>>>() {
                                }.getType());
                        // A failed response on page 1 tells the view loading is complete. A
                        // failure on page 2 skips this branch and ends at the next check without
                        // any view call.
                        if (listResultDataBean != null && !listResultDataBean.isSuccess() && page == 1) {
                            mRootView.completeLoad();
                            return;
                        }
                        // A success flag is required here, on top of the null checks used by the
                        // other methods.
                        if (listResultDataBean == null || !listResultDataBean.isSuccess()
                                || listResultDataBean.getData() == null) return;
                        // The whole DataBean is passed rather than only its records, unlike the
                        // other three methods.
                        mRootView.showHospital(listResultDataBean.getData());
                    }
                });
    }

    public void loadAreas() {
        Map<String, Object> stringObjectMap = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        stringObjectMap.put("timestamp", "" + timestamp);
        // parentId is a constant, so every call asks for the areas under the same parent whatever
        // the view's state.
        stringObjectMap.put("parentId", 1249);
        stringObjectMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String content = ObjectEncoder.encode(stringObjectMap);
        LogUtils2.logDebug("AppLog", "地区查询==：" + content);

        // Without a view, the method returns before anything is sent, and the body already built
        // and logged is discarded.
        if (mRootView == null) return;
        mRootView.showLoading();
        OkHttpUtils.postString()
                .url("https://api.example/fnzjyy-api/SystemService/queryAreaWithChildren")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }


                    public void handleResponse(String response, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        ResultDataBean<DataBean<ProvinceBean>> provinceBeanResultDataBean =
                                new Gson().fromJson(response,
                                        new TypeToken<ResultDataBean<DataBean<ProvinceBean>>>() {
                                        }.getType());
                        // Only null checks gate display; isSuccess is not consulted, so any
                        // response carrying data is shown.
                        if (provinceBeanResultDataBean == null || provinceBeanResultDataBean.getData() == null) return;
                        mRootView.showProvinces(provinceBeanResultDataBean.getData().getRecords());
                    }

                });
    }

    public void loadSpecialityClasses() {
        // Only client parameters, timestamp and sign are sent; the request has no filter fields.
        Map<String, Object> stringObjectMap = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        stringObjectMap.put("timestamp", "" + timestamp);
        stringObjectMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String content = ObjectEncoder.encode(stringObjectMap);
        LogUtils2.logDebug("AppLog", "专家医院分类==：" + content);

        if (mRootView == null) return;
        mRootView.showLoading();
        OkHttpUtils.postString()
                .url("https://api.example/fnzjyy-api/HospitalClassService/queryHospitalClass")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }


                    public void handleResponse(String response, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        ResultDataBean<DataBean<HospitalClassfiyBean>> hospitalClassfiyBeanResultDataBean =
                                new Gson().fromJson(response,
                                        new TypeToken<ResultDataBean<DataBean<HospitalClassfiyBean>>>() {
                                        }.getType());
                        // Same null-only gate as loadAreas; the records list goes to
                        // showHospitalClasses.
                        if (hospitalClassfiyBeanResultDataBean == null || hospitalClassfiyBeanResultDataBean.getData() == null) return;
                        mRootView.showHospitalClasses(hospitalClassfiyBeanResultDataBean.getData().getRecords());
                    }
                });
    }


    /**
     * The base teardown runs first, and then the public collaborator fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
