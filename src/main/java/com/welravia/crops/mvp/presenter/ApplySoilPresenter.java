/*
 * Submits a soil-testing application. applySoil posts the logged-in member's id with the contact
 * name, phone and sampling address as a signed JSON body. It reports the outcome to the view as
 * one text through showApplyResult. A network failure, an unparsable body and an unsuccessful
 * result all show the same fixed text; only a successful result shows the server's own message.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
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
import unnamed.MessageContract;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import com.google.gson.reflect.TypeToken;

/**
 * describe：申请测土配方
 */
@ActivityScope
public class ApplySoilPresenter extends BasePresenter<MessageContract.Model, MessageContract.View2> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public ImageLoader imageLoader;

    public ApplySoilPresenter(MessageContract.Model model, MessageContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void applySoil(String linkman, String mobile, String address) {
        // Despite its name, this map is the JSON request body, not HTTP headers. It starts from
        // the client parameters and then gets the timestamp, sign and form fields.
        Map<String, Object> headers = ApiSignUtils.getClientParams();
        long timestamp = new Date().getTime();
        headers.put("timestamp", timestamp + "");
        headers.put("sign", ApiSignUtils.signTimestamp(timestamp));

        // The member id comes from the application's current login. mobile goes under contact and
        // linkman under contactName.
        headers.put("memberId", MyApplication.getLoginUserId());
        headers.put("contact", mobile);
        headers.put("samplingAddress", address);
        headers.put("contactName", linkman);
        String jsonString = ObjectEncoder.encode(headers);
        LogUtils2.log("fmj", "测土配肥  申请==：" + jsonString);
        OkHttpUtils
                .postString()
                .url("https://api.crops.example/fnzjyy-api/SoilService/createSoilForAPP")
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mRootView == null) {
                            return;
                        }
                        // A transport failure shows the same fixed text as a failed result, with
                        // no detail from the exception.
                        mRootView.showApplyResult("申请失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mRootView == null) {
                            return;
                        }
                        // An unreadable or unsuccessful result shows the same fixed failure text.
                        ResultDataBean<String> resultDataBean;
                        // Gson's syntax errors extend JsonParseException, so a malformed body is
                        // caught here and treated like a null result. An empty body makes Gson
                        // return null, which takes the same path.
                        try {
                            resultDataBean = new Gson().fromJson(response,
                                    new TypeToken<ResultDataBean<String>>() {
                                    }.getType());
                        } catch (JsonParseException e) {
                            resultDataBean = null;
                        }
                        if (resultDataBean != null && resultDataBean.isSuccess()) {
                            // On success the view shows whatever message the server returned.
                            mRootView.showApplyResult(resultDataBean.getMessage());
                        } else {
                            mRootView.showApplyResult("申请失败");
                        }

                    }
                });
    }
}
