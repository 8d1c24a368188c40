/*
 * Activity-scoped presenter for a hospital detail screen that runs two signed POST requests with
 * the same shape. queryExpertsByHospital and queryHospital each build a timestamped, signed
 * parameter map, show loading and send it with OkHttpUtils. The anonymous StringCallback hides
 * loading on both success and error. On success it parses the body with Gson into a ResultDataBean
 * wrapping a DataBean page, then either ends loading on the view or passes the page to showExpert
 * or showHospital. Every callback checks mRootView first, so replies arriving after the view is
 * detached are ignored. onDestroy releases the four public collaborator fields.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ExpertInfo;
import com.welravia.crops.mvp.model.entity.HospitalBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import unnamed.HospitalExpertContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;

@ActivityScope
public class HosDetailPresenter extends BasePresenter<HospitalExpertContract.Model,
        HospitalExpertContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public HosDetailPresenter(HospitalExpertContract.Model model, HospitalExpertContract.View2 rootView) {
        super(model, rootView);
    }

    public void queryExpertsByHospital(int hosId) {
        Map<String, Object> paramsMap = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        paramsMap.put("timestamp", timestamp + "");
        // The hospital id travels as a string; the timestamp is signed and added before encoding,
        // so both appear in the same JSON body.
        paramsMap.put("hospitalId", hosId+"");
        paramsMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String json = ObjectEncoder.encode(paramsMap);
        LogUtils2.log("fmj", "查询农资企业列表==：" + json);

        // The method returns before any request is built into a call when the view is already
        // gone, so a detached presenter sends nothing.
        if(mRootView == null) {
            return;
        }
        mRootView.showLoading();

        OkHttpUtils
                .postString()
                .url("https://api.example/fnzjyy-api/HospitalService/querySimpleExperByHospitalId")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String s, int i) {
                        handleExpertsResponse(s , i);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network failure only hides the loading indicator; the view gets no
                        // data and no completeLoad call.
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }

                    // The id argument is the OkHttpUtils request id and is not used in parsing.
                    public void handleExpertsResponse(String result, int id) {
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        Gson jsonMapper = new Gson();
                        // The anonymous TypeToken subclass captures the full generic type, so the
                        // nested records parse as ExpertInfo.
                        Type type = new TypeToken<ResultDataBean<DataBean<ExpertInfo>>>() {
                        }.getType();
                        ResultDataBean<DataBean<ExpertInfo>> resultDataBean = jsonMapper.fromJson(result, type);

                       // completeLoad is called only when parsing gives an object whose isSuccess
                       // is false while both getData and getRecords are non-null. A failed reply
                       // with null data, or any successful reply, falls through to showExpert. For
                       // example, success false with an empty records list calls completeLoad, but
                       // success false with data null calls showExpert(null).
                       if(resultDataBean != null && !resultDataBean.isSuccess() && resultDataBean.getData() != null &&
                               resultDataBean.getData().getRecords() != null) {
                           mRootView.completeLoad();
                           return;
                       }

                        mRootView.showExpert(resultDataBean.getData());
                    }
                });
    }

    /**
     * Unlike queryExpertsByHospital, this method never checks mRootView for null before sending;
     * its callbacks check it before touching the view.
     */
    public void queryHospital(int id) {
        Map<String, Object> paramsMap = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        paramsMap.put("timestamp", timestamp + "");
        // The hospital id is sent under "id" as a string, unlike the "hospitalId" key used by the
        // experts query.
        paramsMap.put("id", id+"");
        paramsMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String json = ObjectEncoder.encode(paramsMap);
        LogUtils2.log("fmj", "查询农资企业列表==：" + json);

       mRootView.showLoading();

        OkHttpUtils
                .postString()
                .url("https://api.example/fnzjyy-api/HospitalService/querySimpleHospital")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String s, int i) {
                        handleHospitalResponse(s , i);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mRootView == null) {
                            return;
                        }
                        // As in the experts request, a failure only hides loading and leaves the
                        // view otherwise unchanged.
                        mRootView.hideLoading();
                    }

                    public void handleHospitalResponse(String result, int id) {
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        Gson jsonMapper = new Gson();
                        Type type = new TypeToken<ResultDataBean<DataBean<HospitalBean>>>() {
                        }.getType();
                        ResultDataBean<DataBean<HospitalBean>> resultDataBean = jsonMapper.fromJson(result, type);

                        // The exit rule matches the experts handler. Only a failed reply that
                        // still carries data with non-null records ends in completeLoad;
                        // everything else goes to showHospital with whatever getData returns.
                        if(resultDataBean != null && !resultDataBean.isSuccess() && resultDataBean.getData() != null &&
                                resultDataBean.getData().getRecords() != null) {
                            mRootView.completeLoad();
                            return;
                        }

                        mRootView.showHospital(resultDataBean.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy drops the presenter's references to the injected
        // collaborators once the screen is torn down.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
