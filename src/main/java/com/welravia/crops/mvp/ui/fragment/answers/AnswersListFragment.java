/*
 * Shows the question-and-answer list for one channel, with pull-to-refresh and load-more paging.
 * Dagger setup injects the presenter, and the adapter must already be set when initData runs.
 * initData reads the channel id from the arguments, configures the refresh header, then wires the
 * adapter into the list. The first fetch waits for lazyLoad. Pull-to-refresh, the adapter callback
 * and lazyLoad all reload the first page through loadAnswers, while scrolling to the end calls
 * loadMoreAnswers. The presenter calls hideLoading to close whichever refresh or load-more
 * indicator is open.
 */
package com.welravia.crops.mvp.ui.fragment.answers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.crops.R;
import com.welravia.crops.mvp.presenter.AnswersListPresenter;
import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.AnswersListContract;
import unnamed.AnswersListModule;
import unnamed.CustomLoadMoreView;
import unnamed.DaggerAnswersListComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ViewCallback;

/**
 * 首页问答列表
 */
@SuppressLint("ValidFragment")
public class AnswersListFragment extends BaseSupportFragment<AnswersListPresenter> implements AnswersListContract.AnswersListContractView {

    /**
     * Filled by AnswersListFragment_ViewBinding from the inflated layout, so it is null until
     * binding runs.
     */
    @BindView(R.id.rv_answers)
    RecyclerView rvAnswers;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Nothing in this class assigns this field, and initAdapter uses it without a null check, so
     * it must be set before initData.
     */
    public HomeQuestionAdapterNew adapter;

    //频道id
    private int channelId;

    public AnswersListFragment() {
    }

    /**
     * Builds the component from the app component and a module wrapping this view, then injects
     * this fragment's fields, including mPresenter, which both load methods use.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAnswersListComponent
                .builder()
                .appComponent(appComponent)
                .module(new AnswersListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_answers_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The key is "channel_id", so the arguments must use that exact key. If the key is absent,
        // getInt returns 0, and if no arguments were set, this throws a NullPointerException.
        channelId = getArguments().getInt("channel_id");
        initRefresh();
        initAdapter();
    }

    /**
     * The first page is requested here rather than in initData, so no fetch happens until the base
     * class triggers lazy loading.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadAnswers();
    }

    private void initRefresh() {
        //材料风格刷新头
        mSmartRefresh.setRefreshHeader(new MaterialHeader(context));
        int color = getResources().getColor(R.color.blue_0799ea);
        // A one-element array gives the Material header its single primary color.
        mSmartRefresh.setPrimaryColors(new int[]{color});
        // Closes any refresh or load-more state before the listener is attached.
        hideLoading();

        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAnswers();
            }
        });
    }


    private void initAdapter() {
        // Gives the adapter the host activity and a callback that reloads the first page; the
        // callback always returns false.
        adapter.attach(activity, new ViewCallback() {
            @Override
            public boolean onCallback(Object action) {
                loadAnswers();
                return false;
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvAnswers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvAnswers.setItemAnimator(new DefaultItemAnimator());
        // The load-more footer is installed before setAdapter, so the list shows it from the first
        // layout.
        initLoadMoreView();
        rvAnswers.setAdapter(adapter);
        // Passing rvAnswers ties the load-more trigger to this RecyclerView, so reaching the end
        // of the list calls loadMoreAnswers.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreAnswers();
            }
        }, rvAnswers);
    }

    private void initLoadMoreView() {
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The view fields are null before binding and after unbinding, so a presenter callback in
        // that window does nothing.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            // Passing true reports the load-more as successful and clears its footer state.
            mSmartRefresh.finishLoadMore(true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is built.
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

    /**
     * 加载数据
     */
    public void loadAnswers() {
        // Lazy loading, pull-to-refresh and the adapter callback all route here, and each uses the
        // same channelId.
        mPresenter.loadAnswers(channelId);
    }

    public void loadMoreAnswers() {
        // Called only from the adapter's load-more listener, for the next page of the same
        // channel.
        mPresenter.loadMoreAnswers(channelId);
    }
}
