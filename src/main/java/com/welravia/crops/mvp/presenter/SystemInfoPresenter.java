/*
 * Fetches a page of the logged-in user's messages and sends delete requests for notices and for
 * answer replies, all as signed JSON POST calls. Each one builds a map from ApiSignUtils, adds a
 * timestamp and a sign from one clock reading, encodes the map with ObjectEncoder and posts it
 * with OkHttpUtils. Only queryMyMessages reports back to the view, and the two delete methods post
 * without calling it. queryMyMessages treats page 1 specially so that an empty first page shows
 * the empty state.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.MessageBean;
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
import com.google.gson.Gson;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import unnamed.SystemInfoContract;
import com.google.gson.reflect.TypeToken;

@FragmentScope
public class SystemInfoPresenter extends BasePresenter<SystemInfoContract.Model, SystemInfoContract.View2> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public SystemInfoPresenter(SystemInfoContract.Model model, SystemInfoContract.View2 view) {
        super(model, view);
    }

    public void queryMyMessages(int page, int size, String replyServer, String message){
        Map<String, Object> queryParams = ApiSignUtils.getQueryParams(page, size);
        long time = new Date().getTime();
        queryParams.put("timestamp", time + "");
        queryParams.put("user_type", 0);
        queryParams.put("sign", ApiSignUtils.signTimestamp(time));
        // A login user id of 0 is posted as null, and any other id is posted as it is.
        queryParams.put("user_id", MyApplication.getLoginUserId()==0?null:MyApplication.getLoginUserId());
        String content = ObjectEncoder.encode(queryParams);
        LogUtils2.log("dev", "我的消息==：" + content);
        // No indicator is shown here, but both callbacks still call hideLoading.
        OkHttpUtils.postString()
                .url("https://api.example/crops-api/MessageService/queryMessageBymemberId")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {

                        handleResponse(response, id);
                    }
                    public void handleResponse(String response, int id){
                        if(mRootView == null) return;
                        mRootView.hideLoading();
                        Gson parser = new Gson();
                        ResultDataBean<DataBean<MessageBean>> result = parser.fromJson(response,
                                new TypeToken<ResultDataBean<DataBean<MessageBean>>>(){}.getType()
                        );
                        // Only page 1 is checked: a failed reply or one with no records shows the
                        // empty state and stops. On later pages the data goes to showMessages
                        // without this check, so an empty page 2 reaches the view as an empty
                        // record list.
                        if(page == 1){
                            if(!result.isSuccess()
                                    || result.getData().getRecords()==null
                                    || result.getData().getRecords().size() == 0){
                                mRootView.showEmpty();
                                return;
                            }
                        }
                        mRootView.showMessages(result.getData());
                    }
                });
    }

    /**
     * resId and resTable name the item to delete. Here the timestamp is sent as a number, while
     * the other requests send it as a string.
     */
    public void deleteNotice(String answerRes, int id, int userId, int replyUserType){
        Map<String, Object> queryParams = ApiSignUtils.getClientParams();
        long time = new Date().getTime();
        queryParams.put("timestamp", time);
        queryParams.put("resId", id);
        queryParams.put("resTable", answerRes);
        queryParams.put("user_id", userId);
        queryParams.put("user_type", replyUserType);
        queryParams.put("sign", ApiSignUtils.signTimestamp(time));
        String content = ObjectEncoder.encode(queryParams);
        LogUtils2.log("dev", "删除我的消息系统公告==："+content);
        OkHttpUtils.postString()
                .url("https://api.example/crops-api/MessageService/deleteByNoticeMsgId")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }
                    public void handleResponse(String response, int id){
                    }
                });
    }

    /**
     * Posts to the same endpoint as deleteNotice, but names the item with id in place of resId and
     * sends the timestamp as a string.
     */
    public void deleteAnswerReply(int answerId, String answerReply, int userId, int replyUserType){
        Map<String, Object> queryParams = ApiSignUtils.getClientParams();
        long time = new Date().getTime();
        queryParams.put("timestamp", time + "");
        queryParams.put("id", answerId);
        queryParams.put("resTable", answerReply);
        queryParams.put("user_id", userId);
        queryParams.put("user_type", replyUserType);
        queryParams.put("sign", ApiSignUtils.signTimestamp(time));
        String content = ObjectEncoder.encode(queryParams);
        LogUtils2.log("dev", "删除我的问题答复==：" + content);
        OkHttpUtils.postString()
                .url("https://api.example/crops-api/MessageService/deleteByNoticeMsgId")
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }
                    public void handleResponse(String response, int id){
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, and then the four app-wide references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
