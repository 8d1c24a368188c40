/*
 * Resets a forgotten password in two steps. First the user requests an SMS code for a phone
 * number, which starts a countdown on the code button. Then the user submits the phone, the code
 * and the new password twice. Submission runs local checks first; if all pass, the presenter sends
 * the reset and the screen closes on a success response. The views found in initData are shared by
 * both flows, so initData must run before either click handler.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.presenter.ForgetPwdPresenter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;

import unnamed.ApiClient;
import unnamed.DaggerForgetPwdComponent;
import unnamed.ForgetPwdModule;
import unnamed.LoadingDialog;
import unnamed.PasswordValidator;
import unnamed.PhoneValidator;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.WaitContract;

/**
 * 忘记密码: a new password for the phone, confirmed by the SMS code sent to it (type 1), checked by
 * the same rules as registration.
 */
public class ForgetPwdActivity extends BaseSupportActivity<ForgetPwdPresenter> implements WaitContract.View2 {

    /**
     * Seconds before another code can be requested; it sets both the number of ticks and the first
     * text shown.
     */
    private static final int COUNTDOWN_SECONDS = 120;

    private EditText phoneNumEt;
    private EditText codeEt;
    private EditText pwdEt;
    private EditText pwdEtAgain;
    private TextView code;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is injected here; submit calls it, so it stays null if this step is skipped.
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .module(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("忘记密码");
        TextView imgLeft = findViewById(R.id.img_left);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(v -> killMyself());
        phoneNumEt = findViewById(R.id.phoneNumEt);
        codeEt = findViewById(R.id.codeEt);
        pwdEt = findViewById(R.id.pwdEt);
        pwdEtAgain = findViewById(R.id.pwdEtAgain);
        code = findViewById(R.id.code);
        code.setOnClickListener(v -> requestCode());
        findViewById(R.id.commit).setOnClickListener(v -> submit());
    }

    /**
     * Checks the phone locally before any request, empty first and then format, each with its own
     * toast.
     */
    private void requestCode() {
        String phone = phoneNumEt.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("手机号码不能为空");
            return;
        }
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.show("手机号码格式不正确，请重新出入");
            return;
        }
        ApiClient.getInstance().getValidateCode(phone, 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("获取验证失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // The server message is shown whether or not the call succeeded. A generic failure
                // text is used instead when the message is null or empty, or when the body does
                // not parse.
                ResultDataBean<String> bean = new Gson().fromJson(response, new TypeToken<ResultDataBean<String>>() {
                }.getType());
                ToastUtils.show(bean != null && !StringUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : "获取验证失败");
                // Only a successful response locks the button, so a failed request can be retried
                // at once.
                if (bean != null && bean.isSuccess()) {
                    startCountdown();
                }
            }
        });
    }

    /**
     * Worked timing: interval emits tick 0 after one second, mapped to 120 - 1 = 119; take(120)
     * stops after tick 119, which maps to 0, so the button unlocks 120 seconds after the request
     * succeeded.
     */
    private void startCountdown() {
        code.setEnabled(false);
        code.setTextColor(getResources().getColor(R.color.black_222222));
        code.setText("剩余" + COUNTDOWN_SECONDS + "秒");
        // Ticks are counted on the io scheduler but observed on the main thread, since the handler
        // changes the button's text, colour and enabled state.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(COUNTDOWN_SECONDS)
                .map(tick -> COUNTDOWN_SECONDS - (tick + 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> {
                    if (left == 0) {
                        code.setEnabled(true);
                        code.setText(R.string.huo_qu_yan_zheng_ma);
                        code.setTextColor(getResources().getColor(R.color.yellow_ffd62a));
                    } else {
                        code.setText("剩余 " + left + " 秒");
                    }
                }));
    }

    /**
     * The checks of RegisterActivity, in its order; the first failure is shown.
     */
    private void submit() {
        String phone = phoneNumEt.getText().toString();
        String smsCode = codeEt.getText().toString();
        String pwd = pwdEt.getText().toString();
        String againPwd = pwdEtAgain.getText().toString();
        // Emptiness and match checks run before the password rules, so an empty code with
        // mismatched passwords reports the missing code, not the mismatch.
        String error = null;
        if (!PhoneValidator.isValidPhone(phone)) {
            error = "手机号码格式错误";
        } else if (StringUtils.isEmpty(pwd)) {
            error = "请输入密码";
        } else if (StringUtils.isEmpty(againPwd)) {
            error = "请再次输入密码";
        } else if (StringUtils.isEmpty(smsCode)) {
            error = "请输入验证码";
        } else if (!pwd.equals(againPwd)) {
            error = "两次密码不一致";
        } else if (!PasswordValidator.isLengthValid(pwd)) {
            error = getString(R.string.pwd_check_protocol);
        } else if (PasswordValidator.containsCommonWord(pwd)) {
            error = "不能含有横向连续字符串";
        } else if (PasswordValidator.containsForbiddenWord(pwd)) {
            error = "不能含有斜向连续字符串";
        } else if (PasswordValidator.hasSequentialChars(pwd)) {
            error = "不能含有a-z,z-a连续字符串";
        } else if (PasswordValidator.hasRepeatedChars(pwd)) {
            error = "不能含有连续4个相同的字符串";
        } else if (PasswordValidator.hasDigit(pwd) + PasswordValidator.hasLetter(pwd) + PasswordValidator.hasSpecialChar(pwd) <= 1) {
            // Reached when the digit, letter and special-character results, added as ints, sum to
            // 1 or less; this step reuses the length-rule message.
            error = getString(R.string.pwd_check_protocol);
        }
        if (error != null) {
            ToastUtils.show(error);
            return;
        }
        // Both callbacks close this dialog before doing anything else, so it is gone as soon as
        // the request's answer arrives.
        showLoading();
        mPresenter.resetPassword(phone, pwd, smsCode, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                ToastUtils.show("修改失败");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                // Parsed without a type argument, since only success and message are read.
                ResultDataBean result = new Gson().fromJson(response, ResultDataBean.class);
                if (result == null || !result.isSuccess()) {
                    ToastUtils.show(result == null || StringUtils.isEmpty(result.getMessage()) ? "修改失败" : result.getMessage());
                    return;
                }
                ToastUtils.show("修改成功");
                // On success the screen closes and returns to whatever launched it.
                killMyself();
            }
        });
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, "提交中");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message with an exception before showing it.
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
}
