/*
 * Feeds the view four lists: map positions, the areas under one fixed parent, the category list,
 * and a filtered, paged company list, each fetched by its own asynchronous POST. Every request
 * starts from a base map from ApiSignUtils and adds a millisecond timestamp and a sign made from
 * that same reading. The map is then encoded, logged and posted with a JSON media type after the
 * view shows loading. Each callback returns early if the view is gone, hides loading, parses with
 * Gson and forwards to one view method. The first three forward any data object without checking
 * isSuccess, while the company search checks it.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ComPosBean;
import com.welravia.crops.mvp.model.entity.CompanyClassBean;
import com.welravia.crops.mvp.model.entity.CompanyInfo;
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
import unnamed.CompanyClassContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.LogUtils2;
import unnamed.StringUtils;
import unnamed.ObjectEncoder;

@ActivityScope
public class AgriCompanyPresenter extends BasePresenter<CompanyClassContract.Model, CompanyClassContract.View> {
    public RxErrorHandler rxErrorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    /**
     * The callbacks reach this view as the inherited mRootView and check it for null before each
     * use.
     */
    public AgriCompanyPresenter(CompanyClassContract.Model model, CompanyClassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询地图上的列表
     */
    public void loadMallPositions() {

        Map<String, Object> map = ApiSignUtils.getClientParams();
        Date date = new Date();
        long times = date.getTime();
        map.put("timestamp", times + "");
        // Only the timestamp and sign are added, with no id, unlike the call to the same endpoint
        // in AgriComDetailPresenter.
        map.put("sign", ApiSignUtils.signTimestamp(times));

        String content = ObjectEncoder.encode(map);
        LogUtils2.log("crops", "地图上的列表==：" + content);

        if (mRootView != null) {
            mRootView.showLoading();
        }
        OkHttpUtils.postString().url("https://crops.example/fnzjyy-api/MallService/queryMallPosition")
            .content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(new StringCallback() {
                // A failure only hides loading; the view gets no list call at all.
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    parseMallPositions(response, id);
                }

                // After hiding loading, the records are shown whenever a data object parsed.
                // isSuccess is not consulted, so an unsuccessful reply that still carries data is
                // shown, and a null records list is passed on as null.
                public void parseMallPositions(String response, int requestId) {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    Gson parser = new Gson();
                    ResultDataBean<DataBean<ComPosBean>> result =
                        parser.fromJson(response, new TypeToken<ResultDataBean<DataBean<ComPosBean>>>() {
                        }.getType());
                    // A failed or empty response only hides the loading view.
                    if (result != null && result.getData() != null) {
                        mRootView.showComPosList(result.getData().getRecords());
                    }
                }
            });
    }

    /**
     * 查询地区
     */
    public void loadAreas() {

        Map<String, Object> map = ApiSignUtils.getClientParams();
        Date date = new Date();
        long times = date.getTime();
        map.put("timestamp", times + "");
        // parentId is a fixed value, so this always asks for the children of the same parent and
        // callers cannot pick another.
        map.put("parentId", 1249);
        map.put("sign", ApiSignUtils.signTimestamp(times));

        String content = ObjectEncoder.encode(map);
        LogUtils2.log("crops", "地区查询==：" + content);

        if (mRootView != null) {
            mRootView.showLoading();
        }
        OkHttpUtils.postString().url("https://crops.example/fnzjyy-api/SystemService/queryAreaWithChildren")
            .content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    parseAreas(response, id);
                }

                // This is the same handling as the position list: any parsed data object has its
                // records, possibly null, passed to showProvinces.
                public void parseAreas(String response, int requestId) {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    Gson parser = new Gson();
                    ResultDataBean<DataBean<ProvinceBean>> result =
                        parser.fromJson(response, new TypeToken<ResultDataBean<DataBean<ProvinceBean>>>() {
                        }.getType());
                    // Here too a missing data object only hides the loading view.
                    if (result != null && result.getData() != null) {
                        mRootView.showProvinces(result.getData().getRecords());
                    }
                }
            });
    }

    /**
     * 查询类目列表
     */
    public void loadCompanyClasses() {

        Map<String, Object> map = ApiSignUtils.getClientParams();
        Date date = new Date();
        long times = date.getTime();
        map.put("timestamp", times + "");
        // There are no filter keys; the map holds only the base params, the timestamp and the
        // sign.
        map.put("sign", ApiSignUtils.signTimestamp(times));

        String content = ObjectEncoder.encode(map);
        LogUtils2.log("crops", "地区查询==：" + content);

        if (mRootView != null) {
            mRootView.showLoading();
        }
        OkHttpUtils.postString().url("https://crops.example/fnzjyy-api/MallClassService/queryMallClass")
            .content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    parseCompanyClasses(response, id);

                }

                // The category records are forwarded the same way, with no success check and no
                // empty check.
                public void parseCompanyClasses(String response, int requestId) {

                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    Gson parser = new Gson();
                    ResultDataBean<DataBean<CompanyClassBean>> result =
                        parser.fromJson(response, new TypeToken<ResultDataBean<DataBean<CompanyClassBean>>>() {
                        }.getType());
                    // A missing data object only hides the loading view.
                    if (result != null && result.getData() != null) {
                        mRootView.showCompanyClasses(result.getData().getRecords());
                    }
                }
            });
    }

    /**
     * 查询农资企业列表
     */
    public void searchCompanies(int countryId, int villageId, int classId, String name, int page,
        int pageSize) {
        // This starts from getQueryParams with page and pageSize rather than the plain client
        // params, and the filter keys below are added to that map.
        Map<String, Object> map = ApiSignUtils.getQueryParams(page, pageSize);
        Date date = new Date();
        long times = date.getTime();
        map.put("timestamp", times + "");
        // A 0 for countryId, villageId or classId means no filter and is put as a null value
        // rather than 0. For example, countryId 0 with classId 7 puts countryId=null and
        // classId=7. How null entries appear in the body is up to ObjectEncoder.
        map.put("countryId", countryId == 0 ? null : countryId);
        map.put("villageId", villageId == 0 ? null : villageId);
        map.put("classId", classId == 0 ? null : classId);
        // status is always sent as CHECKED; callers cannot request another status.
        map.put("status", "CHECKED");
        // An empty name is sent as null, the same way as an unset numeric filter.
        map.put("name", StringUtils.isEmpty(name) ? null : name);
        map.put("sign", ApiSignUtils.signTimestamp(times));

        String content = ObjectEncoder.encode(map);
        LogUtils2.log("crops", "查询农资企业列表==：" + content);

        if (mRootView != null) {
            mRootView.showLoading();
        }
        OkHttpUtils.postString().url("https://crops.example/fnzjyy-api/MallService/querySimpleMall")
            .content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    parseCompanies(response, id);

                }

                // page is captured from the outer call, so the branch below knows which page this
                // reply belongs to even if a newer search has started.
                public void parseCompanies(String response, int requestId) {

                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    Gson parser = new Gson();
                    ResultDataBean<DataBean<CompanyInfo>> result =
                        parser.fromJson(response, new TypeToken<ResultDataBean<DataBean<CompanyInfo>>>() {
                        }.getType());
                    // completeLoad runs only on a failed first page that still carries records.
                    // Otherwise showCompanyInfo is called whenever the result carries data.
                    if (result != null && !result.isSuccess() && page == 1 && result.getData() != null
                        && result.getData().getRecords() != null) {
                        // Traced: on page 1, an unsuccessful reply with data and a non-null
                        // records list lands here. The same reply on page 2 skips this and goes to
                        // showCompanyInfo.
                        mRootView.completeLoad();
                    } else if (result != null && result.getData() != null) {
                        // A successful reply with data always lands here, even with zero records.
                        // A reply with no data object calls nothing beyond hideLoading.
                        mRootView.showCompanyInfo(result.getData());
                    }
                }
            });
    }

    /**
     * The base onDestroy runs first, then the four public fields are set to null so the presenter
     * no longer holds them.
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
