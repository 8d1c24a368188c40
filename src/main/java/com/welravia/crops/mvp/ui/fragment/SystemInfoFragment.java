/*
 * Lists the logged-in member's messages in pages of PAGE_SIZE. A refresh or the first showing asks
 * the presenter for page 1, and load more asks for the next page. Replies come back through
 * showMessages, which replaces or appends rows and decides whether more pages can follow. Deleting
 * a row sends the matching delete call and removes the row locally. The page field is shared by
 * every one of these paths, and it is what tells a first page from a later one.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.app.BaseBootFragment;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.MessageBean;
import com.welravia.crops.mvp.presenter.SystemInfoPresenter;
import com.welravia.crops.mvp.ui.adapter.MineMessageAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaggerSystemInfoComponent;
import unnamed.SystemInfoContract;
import unnamed.SystemInfoFragmentModule;

/**
 * The member's messages (the system tab of MyMessageActivity): pull to refresh, load more at the
 * end, tap to open, delete per row.
 */
public class SystemInfoFragment extends BaseBootFragment<SystemInfoPresenter> implements SystemInfoContract.View2 {

    /**
     * Rows asked for per request. It is also the size showMessages compares a reply against to
     * stop load more, and the count handed to refreshComplete.
     */
    private static final int PAGE_SIZE = 10;

    private LRecyclerView recyclerView;
    private MineMessageAdapter adapter;
    /**
     * The 1-based page of the last request. refresh resets it to 1, load more raises it before
     * asking, and showMessages reads it to choose between replacing the rows and appending to
     * them.
     */
    private int page = 1;

    public static SystemInfoFragment newInstance() {
        return new SystemInfoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSystemInfoComponent
                .builder()
                .appComponent(appComponent)
                .module(new SystemInfoFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getView() returns the layout from initView, so this lookup relies on initView having run
        // before initData.
        recyclerView = getView().findViewById(R.id.mRecyclerView);
        adapter = new MineMessageAdapter(context);
        // The list shows the LRecyclerViewAdapter wrapper, and MineMessageAdapter is handed a
        // reference to that wrapper.
        LRecyclerViewAdapter recyclerAdapter = new LRecyclerViewAdapter(adapter);
        adapter.setRecyclerAdapter(recyclerAdapter);
        adapter.setOnDeleteListener(this::deleteMessage);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setOnRefreshListener(this::refresh);
        // page is raised before the query, so the first load more after a refresh requests page 2
        // with 10 rows.
        recyclerView.setOnLoadMoreListener(() -> {
            page++;
            mPresenter.queryMyMessages(page, PAGE_SIZE, null, null);
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first time the fragment is shown, it loads page 1.
        refresh();
    }

    private void refresh() {
        page = 1;
        mPresenter.queryMyMessages(page, PAGE_SIZE, null, null);
    }

    /**
     * Notices are deleted by their message id as resId, answer and soil messages by id; the row goes
     * at once, since the presenter does not report the result.
     */
    private void deleteMessage(int position) {
        // Works on a copy of the items and hands the shortened list back through setItems. A
        // position at or past the end does nothing.
        List<MessageBean> items = new ArrayList<>(adapter.getItems());
        if (position >= items.size()) {
            return;
        }
        MessageBean message = items.remove(position);
        // ANSWER and SOIL rows go to deleteAnswerReply with the id before the type, and every
        // other type goes to deleteNotice with the type before the id. Both calls pass the
        // logged-in user id and 0.
        if ("ANSWER".equals(message.getType()) || "SOIL".equals(message.getType())) {
            mPresenter.deleteAnswerReply(message.getId(), message.getType(), MyApplication.getLoginUserId(), 0);
        } else {
            mPresenter.deleteNotice(message.getType(), message.getId(), MyApplication.getLoginUserId(), 0);
        }
        adapter.setItems(items);
        // Deleting the last remaining row switches the screen to the empty view.
        if (items.isEmpty()) {
            showEmpty();
        }
    }

    @Override
    public void showMessages(DataBean<MessageBean> data) {
        // A reply with null records is treated as an empty page.
        List<MessageBean> records = data.getRecords() == null ? new ArrayList<>() : data.getRecords();
        loadService.showSuccess();
        // Page 1 replaces the rows, and any later page is appended to a copy of the current rows.
        if (page == 1) {
            adapter.setItems(records);
        } else {
            List<MessageBean> items = new ArrayList<>(adapter.getItems());
            items.addAll(records);
            adapter.setItems(items);
        }
        // Stops load more only when the reply is for the page just asked for and is short. For
        // example, page 3 with 4 of 10 rows sets no-more, while a full page of 10, or a reply
        // whose query page differs from page, leaves load more on.
        recyclerView.setNoMore(data.getQueryPage() == page && records.size() < PAGE_SIZE);
    }

    @Override
    public void showEmpty() {
        adapter.setItems(new ArrayList<>());
        // Empties the list and shows the empty view with its message; the retry action on that
        // view runs refresh.
        showEmptyView("暂无消息", this::refresh);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Skips the call while initData has not yet set the list. refreshComplete ends the list's
        // refresh or load-more state.
        if (recyclerView != null) {
            recyclerView.refreshComplete(PAGE_SIZE);
        }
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
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
