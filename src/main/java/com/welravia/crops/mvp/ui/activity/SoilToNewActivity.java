/*
 * Screen that lists tips in numbered rows. initData shows the left toolbar button, sets the title,
 * attaches a SoilToNewAdapter backed by the activity's own tips list and asks the presenter for
 * tips. The reply arrives through showTips, which refills that same list in place and notifies the
 * adapter. onViewClicked ends the screen with finish.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.mvp.presenter.SoilToNewPresenter;
import com.welravia.crops.mvp.ui.adapter.SoilToNewAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaggerSoilToNewComponent;
import unnamed.SoilToNewContract;

/**
 * 测土配肥
 */
public class SoilToNewActivity extends BaseSupportActivity<SoilToNewPresenter> implements SoilToNewContract.View {
    private SoilToNewAdapter adapter;
    /**
     * Never reassigned: it is handed to the adapter at construction, and showTips clears and
     * refills this same instance.
     */
    private List<String> tips = new ArrayList<>();

    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ewmIv)
    ImageView ewmIv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // fields, including mPresenter, which requestTips calls.
        DaggerSoilToNewComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_soil_to_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("测土配肥");
        // The adapter has to be attached before the request, because showTips calls
        // adapter.notifyDataSetChanged and would fail on a null adapter.
        setupRecyclerView();
        requestTips();
    }

    private void setupRecyclerView() {
        // The null check keeps one adapter, and so one tips list, across repeated setup calls.
        if (adapter == null) {
            adapter = new SoilToNewAdapter(R.layout.item_soil_to_new, tips);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    private void requestTips() {
        mPresenter.loadTips();
    }

    /**
     * Left empty, so the presenter's showLoading call before posting shows nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * data must be non-null because addAll is called on it; an empty list leaves the screen with
     * no rows.
     */
    @Override
    public void showTips(List<String> data) {
        tips.clear();
        tips.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_left})
    public void onViewClicked() {
        finish();
    }
}
