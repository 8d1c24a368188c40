/*
 * Lists the user's questions page by page, with pull-to-refresh and scroll-to-load-more. Both
 * refresh and the load-more listener ask the presenter for a page of PAGE_SIZE rows. The presenter
 * answers through showAnswers, which replaces or appends rows, or through completeLoad, which
 * shows the empty view. The page field is shared by request and reply: it is set or advanced
 * before each query, so the reply can be checked against it.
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
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.presenter.MineQuestionsPresenter;
import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;
import com.welravia.crops.mvp.ui.adapter.MineQuestionAdapter;

import java.util.ArrayList;

import unnamed.AnswerSubmitContract;
import unnamed.DaggerMineQuestionsComponent;

/**
 * My questions with their review status; a question that passed review opens its detail.
 */
public class MineQuestionsActivity extends BaseSupportActivity<MineQuestionsPresenter> implements AnswerSubmitContract.View2 {

    /**
     * Rows asked for per query; a reply with fewer rows than this can end the list.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout smartRefresh;
    private MineQuestionAdapter adapter;
    /**
     * Number of the page most recently requested, starting at 1. refresh resets it and load-more
     * advances it before querying.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineQuestionsComponent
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
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText(R.string.my_questions);
        View back = findViewById(R.id.img_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> killMyself());
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        adapter = new MineQuestionAdapter(R.layout.mine_question_item, new ArrayList<>());
        // Only rows whose status is exactly "CHECKED" open the detail, and a tap on any other row
        // does nothing. The whole AnswersInfo is passed as the "data_entity" extra.
        adapter.setOnItemClickListener((a, view, position) -> {
            AnswersInfo answer = adapter.getItem(position);
            if ("CHECKED".equals(answer.getStatus())) {
                launchActivity(new Intent(this, AnswerDetailActivity.class).putExtra("data_entity", answer));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // ++page advances the field before the query, so when the reply arrives, page already
        // names the page that was requested.
        adapter.setOnLoadMoreListener(() -> mPresenter.queryQuestions(++page, PAGE_SIZE), recyclerView);
        smartRefresh = findViewById(R.id.smart_refresh);
        smartRefresh.setOnRefreshListener(refreshLayout -> refresh());
        // loadService, which showAnswers and the empty view use, is set up before the first query
        // is sent.
        initLoadService(smartRefresh);
        refresh();
    }

    private void refresh() {
        // Going back to 1 makes showAnswers replace the list instead of appending to it.
        page = 1;
        mPresenter.queryQuestions(page, PAGE_SIZE);
    }

    @Override
    public void showAnswers(DataBean<AnswersInfo> data) {
        loadService.showSuccess();
        int size = data.getRecords() == null ? 0 : data.getRecords().size();
        // Page 1 replaces all rows and turns load-more back on, since an earlier loadMoreEnd may
        // have switched it off. Later pages append only when they carry rows; a null list counts
        // as zero.
        if (page == 1) {
            adapter.setNewData(data.getRecords());
            adapter.setEnableLoadMore(true);
        } else if (size > 0) {
            adapter.addData(data.getRecords());
        }
        // The list is ended only when the reply is for the page now requested and has fewer than
        // PAGE_SIZE rows. For example, page 1 with 7 rows and queryPage 1 ends it, because 7 < 10.
        // Page 2 with 10 rows just completes this load, so the next scroll asks for page 3.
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
        showEmptyView("暂无提问", this::refresh);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner when a query finishes.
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
