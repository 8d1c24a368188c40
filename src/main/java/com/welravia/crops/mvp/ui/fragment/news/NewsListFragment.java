/*
 * Shows the news list for one channel, with pull-to-refresh and paged loading. newInstance stores
 * the channel id in the arguments, and Dagger injects the presenter. onCreateView binds the two
 * view fields to the root view built by the base class. initData then reads the id, sets up
 * refresh and the list, and requests the first page at once. Pull-to-refresh calls loadFirstPage
 * on the presenter and the load-more footer calls loadNextPage, both with the same channelId. The
 * presenter calls hideLoading to end both indicators.
 */
package com.welravia.crops.mvp.ui.fragment.news;

import android.annotation.SuppressLint;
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
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.crops.R;
import com.welravia.crops.mvp.presenter.NewsListPresenter;
import com.welravia.crops.mvp.ui.adapter.NewsListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.CustomLoadMoreView;
import unnamed.DaggerNewsListComponent;
import unnamed.NewsListContract;
import unnamed.NewsListModule;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

@SuppressLint("ValidFragment")
public class NewsListFragment extends BaseSupportFragment<NewsListPresenter> implements NewsListContract.NewsListContractView {


    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Not assigned in this class. When it is null, initAdapter skips all list setup, leaving
     * rvNews with no layout manager or adapter.
     */
    public NewsListAdapter adapter;

    //频道id
    private int channelId;

    public NewsListFragment() {
    }

    /**
     * The only shown way to supply the id. The key "channelId" must match the key initData reads.
     */
    public static NewsListFragment newInstance(int channelId) {
        NewsListFragment newsListFragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt("channelId", channelId);
        newsListFragment.setArguments(args);
        return newsListFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This component's builder uses setAppComponent and setModule; the module wraps this view,
        // and inject fills mPresenter.
        DaggerNewsListComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new NewsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the fragment was built with the bare constructor and no arguments, getArguments
        // returns null and this throws.
        channelId = getArguments().getInt("channelId");
        initRefresh();
        initAdapter();
        // The first page loads as soon as data is initialised, not in lazyLoad.
        loadNews();
    }

    /**
     * Adds nothing to the base behaviour; loading starts in initData.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }


    private void initRefresh() {
        //材料风格刷新头
        mSmartRefresh.setRefreshHeader(new MaterialHeader(context));
        int color = getResources().getColor(R.color.blue_0799ea);
        mSmartRefresh.setPrimaryColors(new int[]{color});
        hideLoading();
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadNews();
            }
        });
    }

    private void initAdapter() {
        if (adapter != null) {
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            rvNews.setLayoutManager(new LinearLayoutManager(context));
            rvNews.setItemAnimator(new DefaultItemAnimator());
            // Draws a divider between vertically stacked rows.
            rvNews.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            // The load-more footer is installed before the adapter is attached.
            initLoadMoreView();
            rvNews.setAdapter(adapter);
            // Registered without a RecyclerView argument, after setAdapter has attached the
            // adapter to rvNews.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMoreNews();
                }
            });
        }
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
        // The guard skips calls made before binding or after unbinding, when the field is null.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore(true);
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

    /**
     * The base class builds the root view, and binding it fills rvNews and mSmartRefresh before
     * initData uses them. The returned Unbinder is not kept.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 初始化加载数据
     */
    public void loadNews() {
        // Requests the first page for this channel. Both initData and pull-to-refresh come through
        // here.
        mPresenter.loadFirstPage(channelId);
    }

    /**
     * 加载更多
     */
    public void loadMoreNews() {
        // Requests the next page for the same channel when the load-more footer is reached.
        mPresenter.loadNextPage(channelId);
    }

}
