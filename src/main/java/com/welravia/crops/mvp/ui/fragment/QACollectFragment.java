/*
 * Paged list of the user's collected posts with pull-to-refresh and load-more. initData sets up
 * the refresh layout and the list, shows the loading view and requests page 1. The page field is
 * the shared state: resetAndLoad sets it to 1, loadNextPage increments it, and reloadFirstPage
 * steps it back after a failed later page. Replies come back through showAnswers, which replaces
 * rows for page 1, appends them for later pages and decides whether more pages remain.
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
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.presenter.QACollectPresenter;
import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.FirstPageCallback;
import unnamed.ItemClickListener;
import unnamed.LoadMoreListener;
import unnamed.QACollectComponent;
import unnamed.QACollectContract;
import unnamed.QACollectModule;
import unnamed.RefreshListener;

/**
 * 农技问答 收藏
 */
public class QACollectFragment extends BaseBootFragment<QACollectPresenter> implements QACollectContract.View {
    private HomeQuestionAdapterNew adapter;
    /**
     * Current one-based page; it moves before the request is sent, so it names the page being
     * loaded, not the last one received.
     */
    private int page = 1;
    private int pageSize = 10;

    @BindView(R.id.mRecyclerView)
    RecyclerView eRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.load_view)
    CommonLoadingView mCommonLoadingView;

    public static QACollectFragment newInstance() {
        QACollectFragment fragment = new QACollectFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QACollectComponent.builder()
            .appComponent(appComponent)
            .qACollectModule(new QACollectModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qacollect, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before the first request, because handleData ignores any reply
        // that arrives while it is null.
        initRefresh();
        initRecycler();
        showLoading();
        resetAndLoad();
    }

    private void initRefresh() {
        smartRefresh.setRefreshHeader(new MaterialHeader(context));
        int color = getResources().getColor(R.color.blue_0799ea);
        smartRefresh.setPrimaryColors(new int[]{color});
        smartRefresh.setOnRefreshListener(new RefreshListener(this));
        smartRefresh.setEnableRefresh(true);
    }

    private void initRecycler() {
        adapter = new HomeQuestionAdapterNew(R.layout.c_item_home_hot_question_image_new, new ArrayList<AnswersInfo>());
        adapter.attach(activity, new ItemClickListener(this));
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        eRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        eRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        eRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eRecyclerView.setAdapter(adapter);
        // Load-more is attached here; handleData re-enables it on each page-1 reply and ends it
        // once the last page is seen.
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), eRecyclerView);
    }

    public void resetAndLoad() {
        page = 1;
        requestPage();
    }

    public void loadNextPage() {
        // Incremented before the request; if that page fails, reloadFirstPage decrements it again,
        // so a retry asks for the same page.
        page++;
        requestPage();
    }

    private void requestPage() {
        mPresenter.loadCollectedPosts(page,pageSize);
    }

    @Override
    public void showLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.showLoading();
        }

    }

    @Override
    public void hideLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.hideLoading();
        }
        // Both the refresh and load-more indicators are stopped, whichever one started the
        // request; the null checks cover calls made after the views are unbound.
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
    public void reloadFirstPage() {
        // For a later page, the counter is rolled back and load-more is marked failed, keeping
        // rows already shown; a failure while on page 3 leaves page at 2. On page 1 the empty view
        // is shown with a FirstPageCallback.
        if (page != 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        showEmptyView("", new FirstPageCallback(this));
    }

    @Override
    public void showAnswers(DataBean<AnswersInfo> data) {
        handleData(data);
    }

    private void handleData(DataBean<AnswersInfo> data) {
        if (adapter == null) {
            return;
        }
        // A null records list counts as zero items here, but the next check then treats it as a
        // failed load.
        int itemCount = data.getRecords() == null ? 0 : data.getRecords().size();
        List<AnswersInfo> nextPageData = data.getRecords();
        if (nextPageData == null) {
            reloadFirstPage();
            return;
        }
        // Page 1 replaces all rows, so a refresh never keeps old posts; a later page with no
        // records adds nothing.
        if (page == 1) {
            adapter.setNewData(nextPageData);
            adapter.setEnableLoadMore(true);
        } else if (itemCount > 0) {
            adapter.addData(nextPageData);
        }
        // The list ends only when the reply is for the current page and is short. With pageSize
        // 10, page 3 returning 4 records ends loading, while 10 records, or a reply whose
        // queryPage differs, just completes this load.
        if (data.getQueryPage() == page && itemCount < pageSize) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
