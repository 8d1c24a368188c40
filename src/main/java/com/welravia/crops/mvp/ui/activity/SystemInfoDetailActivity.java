/*
 * Shows one system message: title, formatted time and body. When the intent carries a MessageBean
 * under "item", it is shown at once with no request. Otherwise, the presenter loads the message by
 * "system_info_id" and showDetail displays the first record it gets back. While that load runs, a
 * loading dialog is shown.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.MessageBean;
import com.welravia.crops.mvp.presenter.SystemInfoDetailPresenter;

import unnamed.DaggerSystemInfoDetailComponent;
import unnamed.DateUtils;
import unnamed.LoadingDialog;
import unnamed.StringUtils;
import unnamed.SystemInfoDetailContract;
import unnamed.SystemInfoDetailModule;

/**
 * One system notice: the "item" extra (MessageBean, from the message list) is shown as it is; a
 * notice known only by its "system_info_id" (from a push) is loaded first.
 */
public class SystemInfoDetailActivity extends BaseSupportActivity<SystemInfoDetailPresenter> implements SystemInfoDetailContract.View2 {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSystemInfoDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(new SystemInfoDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_info_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("消息详情");
        View back = findViewById(R.id.img_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> killMyself());
        // A missing extra yields null and falls through to loading by ID.
        MessageBean item = (MessageBean) getIntent().getSerializableExtra("item");
        if (item != null) {
            showMessageBean(item);
        } else {
            // With no "system_info_id" extra, getIntExtra returns the default 0, and that 0 is
            // what gets queried.
            mPresenter.loadDetail(getIntent().getIntExtra("system_info_id", 0));
        }
    }

    /**
     * Finds the views on each call instead of caching them, since this runs at most once or twice
     * per screen.
     */
    private void showMessageBean(MessageBean message) {
        ((TextView) findViewById(R.id.title)).setText(message.getTitle());
        ((TextView) findViewById(R.id.date)).setText(DateUtils.format(message.getAddTime()));
        ((TextView) findViewById(R.id.content)).setText(message.getContent());
    }

    @Override
    public void showDetail(DataBean<MessageBean> data) {
        // A null reply or an empty record list leaves the views as laid out. Only the first record
        // is shown, even if more come back.
        if (data != null && !StringUtils.isEmptyList(data.getRecords())) {
            showMessageBean(data.getRecords().get(0));
        }
    }

    @Override
    public void showLoading() {
        // The empty string gives the dialog no message text.
        LoadingDialog.show(this, "");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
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
