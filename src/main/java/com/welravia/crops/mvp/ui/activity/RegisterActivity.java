/*
 * Registration screen: it collects a phone number, an SMS code and a password typed twice, checks
 * them locally, and passes them to the presenter to create an account. A code request runs through
 * setupCodeButton, which throttles clicks and checks the number before requestVerifyCode calls the
 * SMS service. Only a successful reply starts startCountdown, which disables the code button and
 * counts its label down each second. The countdown subscription is kept in countdownDisposable so
 * that a new countdown, or onDestroy, can dispose of it. On a successful registration the returned
 * user is logged in, the phone number is saved and the screen closes.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.UserInfo;
import com.welravia.crops.mvp.presenter.RegisterPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.sample.AgentWebManager;
import com.just.agentweb.sample.bean.AgentType;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import unnamed.ApiClient;
import unnamed.DaggerRegisterComponent;
import com.google.gson.Gson;
import com.alibaba.fastjson.JSON;
import unnamed.LoadingDialog;
import unnamed.LoginHelper;
import unnamed.OfflineContract;
import unnamed.PasswordValidator;
import unnamed.PhoneValidator;
import unnamed.RegisterModule;
import com.alibaba.fastjson.TypeReference;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonParseException;

/**
 * 注册
 */

public class RegisterActivity extends BaseSupportActivity<RegisterPresenter> implements OfflineContract.View2 {
    /**
     * Sets both the length of the code countdown in seconds and the number of timer ticks taken;
     * being static and not final, it is shared by every instance of this screen.
     */
    private static int countdownSeconds = 120;

    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.phoneNumEt)
    EditText phoneNumEt;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.pwdEtAgain)
    EditText pwdEtAgain;
    @BindView(R.id.lookPwd)
    CheckBox lookPwd;
    @BindView(R.id.lookPwdpwdEtAgain)
    CheckBox lookPwdpwdEtAgain;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.tv_agree_text)
    TextView mAgreeTextTV;
    @BindView(R.id.tv_agree_text2)
    TextView mAgreeText2TV;
    @BindView(R.id.cb_agree)
    CheckBox mAgreeCB;

    /**
     * Obtained in initData and used only by requestVerifyCode to ask for an SMS code.
     */
    private ApiClient smsService;
    /**
     * Holds the current countdown subscription; it is disposed before a new countdown starts and
     * in onDestroy, so an old timer cannot keep updating the button.
     */
    private Disposable countdownDisposable;
    /**
     * Rebuilt on every startCountdown call and held only for the subscription made at the end of
     * that method.
     */
    private Observable<Long> countdownTimer;
    private Consumer<Long> countdownObserver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity passed to RegisterModule, then injects, which
        // supplies the mPresenter used by submitRegister.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base class inflates for this screen.
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The agreement texts are HTML so the titles inside the font tags render in orange;
        // tapping either view opens the matching page through onViewClick.
        mAgreeTextTV.setText(Html.fromHtml("已查看并同意<font color=\"#FF6600\">《布谷声声用户协议》</font>"));
        mAgreeText2TV.setText(Html.fromHtml("和<font color=\"#FF6600\">《布谷声声用户隐私协议》</font>"));
        commonToolbarTitleTv.setText(getString(R.string.register));
        imgLeft.setVisibility(View.VISIBLE);

        smsService = ApiClient.getInstance();

        // 初始化密码显示/隐藏
        initPasswordToggles();

        // Called once, so every later click on the code button goes through the same throttled
        // subscription.
        setupCodeButton();
    }

    private void initPasswordToggles() {
        // Checked means masked: unchecking shows the password as plain text and checking hides it
        // again, so the box state alone sets the mode.
        lookPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    //未选中：明文显示
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //选中：隐藏密码
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Same rule for the confirmation field, toggled independently of the first.
        lookPwdpwdEtAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    //未选中：明文显示
                    pwdEtAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //选中：隐藏密码
                    pwdEtAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, "注册中");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * R.id.code is listed here but has no case below, so its clicks fall to default; the code
     * request itself is driven by the subscription in setupCodeButton.
     */
    @OnClick({R.id.img_left, R.id.code, R.id.register,
            R.id.tv_agree_text, R.id.tv_agree_text2})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                killMyself();
                break;
            case R.id.register:
                submitRegister();
                break;
            case R.id.tv_agree_text:
                // Opens the user agreement page in an in-app web screen with the common jump type;
                // the privacy case below does the same with its own title and page.
                AgentWebManager.Builder builder = new AgentWebManager.Builder(activity)
                        .setTitle("布谷声声用户协议")
                        .setUrl("http://app.example:53321/upload/bgss/html/UserAgreement.html");
                builder.setJumpType(AgentType.COMMON);
                builder.startActivity();
                break;
            case R.id.tv_agree_text2:
                AgentWebManager.Builder builder2 = new AgentWebManager.Builder(activity)
                        .setTitle("布谷声声用户隐私协议")
                        .setUrl("http://app.example:53321/upload/bgss/html/UserPrivacy.html");
                builder2.setJumpType(AgentType.COMMON);
                builder2.startActivity();
                break;
            default:
                break;
        }
    }


    /**
     * 提交注册
     */
    private void submitRegister() {
        // Checks run in a fixed order and stop at the first failure with its own toast. For
        // example, an unchecked agreement box with an empty phone field shows only the agreement
        // message.
        if (!mAgreeCB.isChecked()) {
            ToastUtils.showToast("请先查看并同意《布谷声声用户协议》和《布谷声声用户隐私协议》");
            return;
        }
        String _mobilePhone = phoneNumEt.getText().toString();
        String _code = codeEt.getText().toString();
        String _pwd = pwdEt.getText().toString();
        String _againPwd = pwdEtAgain.getText().toString();

        // 手机号校验
        if (!PhoneValidator.isValidPhone(_mobilePhone)) {
            ToastUtils.showToast("手机号码格式错误");
            return;
        }
        if (StringUtils.isEmpty(_pwd)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(_againPwd)) {
            ToastUtils.showToast("请再次输入密码");
            return;
        }
        if (StringUtils.isEmpty(_code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        // Both fields are known to be non-empty here, so the comparison is exact and
        // case-sensitive; a mismatch is reported before any strength rule runs.
        if (!_pwd.equals(_againPwd)) {
            ToastUtils.showToast("两次密码不一致");
            return;
        }

        // 使用 PasswordValidator 进行密码强度校验
        if (!PasswordValidator.isLengthValid(_pwd)) {
            ToastUtils.showToast(getString(R.string.pwd_check_protocol));
            return;
        }
        if (PasswordValidator.containsCommonWord(_pwd)) {
            ToastUtils.showToast("不能含有横向连续字符串");
            return;
        }
        if (PasswordValidator.containsForbiddenWord(_pwd)) {
            ToastUtils.showToast("不能含有斜向连续字符串");
            return;
        }
        if (PasswordValidator.hasSequentialChars(_pwd)) {
            ToastUtils.showToast("不能含有a-z,z-a连续字符串");
            return;
        }
        if (PasswordValidator.hasRepeatedChars(_pwd)) {
            ToastUtils.showToast("不能含有连续4个相同的字符串");
            return;
        }

        // 使用 PasswordValidator 检查至少包含两种字符类型
        boolean checkPass = PasswordValidator.hasDigit(_pwd) + PasswordValidator.hasLetter(_pwd)
                + PasswordValidator.hasSpecialChar(_pwd) > 1;

        if (!checkPass) {
            ToastUtils.showToast(getString(R.string.pwd_check_protocol));
            return;
        }
        // The loading dialog is shown before the request and hidden first in both callbacks, so
        // every reply path dismisses it.
        showLoading();
        mPresenter.register(_mobilePhone, _pwd, _code, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hideLoading();
                ToastUtils.showToast("注册失败");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                LogUtils.debugInfo("dev", "注册====" + response);
                // An empty body counts as failure before any parsing is tried.
                if (StringUtils.isEmpty(response)) {
                    ToastUtils.showToast("注册失败");
                    return;
                }
                // Parses the body into a result that wraps UserInfo; when no data came back, the
                // server message is shown if present and a generic failure text otherwise.
                ResultDataBean<UserInfo> _bean = JSON.parseObject(response, new TypeReference<ResultDataBean<UserInfo>>() {
                });
                if (StringUtils.isEmpty(_bean.getData())) {
                    ToastUtils.showToast(StringUtils.isEmpty(_bean.getMessage()) ? "注册失败" : _bean.getMessage());
                    return;
                }
                UserInfo _info = _bean.getData();
                if (_info == null) {
                    ToastUtils.showToast("注册失败");
                    return;
                }
                // Success path: stores the user as logged in, saves the phone number with an empty
                // password string, then closes the screen.
                MyApplication.loginUser(_info);
                LoginHelper.saveCredentials(context, _info.getMobilePhone(), "");
                ToastUtils.showToast("注册成功");
                killMyself();
            }
        });
    }

    /**
     * 设置获取短信验证码按钮逻辑
     */
    private void setupCodeButton() {
        // Only the first click in each second passes, then the phone field is checked. Invalid
        // input maps to an empty stream, so nothing reaches the subscriber, and valid input emits
        // true, which triggers the request.
        RxView.clicks(code)
                // 防止手抖
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object o) throws Exception {
                        String _mobilePhone = phoneNumEt.getText().toString();
                        if (StringUtils.isEmpty(_mobilePhone)) {
                            ToastUtils.showToast("手机号码不能为空");
                            return Observable.empty();
                        }
                        if (!PhoneValidator.isValidPhone(_mobilePhone)) {
                            ToastUtils.showToast("手机号码格式不正确，请重新出入");
                            return Observable.empty();
                        }
                        return Observable.just(true);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 发送验证码
                        requestVerifyCode();
                    }
                });
    }


    /**
     * 验证码倒计时逻辑
     */
    private void startCountdown() {
        // The button is disabled and its label set before the timer starts, so it cannot be
        // pressed again during the countdown; exceptions from these consumers are only printed.
        try {
            RxView.enabled(code).accept(false);
            RxTextView.text(code).accept("剩余" + countdownSeconds + "秒");
            RxTextView.color(code).accept(getResources().getColor(R.color.black_222222));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ticks every second on an io thread, takes countdownSeconds ticks and maps tick n to the
        // seconds left. With 120, tick 0 gives 119 and the last tick, 119, gives 0. Results are
        // delivered on the main thread because they change the view.
        countdownTimer = Observable
                .interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(countdownSeconds)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countdownSeconds - (aLong + 1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        countdownObserver = new Consumer<Long>() {
            @Override
            public void accept(Long remainingSeconds) throws Exception {
                // Zero is the last value emitted, so this branch restores the enabled button, its
                // original text and its colour once the count ends.
                if (remainingSeconds == 0) {
                    RxView.enabled(code).accept(true);
                    RxTextView.text(code).accept(getString(R.string.huo_qu_yan_zheng_ma));
                    RxTextView.color(code).accept(getResources().getColor(R.color.yellow_ffd62a));
                } else {
                    RxTextView.text(code).accept("剩余 " + remainingSeconds + " 秒");
                }
            }
        };

        // Disposing the previous countdown first keeps two timers from writing to the same button.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        countdownDisposable = countdownTimer.subscribe(countdownObserver);
    }

    /**
     * 提交手机号到后台获取验证码
     */
    private void requestVerifyCode() {
        // Sends the phone field's current text with 0 as the second argument; an error only shows
        // a toast, and the button stays enabled because no countdown starts.
        smsService.getValidateCode(phoneNumEt.getText().toString(),  0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showToast("获取验证失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // A parse failure leaves bean null, which shows the generic failure text and skips
                // the countdown.
                Gson gson = new Gson();
                ResultDataBean<String> bean = null;
                try {
                    bean = gson.fromJson(response, new TypeToken<ResultDataBean<String>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                // The server message is shown whether or not the request succeeded, but only a
                // successful result starts the countdown.
                ToastUtils.showToast(bean != null && !StringUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : "获取验证失败");
                if (bean != null && bean.isSuccess()) {
                    // 开启定时器
                    startCountdown();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer touch the button after the screen is
        // destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
