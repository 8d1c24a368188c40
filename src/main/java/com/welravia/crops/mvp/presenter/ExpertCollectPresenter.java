/*
 * Loads one page of the signed-in user's collected experts by posting a signed JSON query, then
 * hands the parsed page to the view. The page number decides how failures look. On page 1, an
 * error, a failed result or an empty list shows the empty state. Later pages show empty only when
 * the result or its data is missing.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.ExpertInfo;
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
import unnamed.ExpertContract;
import com.google.gson.Gson;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import com.google.gson.reflect.TypeToken;

@FragmentScope
public class ExpertCollectPresenter extends BasePresenter<ExpertContract.Model, ExpertContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public ExpertCollectPresenter(ExpertContract.Model model, ExpertContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadCollectedExperts(int page, int size) {
        // Paging parameters come from getQueryParams; the user id, the type and a sign made from
        // the same timestamp are added on top.
        Map<String, Object> stringObjectMap = ApiSignUtils.getQueryParams(page, size);
        long timestamp = new Date().getTime();
        stringObjectMap.put("timestamp", timestamp);
        stringObjectMap.put("userId", MyApplication.getLoginUserId());
        stringObjectMap.put("type", "EXPERT"); //农业专家
        stringObjectMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String content = ObjectEncoder.encode(stringObjectMap);
        LogUtils2.logDebug("AppLog", "专家列表==：" + content);
        OkHttpUtils.postString()
                .url("https://api.example/fnzjyy-api/CollectService/queryCollectClient")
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
                        // A network error on page 1 leaves nothing on screen, so the empty state
                        // appears; on later pages the items already loaded stay.
                        if (page == 1) mRootView.showEmpty();
                    }


                    public void handleResponse(String response, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        ResultDataBean<DataBean<ExpertInfo>> dataBeanResultDataBean = new Gson()
                                .fromJson(response, new TypeToken<ResultDataBean<DataBean<ExpertInfo>>>() {
                                }.getType());
                        // && binds tighter than ||, so a null result or null data always shows
                        // empty, while a false success flag, null records or zero records shows
                        // empty only on page 1. Example: page 2 with zero records reaches
                        // showExpert with an empty page, but page 1 with zero records shows empty.
                        if (dataBeanResultDataBean == null || dataBeanResultDataBean.getData() == null
                                || page == 1 && (!dataBeanResultDataBean.isSuccess()
                                || dataBeanResultDataBean.getData().getRecords() == null ||
                                dataBeanResultDataBean.getData().getRecords().size() == 0)) {
                            mRootView.showEmpty();
                            return;
                        }
                        // The whole data object goes to the view, not only its records list.
                        mRootView.showExpert(dataBeanResultDataBean.getData());

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the public references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
