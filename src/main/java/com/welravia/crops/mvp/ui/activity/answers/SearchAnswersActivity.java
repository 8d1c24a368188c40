/*
 * Searches answers as the user types and shows the results in a pull-to-refresh list. Text changes
 * from the edit box are debounced and passed to search on the main thread. search stores the
 * keyword and either clears the list or asks the presenter for a fresh search. Pull-to-refresh,
 * the empty view's retry and the adapter's load-more all reuse that stored keyword, so every
 * request matches the last debounced input. initData sets up the load service before input
 * watching starts, because an empty keyword calls showLoading, which uses loadService without a
 * null check.
 */
package com.welravia.crops.mvp.ui.activity.answers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.viewcall.LottieLoadingCallback;
import com.welravia.crops.R;
import com.welravia.crops.mvp.presenter.SearchAnswersPresenter;
import com.welravia.crops.mvp.ui.adapter.AnswersListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import unnamed.AnswerSearchContract;
import unnamed.CustomLoadMoreView;
import unnamed.DaggerSearchAnswersComponent;
import unnamed.ProgressView;
import unnamed.SearchAnswersModule;
import unnamed.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SearchAnswersActivity extends BaseSupportActivity<SearchAnswersPresenter> implements AnswerSearchContract.View2 {
    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.rv_answers)
    RecyclerView rvAnswers;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Returns the layout resource id to inflate; the views bound above come from it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_answers;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module that receives this
        // activity as its view, then injects into this activity.
        DaggerSearchAnswersComponent
                .builder()
                .appComponent(appComponent)
                .searchAnswersModule(new SearchAnswersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresh();
        initLoadService(mSmartRefresh);
        initRecycler();
        watchSearchInput();
    }


    private void watchSearchInput() {
        // debounce emits only after 500 ms with no further change, so typing "ab" quickly runs one
        // search for "ab" rather than two. It delivers on a computation thread, which is why
        // observeOn moves back to the main thread before views are touched. The subscription is
        // registered through addDisposable.
        addDisposable(RxTextView.textChanges(editContent)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(this::search));
    }

    /**
     * Last debounced query; it is null until the first emission, then read by refresh and
     * load-more.
     */
    private String keyword;

    /**
     * An empty query empties the list and calls showLoading, which here shows the load service's
     * content state; any other query starts a fresh first-page search.
     */
    private void search(String keyword) throws Exception {
        this.keyword = keyword;
        if (StringUtils.isEmpty(this.keyword)) {
            answersAdapter.setNewData(null);
            showLoading();
        } else {
            refreshAnswers();
        }
    }

    private void initRefresh() {
        MaterialHeader header = new MaterialHeader(context);
        mSmartRefresh.setRefreshHeader(header);
        int blue = getResources().getColor(R.color.blue_0799ea);
        mSmartRefresh.setPrimaryColors(new int[]{blue});
        // Runs before initLoadService, so only the refresh layout is reset here; hideLoading skips
        // the load service while it is still null.
        hideLoading();
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshAnswers();
            }
        });
    }

    public AnswersListAdapter answersAdapter;

    private void initRecycler() {
        // With no adapter, the list gets no layout manager, decoration or load-more handling.
        if (answersAdapter != null) {
            answersAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            rvAnswers.setLayoutManager(new LinearLayoutManager(context));
            rvAnswers.setItemAnimator(new DefaultItemAnimator());
            rvAnswers.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            // The custom load-more footer is set before the adapter is attached to the list.
            initLoadMoreView();
            rvAnswers.setAdapter(answersAdapter);

            answersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMoreAnswers();
                }
            });
        }
    }

    private void initLoadMoreView() {
        answersAdapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void showLoading() {
        // Switches the load service to its content state rather than showing a loading view.
        loadService.showSuccess();
    }

    @Override
    public void hideLoading() {
        // Ends both the pull-to-refresh and the load-more indicators, marking load-more as
        // successful.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore(true);
        }
        // Only replaces the Lottie loading state, so an empty or other state shown by the load
        // service is kept.
        if (loadService != null && loadService.getCurrentCallback() == LottieLoadingCallback.class) {
            loadService.showSuccess();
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
        finish();
    }

    // Only a count of 1 shows the empty view, which retries the search when done
    @Override
    public void showCount(int count) {
        switch (count) {
            case 1:
                showEmptyView("", new ProgressView.Callback() {
                    @Override
                    public void onDone() {
                        refreshAnswers();
                    }
                });
                break;
        }
    }

    public void refreshAnswers() {
        // Passes the stored keyword as it is, with no emptiness check; pull-to-refresh, search and
        // the empty view's retry all come through here.
        mPresenter.search(keyword);
    }

    public void loadMoreAnswers() {
        // An empty or null keyword makes a load-more request do nothing.
        if (StringUtils.isNotEmpty(keyword)) {
            mPresenter.loadMore(keyword);
        }
    }

    @OnClick({R.id.img_left,R.id.ask_btn})
    public void onClick(View view) {
        // img_left closes the screen.
        switch (view.getId()){
            case R.id.img_left:
                finish();
                break;
        }
    }
}
