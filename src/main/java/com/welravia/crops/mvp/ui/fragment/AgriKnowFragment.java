/*
 * Shows one category of farming knowledge articles, chosen by the id passed to newInstance, as a
 * paged list with pull-to-refresh and load-more. Both gestures lead to requestList, which asks the
 * presenter for page pageIndex of pageSize items and parses the JSON reply itself with Gson.
 * pageIndex is shared state: refreshList resets it to 1, loadNextPage increments it and onError
 * steps it back. showRecords and showLoadFailure branch on it to replace or append rows and to
 * decide whether a failure gets the full-screen retry view. Tapping a row opens
 * AgriKnowDetActivity for that article.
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.baselibrary.viewcall.LottieLoadingCallback;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.BaseBootFragment;
import com.welravia.crops.mvp.model.entity.AgriKnowInfo;
import com.welravia.crops.mvp.presenter.AgriKnowPresenter;
import com.welravia.crops.mvp.ui.activity.AgriKnowDetActivity;
import com.welravia.crops.mvp.ui.adapter.AgriKnowAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.DaggerAgriKnowComponent;
import unnamed.AgriKnowModule;
import unnamed.BlankContract;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ProgressView;

public class AgriKnowFragment extends BaseBootFragment<AgriKnowPresenter> implements BlankContract.View2 {

    /**
     * Filled in by AgriKnowFragment_ViewBinding when onCreateView binds, and set back to null by
     * unbind in onDestroyView.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView knowView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private AgriKnowAdapter knowAdapter;
    /**
     * Category id read from the arguments in initData; it is sent with every list request and
     * appended to the fragment tag.
     */
    private int fragmentId;

    /**
     * The only shown way to set the "id" argument that initData reads; a fragment created any
     * other way has no arguments, and getArguments() returns null there.
     */
    public static AgriKnowFragment newInstance(int id){
        AgriKnowFragment fragment = new AgriKnowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAgriKnowComponent
                .builder()
                .appComponent(appComponent)
                .repositoryModule(new AgriKnowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agri_know, container, false);
    }

    //ideal for initializing data or objects needed by the View
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragmentId = getArguments().getInt("id");
        initRefresh();
        initList();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first fetch happens here, not in initData, so page 1 loads when the base class
        // triggers lazy loading.
        refreshList();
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
     * 1-based page number of the most recent request; pageSize is also the threshold showRecords
     * uses to detect the last page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private void refreshList() {
        pageIndex = 1;
        requestList();
    }
    private void loadNextPage() {
        pageIndex += 1;
        requestList();
    }

    /**
     * The callbacks read pageIndex again when they run, so they assume no second request has
     * changed it since this one was issued.
     */
    private void requestList() {
        showLoading();
        mPresenter.loadKnowledgeList(fragmentId, pageIndex, pageSize, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                // Any non-zero request id from the callback is handled as a failed load, the same
                // as unparsable data.
                if (id != 0) {
                    showLoadFailure();
                    return ;
                }
                // Parses the whole envelope; a response that is not valid for this type or has no
                // data is treated as a failed load.
                ResultDataBean<DataBean<AgriKnowInfo>> dataBean;
                try {
                    dataBean = new Gson().fromJson(response, new TypeToken<ResultDataBean<DataBean<AgriKnowInfo>>>(){}.getType());
                } catch (JsonParseException e) {
                    showLoadFailure();
                    return ;
                }
                if (dataBean == null || dataBean.getData() == null) {
                    showLoadFailure();
                    return ;
                }
                showRecords(dataBean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                showLoadFailure();
                // showLoadFailure above has already returned early for pages past 1; here the page
                // number is stepped back so the next load-more asks for the same page again, e.g.
                // a failed page 3 leaves pageIndex at 2.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                    knowAdapter.loadMoreFail();
                }

            }
        });

    }

    private void showLoadFailure() {
        // Only a failed first page replaces the list with the empty view, whose retry callback
        // restarts from page 1; a failed later page leaves the loaded rows visible.
        if (pageIndex != 1) return ;
        showEmptyView("", new ProgressView.Callback() {
            @Override
            public void onDone() {
                refreshList();
            }
        });
    }

    private void initList() {
        knowAdapter = new AgriKnowAdapter(R.layout.agri_know_item_view, new ArrayList<AgriKnowInfo>());
        knowAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        knowView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        knowView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        knowView.setItemAnimator(new DefaultItemAnimator());
        knowView.setAdapter(knowAdapter);

        knowView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, AgriKnowDetActivity.class);
                // Opens the detail screen for the tapped row, passing its id as the "konwId"
                // extra.
                intent.putExtra("konwId", ((AgriKnowInfo)(adapter.getItem(position))).getId());
                ArmsUtils.startActivity(intent);
            }
        });

        // Fires when the list scrolls to the load-more footer; the adapter then waits for
        // loadMoreEnd, loadMoreComplete or loadMoreFail from showRecords or onError.
        knowAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, knowView);

    }

    private void showRecords(DataBean<AgriKnowInfo> data) {
        if (knowAdapter == null) return ;

        // A null records list is treated like a failed load, while an empty non-null list is valid
        // data.
        int size = data.getRecords() == null ? 0 : data.getRecords().size();
        List<AgriKnowInfo> records = data.getRecords();
        if (records == null) {
            showLoadFailure();
            return ;
        }

        // Page 1 replaces the data and re-enables load-more, which an earlier loadMoreEnd may have
        // turned off; later pages only append non-empty results.
        if (pageIndex == 1) {
            knowAdapter.setNewData(records);
            knowAdapter.setEnableLoadMore(true);
        }
        else {
            if (size > 0) {
                knowAdapter.addData(records);
            }
        }

        // Paging stops only when the server echoes the requested page and returns a short page:
        // queryPage 3, pageIndex 3 and 4 records against pageSize 10 ends it, while a full page of
        // 10 or a mismatched queryPage calls loadMoreComplete so scrolling can request the next
        // page.
        if (data.getQueryPage() == pageIndex && size < pageSize) {
            knowAdapter.loadMoreEnd(true);
        } else {
            knowAdapter.loadMoreComplete();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LottieLoadingCallback.class);
        }
    }

    @Override
    public void hideLoading() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore(false);
        }
        // showSuccess runs only while the Lottie loading callback is showing, so an empty or error
        // view already on screen is not replaced.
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
    }

    @NonNull
    public String getFragmentTag() {
        // Appends the category id so each instance gets its own tag, e.g. id 3 gives the class
        // name followed by 3.
        return AgriKnowFragment.class.getName()+fragmentId;
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder kept here is released in onDestroyView, which nulls knowView and
        // smartRefresh; the null check on smartRefresh in hideLoading covers that state.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
