/*
 * Binds a phone number and password to the account whose userId arrives in the intent, after SMS
 * code verification. Tapping the code button runs an Rx chain that checks the phone number,
 * requests a code from ApiClient and shows a 120-second countdown, keeping the button disabled
 * until the countdown ends. The bind button checks the phone and password rules in a fixed order
 * and then calls bindPhone. On success, the returned user is logged in, the unionid extra is saved
 * and an event is posted before the screen closes.
 */
package com.welravia.crops.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.jess.arms.di.component.AppComponent;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import unnamed.ApiClient;
import unnamed.EventBusHelper;
import com.google.gson.Gson;
import unnamed.LoginHelper;
import unnamed.PasswordValidator;
import unnamed.PhoneValidator;
import unnamed.LoadingDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class BandAccountActivity extends BaseSupportActivity {
    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.phoneNumEt)
    EditText phoneNumEt;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.lookPwd)
    CheckBox lookPwd;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.code)
    TextView code;
    /**
     * Stream from code-button clicks to countdown values; built in initData, and each accepted
     * click emits the remaining seconds.
     */
    private Observable<Long> observable;
    /**
     * Subscription to observable; onDestroy disposes it so the timer stops delivering ticks to a
     * destroyed screen.
     */
    private Disposable disposable;
    private ApiClient accountApi;
    private long userId;
    private String unionId;
    /**
     * Countdown length in seconds, which is also the number of interval ticks taken.
     */
    private static int time = 120;
    private Consumer<Long> onNext;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.band_account_view;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives userId 0 and a missing unionid gives null; both values are passed
        // on unchanged to bindPhone and saveUnionId.
        userId = getIntent().getIntExtra("userId", 0);
        unionId = getIntent().getStringExtra("unionid");
        commonToolbarTitleTv.setText("绑定");
        imgLeft.setVisibility(View.VISIBLE);

        accountApi = ApiClient.getInstance();

        // Unchecked shows the password as plain text and checked masks it; the box's starting
        // state comes from the layout.
        lookPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });


        observable = RxView.clicks(code)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        // Returning Observable.empty() ends this click's branch without emitting,
                        // so no code is requested and no countdown starts. The outer click stream
                        // stays alive for the next tap.
                        if (StringUtils.isEmpty(phoneNumEt.getText().toString())) {
                            ToastUtils.show("手机号码不能为空");
                            return Observable.empty();
                        } else {
                            return Observable.just(true);
                        }

                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(@NonNull Boolean aBoolean) throws Exception {
                        // The format check is separate from the emptiness check above, so an empty
                        // field gets its own message.
                        if (!PhoneValidator.isValidPhone(phoneNumEt.getText().toString())) {
                            ToastUtils.show("手机号码格式不正确，请重新出入");
                            return Observable.empty();
                        }

                        //界面进行倒计时
                        RxView.enabled(code).accept(false);
                        // The label starts at the full 120 because interval's first tick arrives
                        // only after one second, and that tick shows 119.
                        RxTextView.text(code).accept("剩余" + time + "秒");
                        RxTextView.color(code).accept(getResources().getColor(R.color.black_222222));

                        // The code request runs alongside the countdown; a failed request shows a
                        // toast but neither stops the countdown nor re-enables the button.
                        sendVerificationCode();

                        // Ticks are produced on the io scheduler and moved to the main thread
                        // before they touch the button. take(time) keeps 120 ticks numbered 0 to
                        // 119, and the map turns tick n into 120 - (n + 1), so the values run 119,
                        // 118, ... 0.
                        return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                                .take(time)//设置循环执行的次数
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(@NonNull Long o) throws Exception {
                                        return time - (o + 1);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                });


        onNext = new Consumer<Long>() {
            @Override
            public void accept(Long o) throws Exception {

                // The last tick maps to 0, which restores the button's text, colour and enabled
                // state so that another code can be requested; every other value only updates the
                // label.
                if (o == 0) {
                    RxView.enabled(code).accept(true);
                    RxTextView.text(code).accept(getString(R.string.huo_qu_yan_zheng_ma));
                    RxTextView.color(code).accept(getResources().getColor(R.color.yellow_ffd62a));
                } else {
                    RxTextView.text(code).accept("剩余 " + o + " 秒");
                }
            }
        };
        // Subscribing here attaches the click listener; without this subscription the code button
        // does nothing.
        disposable = observable.subscribe(onNext);

    }

    @OnClick({R.id.bandBn, R.id.img_left})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bandBn:
                bandAccount();
                break;
        }
    }

    /**
     * Only the first failing rule is reported, in this order: phone format, empty password,
     * length, the word and character-pattern checks, then character variety. The code typed in
     * codeEt is not checked here.
     */
    private void bandAccount() {
        final String phoneNum = phoneNumEt.getText().toString();
        final String pwd = pwdEt.getText().toString();
        final String validPwd = codeEt.getText().toString();

        if (!PhoneValidator.isValidPhone(phoneNum)) {
            ToastUtils.show("手机号码格式错误");
        } else if (StringUtils.isEmpty(pwd)) {
            ToastUtils.show("请输入密码");
        } else if (!PasswordValidator.isLengthValid(pwd)) {
            ToastUtils.show(getString(R.string.pwd_check_protocol));
        } else if (PasswordValidator.containsCommonWord(pwd)) {
            ToastUtils.show("不能含有横向连续字符串");
        } else if (PasswordValidator.containsForbiddenWord(pwd)) {
            ToastUtils.show("不能含有斜向连续字符串");
        } else if (PasswordValidator.hasSequentialChars(pwd)) {
            ToastUtils.show("不能含有a-z,z-a连续字符串");
        } else if (PasswordValidator.hasRepeatedChars(pwd)) {
            ToastUtils.show("不能含有连续4个相同的字符串");
        } else if (!(PasswordValidator.hasDigit(pwd) + PasswordValidator.hasLetter(pwd) + PasswordValidator.hasSpecialChar(pwd) > 1)) {
            ToastUtils.show(getString(R.string.pwd_check_protocol));
        } else {
            LoadingDialog.show(getApplicationContext(), "");
            // bindPhone receives the SMS code as its third argument and the new password as its
            // fourth.
            accountApi.bindPhone(userId, phoneNum, validPwd, pwd, new StringCallback() {
                @Override
                public void onResponse(@NonNull String response, int id) {
                    LoadingDialog.dismiss();
                    Type type = new TypeToken<ResultDataBean<UserInfo>>() {
                    }.getType();
                    // The response is parsed as a ResultDataBean wrapping UserInfo; Gson returns
                    // null for an empty body, and the check below treats that as failure.
                    ResultDataBean<UserInfo> data = new Gson().fromJson(response, type);
                    // If the result reports failure, the loading dialog is closed, the user
                    // is shown a message and the screen stays open.
                    if (data == null || !data.isSuccess()) {
                        ToastUtils.show((data != null && !StringUtils.isEmpty(data.getMessage())) ? data.getMessage() : "绑定失败");
                        return;
                    }
                    // The new user is stored and the unionid saved before band_account_success is
                    // posted, and only then does the screen close.
                    MyApplication.loginUser(data.getData());
                    LoginHelper.saveUnionId(context, unionId);
                    EventBusHelper.post(data, "band_account_success");
                    finish();
                }

                // A network error only closes the loading dialog; no message is shown and the form
                // keeps what was typed.
                @Override
                public void onError(Call call, Exception e, int id) {
                    LoadingDialog.dismiss();
                }
            });
        }

    }


    /**
     * 获取验证码
     *
     */
    private void sendVerificationCode() {
        String phoneNum = phoneNumEt.getText().toString();
        accountApi.getValidateCode(phoneNum, 2, new StringCallback() {

                    @Override
                    public void onResponse(@NonNull String response, int id) {
                        Type type = new TypeToken<ResultDataBean<String>>() {
                        }.getType();
                        ResultDataBean<String> data = new Gson().fromJson(response, type);
                        // A callback id of 0 shows nothing; any other id shows the server's
                        // message, or a default failure text when there is none. The parsed
                        // success flag is not consulted.
                        switch (id) {
                            case 0:
                                break;
                            default:

                                ToastUtils.show((data != null && !StringUtils.isEmpty(data.getMessage())) ? data.getMessage() : "获取验证失败");
                                break;
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("获取验证失败");

                    }
                }

        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is null only if initData never ran.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
