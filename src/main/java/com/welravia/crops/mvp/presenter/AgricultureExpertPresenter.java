/*
 * Drives the expert search screen. The fixed expert types are pushed straight to the view, while
 * provinces, speciality classes and the expert list are each fetched by posting a signed JSON body
 * and parsing the reply with Gson. Each network call shows loading before sending and hides it in
 * both callbacks. Each callback first checks that the view still exists, because a reply may
 * arrive after the screen is gone. Results go to separate view methods, so the calls do not depend
 * on each other and can run in any order.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ExpertInfo;
import com.welravia.crops.mvp.model.entity.ExpertTypeBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.SpecialityBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import unnamed.ExpertSearchContract;
import com.google.gson.Gson;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import unnamed.StringUtils;
import com.google.gson.reflect.TypeToken;

/**
 * describe：专家搜索列表Presenter
 */
@ActivityScope
public class AgricultureExpertPresenter extends BasePresenter<ExpertSearchContract.Model, ExpertSearchContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public ImageLoader imageLoader;

    public AgricultureExpertPresenter(ExpertSearchContract.Model model, ExpertSearchContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; these helpers are not read anywhere in this class.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void showExpertTypes() {
        // The two types are built locally, with no request. The third value of each is the
        // hireUnit code that loadExperts sends. The list is built before the view check, so with
        // no view it is simply dropped.
        List<ExpertTypeBean> types = new ArrayList<>();
        types.add(new ExpertTypeBean(1, "企业专家", "UNIT"));
        types.add(new ExpertTypeBean(2, "特聘专家", "DISTINGUISHED"));

        if (mRootView == null) {
            return;
        }

        mRootView.showExpertTypes(types);
    }

    public void loadAreas() {
        Map<String, Object> maps = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        maps.put("timestamp", timestamp + "");
        // Asks for the children of this fixed parent id; the reply is read as a page of
        // ProvinceBean records.
        maps.put("parentId", 1249);
        maps.put("sign", ApiSignUtils.signTimestamp(timestamp));

        String jsonString = ObjectEncoder.encode(maps);
        LogUtils2.log("fmj", "地区查询==：" + jsonString);
        // Loading is shown here and hidden by either callback below.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        OkHttpUtils
                .postString()
                .url("https://api.crops.example/fnzjyy-api/SystemService/queryAreaWithChildren")
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToast("暂无相关数据");
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // The reply is read as a result that wraps a data page, and only its
                        // records list reaches the view.
                        ResultDataBean<DataBean<ProvinceBean>> resultDataBean = new Gson().fromJson(response,
                                new TypeToken<ResultDataBean<DataBean<ProvinceBean>>>() {
                                }.getType());
                        // Any missing level of the result simply leaves the current provinces
                        // shown.
                        if (resultDataBean == null || resultDataBean.getData() == null || resultDataBean.getData().getRecords() == null) {
                            return;
                        }
                        mRootView.showProvinces(resultDataBean.getData().getRecords());
                    }
                });
    }

    public void loadSpecialities() {
        Map<String, Object> maps = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        // Unlike the other requests, the timestamp and paging values go into the map as Long and
        // Integer values rather than strings.
        maps.put("timestamp", timestamp);
        maps.put("level", 1);
        maps.put("queryPage", 1);
        maps.put("querySize", -1);
        maps.put("sign", ApiSignUtils.signTimestamp(timestamp));

        String jsonString = ObjectEncoder.encode(maps);
        LogUtils2.log("fmj", "专长分类查询==：" + jsonString);
        if (mRootView != null) {
            mRootView.showLoading();
        }
        OkHttpUtils
                .postString()
                .url("https://api.crops.example/fnzjyy-api/ExpertService/queryExpertClassList")
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToast("暂无相关数据");
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        ResultDataBean<DataBean<SpecialityBean>> resultDataBean = new Gson().fromJson(response,
                                new TypeToken<ResultDataBean<DataBean<SpecialityBean>>>() {
                                }.getType());
                        // The same three-level check as the area reply: a missing result, data or
                        // records list leaves the shown specialities as they are.
                        if (resultDataBean == null || resultDataBean.getData() == null || resultDataBean.getData().getRecords() == null) {
                            return;
                        }
                        mRootView.showSpecialities(resultDataBean.getData().getRecords());
                    }
                });
    }

    /**
     * @param hireUnit  专家类型  UNIT：企业专家   DISTINGUISHED特聘专家
     */
    public void loadExperts(int page, int limit, int specialId, String name, int areaId, int cityId, int countryId, String hireUnit) {
        // page and limit are handed to getQueryParams instead of getClientParams; the timestamp
        // and sign are then added as in the other requests.
        Map<String, Object> maps = ApiSignUtils.getQueryParams(page, limit);
        long timestamp = new Date().getTime();
        maps.put("timestamp", timestamp + "");

        // Each zero id and each empty name or hireUnit is put as null, so an unset filter goes out
        // as null instead of 0 or an empty string. For example, areaId 0 and name "" put null
        // under countryId and name.
        maps.put("userId", specialId == 0 ? null : specialId);
        maps.put("countryId", areaId == 0 ? null : areaId);
        maps.put("villageId", cityId == 0 ? null : cityId);
        maps.put("varietyId", countryId == 0 ? null : countryId);
        maps.put("hireUnit", StringUtils.isEmpty(hireUnit) ? null : hireUnit);
        maps.put("name", StringUtils.isEmpty(name) ? null : name);
        // The status is fixed to CHECKED on every request; callers cannot choose it.
        maps.put("status", "CHECKED");
        maps.put("sign", ApiSignUtils.signTimestamp(timestamp));

        String jsonString = ObjectEncoder.encode(maps);
        LogUtils2.log("fmj", "农业专家列表==：" + jsonString);
        if (mRootView != null) {
            mRootView.showLoading();
        }
        OkHttpUtils
                .postString()
                .url("https://api.crops.example/fnzjyy-api/HospitalService/queryExpertCollectList")
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showToast("暂无相关数据");
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mRootView == null) {
                            return;
                        }
                        // Loading is hidden before parsing, so it disappears even when the reply
                        // is then only used to end the load.
                        mRootView.hideLoading();
                        ResultDataBean<DataBean<ExpertInfo>> resultDataBean = new Gson().fromJson(response,
                                new TypeToken<ResultDataBean<DataBean<ExpertInfo>>>() {
                                }.getType());
                        // Only a non-null, unsuccessful result for page 1 ends the load through
                        // completeLoad. A successful result, a failed later page and a null result
                        // all go to showExpertInfo as they are. For example, isSuccess false on
                        // page 1 calls completeLoad, while the same result on page 2 calls
                        // showExpertInfo.
                        if (resultDataBean != null && !resultDataBean.isSuccess() && page == 1) {
                            mRootView.completeLoad();
                            return;
                        }
                        mRootView.showExpertInfo(resultDataBean);
                    }
                });
    }
}
