/*
 * Screen that lets the user change their password. It has three password fields, each with a
 * checkbox that switches its masking, and a commit button. Dagger injects the presenter in
 * setupActivityComponent. initData wires the masking toggles and a reactive watcher that shows or
 * hides the commit button. A commit click runs local checks on the new password, then sends the
 * old and new passwords through the ApiClient singleton. The reply is parsed as JSON into
 * ResultDataBean: success closes the screen, and anything else shows a toast.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Type;

import butterknife.BindView;
import butterknife.OnClick;

import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.presenter.ModifyPwdPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import okhttp3.Call;

import unnamed.DaggerModifyPwdComponent;
import unnamed.ModifyPwdModule;
import unnamed.RetryContract;
import unnamed.ApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.PasswordValidator;
import unnamed.LoadingDialog;

public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements RetryContract.View2 {

    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.sourcePwd1)
    EditText sourcePwd1;
    @BindView(R.id.lookSourcePwd)
    CheckBox lookSourcePwd;
    @BindView(R.id.newPwd)
    EditText newPwd;
    @BindView(R.id.lookNewPwd)
    CheckBox lookNewPwd;
    @BindView(R.id.againPwd)
    EditText againPwd;
    @BindView(R.id.lookAgainPwd)
    CheckBox lookAgainPwd;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.img_left)
    TextView imgLeft;
    /**
     * Assigned in initData, so submitChange depends on initData having run first.
     */
    private ApiClient pwdRepository;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module as its view, then
        // injects the presenter field.
        DaggerModifyPwdComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ModifyPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base class inflates; the @BindView fields are only filled once this
        // layout exists.
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText("修改密码");
        imgLeft.setVisibility(View.VISIBLE);
        pwdRepository = ApiClient.getInstance();
        bindVisibilityToggles();
        bindPwdInputs();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, "修改中");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * Keeps the commit button visible only while the old and new password fields both hold
     * non-blank text. Each textChanges stream emits the current text on subscription, and skip(1)
     * drops it. As a result, combineLatest fires only after every one of the three fields has been
     * edited at least once; until then the button keeps the visibility the layout gives it.
     */
    private void bindPwdInputs() {
        Observable.combineLatest(
                RxTextView.textChanges(sourcePwd1).skip(1),
                RxTextView.textChanges(newPwd).skip(1),
                RxTextView.textChanges(againPwd).skip(1), new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) throws Exception {
                        boolean isEmpty = StringUtils.isEmpty(sourcePwd1.getText().toString().trim());
                        if (isEmpty) {
                            ToastUtils.show("请输入原始密码");
                            return false;
                        }
                        if (StringUtils.isEmpty(newPwd.getText().toString().trim())) {
                            ToastUtils.show("请输入新密码");
                            return false;
                        }
                        return true;
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    commit.setVisibility(View.VISIBLE);
                } else {
                    commit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each checkbox switches the masking of its own field. Checked applies
     * PasswordTransformationMethod, which shows dots; unchecked applies
     * HideReturnsTransformationMethod, which shows the plain text.
     */
    private void bindVisibilityToggles() {
        lookSourcePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sourcePwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    sourcePwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        lookNewPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    newPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    newPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        lookAgainPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    againPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    againPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on null before handing the text to the framework's snackbar helper.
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

    @OnClick(value = {R.id.img_left, R.id.commit})
    void onViewClick(View v) {
        // The back view closes the screen; commit runs validation and then the request.
        switch (v.getId()) {

            case R.id.img_left:
                killMyself();
                break;
            case R.id.commit:
                submitChange();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the new password in a fixed order and stops at the first failing rule with a toast,
     * so only one message appears per tap. The strings are read untrimmed, unlike in
     * bindPwdInputs, so surrounding spaces reach both the comparison and the server.
     */
    private void submitChange() {
        String oldPwdStr = sourcePwd1.getText().toString();
        String newPwdStr = newPwd.getText().toString();
        String againPwdStr = againPwd.getText().toString();
        // Requires an exact match: for example "abc123" and "abc123 " differ and are rejected.
        if (!newPwdStr.equals(againPwdStr)) {
            ToastUtils.show("两次密码不一致");
            return;
        }

        // The length rule shares its message resource with the character-class rule further down.
        if (!PasswordValidator.isLengthValid(newPwdStr)) {
            ToastUtils.show(getString(R.string.pwd_check_protocol));
            return;
        }

        if (PasswordValidator.containsCommonWord(newPwdStr)) {
            ToastUtils.show("不能含有横向连续字符串");
            return;
        }
        if (PasswordValidator.containsForbiddenWord(newPwdStr)) {
            ToastUtils.show("不能含有斜向连续字符串");
            return;
        }
        if (PasswordValidator.hasSequentialChars(newPwdStr)) {
            ToastUtils.show("不能含有a-z,z-a连续字符串");
            return;
        }
        if (PasswordValidator.hasRepeatedChars(newPwdStr)) {
            ToastUtils.show("不能含有连续4个相同的字符串");
            return;
        }
        // Adds the three int results from PasswordValidator. A total of 1 or less is rejected, so
        // the password must score in more than one of the digit, letter and special-character
        // checks.
        int type = PasswordValidator.hasDigit(newPwdStr) +
                PasswordValidator.hasLetter(newPwdStr) +
                PasswordValidator.hasSpecialChar(newPwdStr);
        if (type <= 1) {
            ToastUtils.show(getString(R.string.pwd_check_protocol));
            return;
        }
        // The dialog is dismissed in both callbacks, so every path through the request closes it.
        showLoading();
        pwdRepository.changePassword(oldPwdStr, newPwdStr, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                ToastUtils.show("修改失败");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                Type type1 = new TypeToken<ResultDataBean>() {
                }.getType();
                // Gson maps the raw body onto ResultDataBean; the anonymous TypeToken supplies
                // that class as the target type.
                ResultDataBean result = (ResultDataBean) new Gson().fromJson(response, type1);
                // A missing result or isSuccess false shows the server's message, or a generic
                // failure text when nothing was parsed. Only success shows the success toast and
                // finishes the activity.
                if (StringUtils.isEmpty(result) || !result.isSuccess()) {
                    ToastUtils.show(StringUtils.isEmpty(result) ? "修改失败" : result.getMessage());
                } else {
                    ToastUtils.show("修改成功");
                    finish();
                }
            }
        });
    }
}
