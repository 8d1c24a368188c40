/*
 * Shows the user's collected knowledge entries as a paged list with pull-to-refresh and load-more
 * at the end of the list. Dagger injects the presenter. lazyLoad, a pull or a tap on the empty
 * view resets pageIndex to 1, and reaching the list's end increments it; each then asks the
 * presenter for that page. The presenter answers through showAgriKnow, which fills or extends the
 * adapter and decides whether paging has ended, or through showEmpty, which shows the empty view
 * or rolls the page back.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.app.BaseBootFragment;
import com.welravia.crops.mvp.model.entity.AgriKnowInfo;
import com.welravia.crops.mvp.presenter.AgriKnowCollecctPresenter;
import com.welravia.crops.mvp.ui.activity.AgriKnowDetActivity;
import com.welravia.crops.mvp.ui.adapter.AgriKnowAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgriKnowCollectModule;
import unnamed.AgriKnowContract;
import unnamed.DaggerAgriKnowCollecctComponent;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ProgressView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AgriKnowCollecctFragment extends BaseBootFragment<AgriKnowCollecctPresenter> implements AgriKnowContract.View2 {

    /**
     * Filled by AgriKnowCollecctFragment_ViewBinding and set back to null by its unbind, hence the
     * null checks in the loading callbacks.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView knowView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.load_view)
    CommonLoadingView mCommonLoadingView;
    /**
     * Null until initList runs from initData; handleData returns early while it is null.
     */
    private AgriKnowAdapter adapter;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the view, and inject sets the mPresenter that
        // requestData uses.
        DaggerAgriKnowCollecctComponent
                .builder()
                .appComponent(appComponent)
                .repositoryModule(new AgriKnowCollectModule( this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_agri_know_collecct, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresh();
        initList();
    }


    /**
     * The adapter starts with an empty mutable list. A click sends the entry's resId as "konwId"
     * and its position as "index", the same index that removeKnow later takes.
     */
    private void initList() {
        adapter = new AgriKnowAdapter(R.layout.agri_know_item_view, new ArrayList<AgriKnowInfo>());
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        knowView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        knowView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        knowView.setItemAnimator(new DefaultItemAnimator());
        knowView.setAdapter(adapter);
        knowView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, AgriKnowDetActivity.class);
                AgriKnowInfo agriInfo = (AgriKnowInfo) adapter.getItem(position);
                intent.putExtra("konwId", agriInfo.getResId());
                intent.putExtra("index", position);
                ArmsUtils.startActivity(intent);
            }
        });

        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Called by the adapter when the list reaches its end while load-more is enabled.
                loadNextPage();
            }
        }, knowView);
    }

    /**
     * 1-based: page 1 replaces the rows, and later pages append to them.
     */
    private int pageIndex = 1;
    /**
     * Rows per request; a last page shorter than this ends paging in handleData.
     */
    private int pageSize = 10;

    private void initRefresh() {
        smartRefresh.setRefreshHeader(new MaterialHeader(context));
        int colorAccent = getResources().getColor(R.color.blue_0799ea);
        smartRefresh.setPrimaryColors(new int[]{colorAccent});
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndLoad();
            }
        });

        smartRefresh.setEnableRefresh(true);
    }

    private void resetAndLoad() {
        pageIndex = 1;
        requestData();
    }

    private void loadNextPage() {
        // The index goes up before the request; showEmpty rolls it back if the request fails.
        pageIndex++;
        requestData();
    }

    /**
     * Removes the entry at index, whose collect was cancelled on AgriKnowDetActivity (opened with
     * that index).
     */
    public void removeKnow(int index) {
        List<AgriKnowInfo> dataBack = adapter.getData();
        // An index outside the list throws IndexOutOfBoundsException. The same list is handed back
        // to setNewData, so every row is redrawn.
        dataBack.remove(index);
        adapter.setNewData(dataBack);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Each lazy load starts again from page 1.
        resetAndLoad();
    }

    private void requestData() {
        // Results arrive later through showAgriKnow or showEmpty, not as a return value.
        mPresenter.loadKnowledgeCollects(pageIndex,pageSize);
    }

    @Override
    public void showLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.hide();
        }
        if (smartRefresh != null) {
            // Stops the pull indicator and the layout's own load-more indicator; the adapter's
            // footer state is set in handleData and showEmpty.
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
    public void showAgriKnow(DataBean<AgriKnowInfo> resPage) {
        handleData(resPage);
    }

    /**
     * Example: page 1 with 10 records and queryPage 1 replaces the rows and, since 10 is not below
     * pageSize, calls loadMoreComplete so the next scroll asks for page 2. Page 2 with 4 records
     * and queryPage 2 appends them, and since 4 is below 10, paging ends. A queryPage that differs
     * from pageIndex leaves paging open.
     */
    private void handleData(DataBean<AgriKnowInfo> resPage){
        if (adapter == null) return;
        // A null list counts as 0. An empty but non-null list on page 1 clears the rows without
        // showing the empty view, and paging ends.
        int size = resPage.getRecords() == null ? 0 : resPage.getRecords().size();
        List<AgriKnowInfo> list = resPage.getRecords();
        // A null record list shows the empty view on page 1 and ends paging on later pages.
        if (list == null) {
            if (pageIndex == 1) {
                showEmpty();
            } else {
                adapter.loadMoreEnd(true);
            }
            return;
        }
        if (pageIndex == 1) {
            adapter.setNewData(list);
            // Re-enabled on each first page so that paging works again after an earlier end.
            adapter.setEnableLoadMore(true);
        } else if (size > 0) {
            adapter.addData(list);
        }
        if (resPage.getQueryPage() == pageIndex && size < pageSize) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        // On later pages the rows already shown stay, and the footer offers the page again.
        if (pageIndex != 1) {
            pageIndex--;
            adapter.loadMoreFail();
            return;
        }
        // On page 1 the empty view's onDone callback reloads from the first page.
        showEmptyView("", new ProgressView.Callback() {
            @Override
            public void onDone() {
                resetAndLoad();
            }
        });
    }
}
