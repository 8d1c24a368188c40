/*
 * Drives the ask-a-question screen by loading speciality classes, loading provinces and submitting
 * a question, then passing each result to the view. Speciality classes come from a signed HTTP
 * POST built here: a parameter map gets the current time, a sign made from that same time, and the
 * query fields, then is encoded and posted as JSON. Provinces and question submission use
 * Observables from the model instead; each is delayed, retried on error, observed on the main
 * thread and bound to the view's lifecycle. Every callback checks mRootView first, because a reply
 * can arrive after the view is gone.
 */
package com.welravia.crops.mvp.presenter;

import android.app.Application;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.ProvinceBeanEntity;
import com.welravia.crops.mvp.model.entity.SpecialityBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.Call;
import okhttp3.MediaType;

import unnamed.ApiSignUtils;
import com.google.gson.Gson;
import unnamed.LogUtils2;
import unnamed.ObjectEncoder;
import unnamed.ProvinceContract;
import unnamed.ResultObserver;
import com.google.gson.reflect.TypeToken;

@ActivityScope
public class AskQuestionPresenter extends BasePresenter<ProvinceContract.Model, ProvinceContract.View2> {
    /**
     * Public references kept beside the base presenter's model and view; onDestroy sets all four
     * to null.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;
    /**
     * Holds the latest provinces stream; each loadProvinces call replaces it with a fresh one from
     * the model before subscribing.
     */
    private Observable<ResultDataBean<ProvinceBeanEntity>> provinceObservable;
    /**
     * Holds the latest submission stream; askQuestion replaces it on every call, so each call
     * sends its own request.
     */
    private Observable<ResultDataBean<String>> questionObservable;


    public AskQuestionPresenter(ProvinceContract.Model model, ProvinceContract.View2 rootView) {
        super(model, rootView);
    }

    //专长分类查询
    public void loadExpertClassList() {
        // Starts from the shared client parameters and adds the query fields to the same map
        // before it is encoded.
        Map<String, Object> stringObjectMap = ApiSignUtils.getClientParams();
        // The clock is read once and that value feeds both the timestamp field and the sign, so
        // the two always match; reading the clock twice could make them differ.
        long timestamp = new Date().getTime();
        stringObjectMap.put("timestamp", timestamp);
        stringObjectMap.put("level", 1);
        stringObjectMap.put("queryPage", 1);
        stringObjectMap.put("querySize", -1);
        stringObjectMap.put("sign", ApiSignUtils.signTimestamp(timestamp));
        String content = ObjectEncoder.encode(stringObjectMap);
        LogUtils2.logDebug("AppLog", "专长分类查询==：" + content);
        // If the view is already gone, nothing is sent, although the parameters were already built
        // and logged.
        if (mRootView == null) return;
        // Loading is shown here, and both onError and handleResponse hide it, so either outcome
        // clears it while the view exists.
        mRootView.showLoading();
        OkHttpUtils.postString()
                .url("https://api.example/fnzjyy-api/ExpertService/queryExpertClassList")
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


                    // Hides loading and parses the body as a paged speciality result. The records
                    // reach the view only when the result, its data and the records list are all
                    // present; otherwise it returns quietly and shows nothing. The success flag is
                    // not read, so any reply that carries a records list is displayed.
                    public void handleResponse(String response, int id) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        ResultDataBean<DataBean<SpecialityBean>> dataBeanResultDataBean =
                                new Gson().fromJson(response,
                                        new TypeToken<ResultDataBean<DataBean<SpecialityBean>>>() {
                                        }.getType());
                        if (dataBeanResultDataBean == null || dataBeanResultDataBean.getData() == null
                                || dataBeanResultDataBean.getData().getRecords() == null)
                            return;
                        mRootView.showSpecialities(dataBeanResultDataBean.getData().getRecords());
                    }
                });
    }

    //省市下级
    public void loadProvinces() {
        // The stream is fetched from the model on each call, so a second call starts a new request
        // rather than reusing the first.
        provinceObservable = mModel.getProvinces();
        // The 200 ms delay applies to emitted results. Because retryWhen sits above the source, a
        // failure resubscribes and runs the model request again on the io scheduler.
        provinceObservable.delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<ProvinceBeanEntity>() {
                    @Override
                    public void onSuccess(ProvinceBeanEntity data) {
                        if (mRootView == null) return;
                        List<ProvinceBean> records = data.getRecords();
                        // A missing or empty records list shows a no-data message instead of an
                        // empty list.
                        if (records == null || records.size() <= 0) {
                            mRootView.showMessage("暂无数据");
                            return;
                        }
                        mRootView.showProvinces(records);
                    }

                    @Override
                    public void onFailure(String code, String error) {
                        if (mRootView == null) return;
                        mRootView.showMessage(error);
                    }
                });
    }

    //发起问题
    public void askQuestion(int areaId, int expertClassId, int expertId, String createUser,
                            int expertUserId, String realName, List<String> image_urls) {
        // All seven arguments pass straight to the model's queryExperts, which builds the
        // submission stream.
        questionObservable = mModel.queryExperts(areaId, expertClassId, expertId,
                createUser, expertUserId, realName, image_urls);
        questionObservable.delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResultObserver<String>() {

                    @Override
                    public void onSuccess(String data) {
                        if (mRootView == null) return;
                        LogUtils.debugInfo("AppLog", "发起问题=====" + data);
                        // The returned string is only logged; the view is told of success without
                        // it.
                        mRootView.onSubmitSuccess();
                    }

                    @Override
                    public void onFailure(String code, String error) {
                        if (mRootView == null) return;
                        mRootView.showMessage(error);
                    }
                });
    }

    /**
     * Declared to throw Exception so that it matches RxJava's Action and can be passed to
     * doFinally as a method reference.
     */
    private void hideLoading() throws Exception{
        if (mRootView == null) return;
        mRootView.hideLoading();
    }



    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four public references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
