/*
 * Lists the user's soil test applications page by page, with pull-to-refresh and load-more on
 * scroll. refresh starts again at page 1, and each load-more query advances page first. The
 * presenter replies through showSoil with a page of records, or through completeLoad, which shows
 * the empty view with a retry that calls refresh.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.welravia.crops.mvp.presenter.MineSoilPresenter;
import com.welravia.crops.mvp.ui.adapter.MineSoilAdapter;

import java.util.ArrayList;

import unnamed.SoilContract;
import unnamed.DaggerMineSoilComponent;

/**
 * My soil test applications with their status; a finished test opens its fertilizer advice
 * (MineSoilAdapter).
 */
public class MineSoilActivity extends BaseSupportActivity<MineSoilPresenter> implements SoilContract.View2 {

    /**
     * Rows per query; a shorter final reply stops further loading.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout smartRefresh;
    private MineSoilAdapter adapter;
    /**
     * Page last requested. It is read by showSoil to tell a first page from a later one.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineSoilComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText(R.string.my_soil);
        View back = findViewById(R.id.img_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> killMyself());
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        // No item click listener is attached here.
        adapter = new MineSoilAdapter(R.layout.mine_soil_item, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The pre-increment stores the requested page number before the call, so showSoil can
        // compare it with the reply's queryPage.
        adapter.setOnLoadMoreListener(() -> mPresenter.querySoils(++page, PAGE_SIZE), recyclerView);
        smartRefresh = findViewById(R.id.smart_refresh);
        smartRefresh.setOnRefreshListener(refreshLayout -> refresh());
        // Must run before refresh so that loadService exists for showSoil and showEmptyView.
        initLoadService(smartRefresh);
        refresh();
    }

    private void refresh() {
        page = 1;
        mPresenter.querySoils(page, PAGE_SIZE);
    }

    @Override
    public void showSoil(DataBean<SoilBean> data) {
        loadService.showSuccess();
        int size = data.getRecords() == null ? 0 : data.getRecords().size();
        // On page 1 the rows are replaced and load-more is re-enabled after any earlier end. Later
        // pages add rows only when the reply has some.
        if (page == 1) {
            adapter.setNewData(data.getRecords());
            adapter.setEnableLoadMore(true);
        } else if (size > 0) {
            adapter.addData(data.getRecords());
        }
        // Ends load-more only when the reply matches the current page and is short. For example,
        // requested page 2, queryPage 2 and 4 rows gives loadMoreEnd. A reply with 10 rows, or one
        // whose queryPage differs, only completes this load.
        if (data.getQueryPage() == page && size < PAGE_SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * The first page came back empty or failed.
     */
    @Override
    public void completeLoad() {
        showEmptyView("暂无测土申请", this::refresh);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation after a query.
        smartRefresh.finishRefresh();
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
