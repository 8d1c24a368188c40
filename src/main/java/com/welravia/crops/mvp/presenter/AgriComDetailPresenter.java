/*
 * Loads two things for one company id, its map position list and its detail record, and hands each
 * to the view. Both requests are built the same way: a base parameter map gets a millisecond
 * timestamp, the id and a sign made from that timestamp, and is then encoded, logged and posted
 * with a JSON media type while the view shows loading. The reply comes back later in an anonymous
 * callback. It returns early if the view is gone, hides loading, parses the body with Gson and
 * calls one view method.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ComPosBean;
import com.welravia.crops.mvp.model.entity.CompanyInfo;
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
import unnamed.CompanyInfoContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.LogUtils2;
import unnamed.StringUtils;
import unnamed.ObjectEncoder;

@ActivityScope
public class AgriComDetailPresenter extends BasePresenter<CompanyInfoContract.Model, CompanyInfoContract.View> {
    public RxErrorHandler rxErrorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    /**
     * The view passed here is what the callbacks later reach as the inherited mRootView, which
     * they check for null each time.
     */
    public AgriComDetailPresenter(CompanyInfoContract.Model model, CompanyInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询地图上的列表
     */
    public void loadMallPositions(int id) {

        // The keys put below go into this same map, so any base key named timestamp, id or sign
        // would be replaced.
        Map<String, Object> map = ApiSignUtils.getClientParams();
        Date date = new Date();
        // One clock reading feeds both the timestamp field, sent as a string, and signTimestamp,
        // so the two describe the same instant.
        long times = date.getTime();
        map.put("timestamp", times + "");
        map.put("id", id);
        map.put("sign", ApiSignUtils.signTimestamp(times));

        String content = ObjectEncoder.encode(map);
        LogUtils2.log("crops", "地图上的列表==：" + content);

        if (mRootView != null) {
            mRootView.showLoading();
        }
        // execute with a callback returns at once. onError or onResponse runs later, possibly
        // after the screen is gone, which is why both check the view for null.
        OkHttpUtils.postString().url("https://crops.example/fnzjyy-api/MallService/queryMallPosition")
            .content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(new StringCallback() {
                // On failure the loading indicator shown above is hidden.
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    parseMallPositions(response, id);
                }

                // Loading is hidden before parsing, so the view leaves its loading state even when
                // no list is shown. A body that is not valid JSON makes fromJson throw here, and
                // nothing in this method catches it.
                public void parseMallPositions(String response, int requestId) {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    // The anonymous TypeToken keeps the full nested generic type, so the records
                    // come back as ComPosBean objects instead of generic maps.
                    Gson parser = new Gson();
                    ResultDataBean<DataBean<ComPosBean>> result =
                        parser.fromJson(response, new TypeToken<ResultDataBean<DataBean<ComPosBean>>>() {
                        }.getType());
                    // The list is shown only when the call succeeded and has a data object with
                    // records. Otherwise the list is not shown.
                    if (result != null && result.isSuccess() && !StringUtils.isEmpty(result.getData())
                        && !StringUtils.isEmpty(result.getData().getRecords())) {

                        mRootView.showComPosList(result.getData().getRecords());

                    }
                }
            });
    }

    /**
     * 查询农资企业详情
     */
    public void loadCompanyDetail(int id) {
        Map<String, Object> map = ApiSignUtils.getClientParams();
        Date date = new Date();
        long times = date.getTime();
        map.put("timestamp", times + "");
        map.put("id", id);
        map.put("sign", ApiSignUtils.signTimestamp(times));

        String content = ObjectEncoder.encode(map);
        LogUtils2.log("crops", "查询农资企业详情==：" + content);

        if (mRootView != null) {
            mRootView.showLoading();
        }
        OkHttpUtils.postString().url("https://crops.example/fnzjyy-api/MallService/querySimpleMall")
            .content(content).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(new StringCallback() {
                // A transport failure only hides loading; completeLoad is reached only from the
                // parse path below.
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    parseCompanyDetail(response, id);

                }

                public void parseCompanyDetail(String response, int requestId) {

                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    Gson parser = new Gson();
                    ResultDataBean<DataBean<CompanyInfo>> result =
                        parser.fromJson(response, new TypeToken<ResultDataBean<DataBean<CompanyInfo>>>() {
                        }.getType());
                    // Once parsing returns, this path always ends in a view call. showCompanyInfo
                    // gets the whole DataBean when the call succeeded with at least one record,
                    // and completeLoad covers every other result, so a successful reply with an
                    // empty records list also goes to completeLoad.
                    if (result!=null&&result.isSuccess() && result.getData() != null && result.getData().getRecords() != null && result.getData().getRecords().size()!= 0) {
                        mRootView.showCompanyInfo(result.getData());
                    } else {
                        mRootView.completeLoad();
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
