/*
 * Lets the user type a new nickname, prefilled with the current one. Saving sends nothing to the
 * server from here: a non-blank trimmed name is posted on the event bus under the
 * "modify_username" tag, and the screen closes. The injected presenter is not called anywhere in
 * this class.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.presenter.ModifyNickNamePresenter;

import unnamed.DaggerModifyNickNameComponent;
import unnamed.ErrorContract;
import unnamed.EventBusHelper;
import unnamed.ModifyNickNameModule;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * Edits the nickname. The name is posted as "modify_username"; PersonInfoActivity shows and saves it.
 */
public class ModifyNickNameActivity extends BaseSupportActivity<ModifyNickNamePresenter> implements ErrorContract.View2 {

    private EditText nickNameEdit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyNickNameComponent
                .builder()
                .appComponent(appComponent)
                .module(new ModifyNickNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_nick_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText(R.string.modify_nick_name);
        View back = findViewById(R.id.img_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> killMyself());
        nickNameEdit = findViewById(R.id.nick_name_edit);
        // The field stays blank when no user is logged in.
        if (MyApplication.userInfo != null) {
            nickNameEdit.setText(MyApplication.userInfo.getUserName());
        }
        findViewById(R.id.nick_name_save).setOnClickListener(v -> saveNickName());
    }

    private void saveNickName() {
        // Leading and trailing spaces are dropped, so input made only of spaces counts as empty.
        String name = nickNameEdit.getText().toString().trim();
        // An empty name shows a toast and keeps the screen open, with nothing posted.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show("请输入昵称");
            return;
        }
        // The tag must match the subscriber's tag, or no one receives the new name.
        EventBusHelper.post(name, "modify_username");
        // Closes right after posting; there is no reply or confirmation to wait for.
        killMyself();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
