/*
 * Lists the experts the user has collected, paged ten at a time with pull-to-refresh and
 * load-more. requestPage only asks the presenter to load a page; the data comes back through the
 * View2 methods showExpert and showEmpty, and loading state through showLoading and hideLoading.
 * The shared pageIndex decides whether a result replaces or extends the adapter's list, and
 * whether an empty result ends paging or shows the full-screen empty view.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.app.BaseBootFragment;
import com.welravia.crops.mvp.model.entity.ExpertInfo;
import com.welravia.crops.mvp.presenter.ExpertCollectPresenter;
import com.welravia.crops.mvp.ui.adapter.AgriExpertAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaggerExpertCollectComponent;
import unnamed.ExpertCollectModule;
import unnamed.ExpertContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ViewCallback;
import unnamed.ProgressView;

public class ExpertCollectFragment extends BaseBootFragment<ExpertCollectPresenter> implements ExpertContract.View2 {

    @BindView(R.id.mRecyclerView)
    RecyclerView eRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Separate loading widget toggled by showLoading and hideLoading; it is bound alongside the
     * list by ExpertCollectFragment_ViewBinding.
     */
    @BindView(R.id.load_view)
    CommonLoadingView mCommonLoadingView;

    private AgriExpertAdapter expertAdapter;
    public static ExpertCollectFragment newInstance() {
        return new ExpertCollectFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExpertCollectComponent
                .builder()
                .appComponent(appComponent)
                .module(new ExpertCollectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expert_collect, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresh();
        initList();
    }

    private void initList() {
        expertAdapter = new AgriExpertAdapter(R.layout.agri_expert_item_view, new ArrayList<ExpertInfo>());
        // Whenever the adapter reports back through this callback, the list reloads from page 1;
        // the returned false is handed back to the adapter.
        expertAdapter.setHost(activity, new ViewCallback() {
            @Override
            public boolean onCallback(Object obj) {
                refreshList();
                return false;
            }
        });
        expertAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        eRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        eRecyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        eRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eRecyclerView.setAdapter(expertAdapter);

        expertAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, eRecyclerView);

    }

    private void initRefresh() {
        smartRefresh.setRefreshHeader(new MaterialHeader(context));
        int blue = getResources().getColor(R.color.blue_0799ea);
        smartRefresh.setPrimaryColors(new int[]{blue});
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshList();
            }
        });
        smartRefresh.setEnableRefresh(true);
    }

    /**
     * pageIndex is 1-based, and pageSize also marks the last page in bindRecords.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private void refreshList(){
        pageIndex = 1;
        requestPage();
    }
    private void loadNextPage(){
        pageIndex += 1;
        requestPage();
    }

    /**
     * Removes the row at index from the adapter's own list and hands the same list back to
     * setNewData to redraw it; index must lie between 0 and size minus 1, or List.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeExpert(int index) {
        List<ExpertInfo> dataBack = expertAdapter.getData();
        dataBack.remove(index);
        expertAdapter.setNewData(dataBack);
    }

    @Override
    protected void lazyLoad() {
        // The first page is fetched on lazy load rather than in initData.
        super.lazyLoad();
        refreshList();
    }

    private void requestPage() {
        // No callback is passed; results reach this fragment only through its showExpert and
        // showEmpty overrides.
        mPresenter.loadCollectedExperts(pageIndex, pageSize);
    }

    @Override
    public void showLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        // Also ends any running pull-to-refresh or load-more animation, so both first-page and
        // later-page requests stop their indicators.
        if (mCommonLoadingView != null) {
            mCommonLoadingView.hide();
        }
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore(false);
        }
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showEmpty() {
        // An empty answer on a later page means there is nothing more, so paging ends and the rows
        // already shown stay; only an empty first page shows the empty view, whose retry restarts
        // from page 1.
        if (pageIndex != 1) {
            if (expertAdapter != null) {
                expertAdapter.loadMoreEnd(true);
            }
            return ;
        }
        showEmptyView("", new ProgressView.Callback() {
            @Override
            public void onDone() {
                refreshList();
            }
        });

    }

    @Override
    public void showExpert(DataBean<ExpertInfo> expertInfoDataBean) {
        bindRecords(expertInfoDataBean);
    }

    private void bindRecords(DataBean<ExpertInfo> data) {
        if (expertAdapter == null) return ;

        int size = data.getRecords() == null ? 0 : data.getRecords().size();
        List<ExpertInfo> records = data.getRecords();
        // Null records go through showEmpty, so on page 2 or later they end paging instead of
        // showing the empty view.
        if (records == null) {
            showEmpty();
            return ;
        }

        // Page 1 replaces the list and re-enables load-more after an earlier loadMoreEnd; later
        // pages append only when non-empty.
        if (pageIndex == 1) {
            expertAdapter.setNewData(records);
            expertAdapter.setEnableLoadMore(true);
        }
        else {
            if (size > 0) {
                expertAdapter.addData(records);
            }
        }

        // Paging ends when the reply is for the page asked for and is shorter than pageSize, e.g.
        // page 2 with 7 of 10; a full page of 10 keeps load-more active.
        if (data.getQueryPage() == pageIndex && size < pageSize) {
            expertAdapter.loadMoreEnd(true);
        } else {
            expertAdapter.loadMoreComplete();
        }
    }
}
