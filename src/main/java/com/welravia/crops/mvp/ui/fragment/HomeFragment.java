/*
 * Drives the home screen: a banner header above a paged list of answered questions, with
 * pull-to-refresh, load-more and a search field that opens the search screen. Banners are fetched
 * through a StringCallback and parsed here with fastjson, while answer pages are only requested
 * from the presenter and come back through showAnswers. initData only registers with EventBus and
 * gets the ApiClient; the adapter, header and refresh listener are created in lazyLoad, so
 * headView and questionAdapter stay null until then. resetPaging is the single entry point for a
 * full reload of banners and page 1.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.app.BaseBootFragment;
import com.welravia.crops.mvp.model.entity.AdvInfo;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.presenter.HomePresenter;
import com.welravia.crops.mvp.ui.activity.answers.SearchAnswersActivity;
import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;
import com.welravia.crops.mvp.ui.view.HeadView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

import unnamed.DaggerHomeComponent;
import unnamed.HomeModule;
import unnamed.AnswerInfoContract;
import unnamed.ApiClient;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alibaba.fastjson.JSON;
import unnamed.ViewCallback;

public class HomeFragment extends BaseBootFragment<HomePresenter> implements AnswerInfoContract.View2 {

    /**
     * Tapping this field opens SearchAnswersActivity through onViewClick.
     */
    @BindView(R.id.serachEt)
    EditText serachEt;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    HomeQuestionAdapterNew questionAdapter;

    /**
     * Banner header added to the adapter in initHeader; its auto-play follows onStart and onStop.
     */
    private HeadView headView;
    Unbinder unbinder;
    private ApiClient dataCache;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .module(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        dataCache = ApiClient.getInstance();
    }

    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Resets to page 1 with size 10 and reloads both the banners and the first answer page;
     * pull-to-refresh and the adapter callback both come through here.
     */
    private void resetPaging(){
        pageIndex = 1;
        pageSize = 10;
        requestBanners();
        requestAnswers(pageIndex, pageSize);

    }
    /**
     * bindAnswers compares the incremented pageIndex against queryPage, so it must change before
     * the request goes out.
     */
    private void loadNextPage(){
        pageIndex += 1;
        requestAnswers(pageIndex, pageSize);
    }

    private void requestBanners() {
        mPresenter.queryAdvertisements(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }

            public void handleResponse(String s, int code) {
                JSONObject jsonObject = JSON.parseObject(s);
                // Banners are updated only when the reply has a data object containing records;
                // otherwise the current banner stays. The request id passed in is not consulted,
                // and onError also leaves the banner unchanged.
                if (!jsonObject.containsKey("data") || !jsonObject.getJSONObject("data").containsKey("records")){
                    return ;
                }

                List<AdvInfo> advInfos = JSON.parseArray(
                        jsonObject.getJSONObject("data").getString("records"), AdvInfo.class);

                // headView is null until lazyLoad has run initHeader.
                if (headView != null) {
                    headView.showBanner(advInfos);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private boolean firstLoad = true;
    /**
     * The parameters shadow the fields of the same name; callers pass the current pageIndex and
     * pageSize.
     */
    private void requestAnswers(int pageIndex, int pageSize) {
        mPresenter.loadAnswers(pageIndex, pageSize);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds the adapter and header before resetPaging, since bindAnswers returns early and the
     * banner handler skips the header while they are null.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        initAdapter();
        initRefresh();
        resetPaging();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(context));
        int blue = getResources().getColor(R.color.blue_0799ea);
        mSmartRefresh.setPrimaryColors(new int[] { blue });
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload starts 1.5 seconds after the pull, and the header is closed straight
                // after the requests are issued rather than when they return. The null check
                // covers the view being unbound during the delay, since unbind sets mSmartRefresh
                // to null.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(mSmartRefresh!=null){
                            resetPaging();
                            mSmartRefresh.finishRefresh();
                            mSmartRefresh.finishLoadMore(false);
                        }
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Banner auto-play pauses while the fragment is stopped; before lazyLoad, headView is null
        // and both calls are skipped.
        if (headView != null) {
            headView.stopAutoPlay();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (headView != null) {
            headView.startAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initAdapter() {
        questionAdapter = new HomeQuestionAdapterNew(R.layout.c_item_home_hot_question_image_new, new ArrayList<AnswersInfo>());
        // Any callback from the adapter triggers a full reload of banners and page 1; the returned
        // false goes back to the adapter.
        questionAdapter.attach(activity, new ViewCallback() {
            @Override
            public boolean onCallback(Object obj) {
                resetPaging();
                return false;
            }
        });
        questionAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        initHeader();
        mRecyclerView.setAdapter(questionAdapter);

        questionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, mRecyclerView);
    }

    private void initHeader() {
        headView = new HeadView(context);
        questionAdapter.setHeaderView(headView);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    /**
     * This screen has no separate loading view; the only progress shown is the pull-to-refresh
     * header.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showAnswers(DataBean<AnswersInfo> data) {
        bindAnswers(data);
    }

    private void bindAnswers(DataBean<AnswersInfo> data) {
        if (questionAdapter == null) return ;

        // records is not null-checked here: size counts null as 0, and page 1 passes records to
        // setNewData as is.
        int size = data.getRecords() == null ? 0 : data.getRecords().size();
        List<AnswersInfo> records = data.getRecords();

        if (pageIndex == 1) {
            questionAdapter.setNewData(records);
            questionAdapter.setEnableLoadMore(true);
        }
        else {
            if (size > 0) {
                questionAdapter.addData(records);
            }
        }

        // Paging stops when the reply is for the requested page and holds fewer than pageSize
        // rows, e.g. page 4 with 3 of 10 answers; otherwise loadMoreComplete lets the next scroll
        // call loadNextPage.
        if (data.getQueryPage() == pageIndex && size < pageSize) {
            questionAdapter.loadMoreEnd(true);
        } else {
            questionAdapter.loadMoreComplete();
        }
    }


    @Override
    public void hideLoading() {
    }

    @OnClick({ R.id.serachEt})
    void onViewClick(View view) {
        // Starts SearchAnswersActivity with a plain Intent; no text from the field is passed
        // along.
        if (view.getId() == R.id.serachEt) {
            Intent intent = new Intent(context, SearchAnswersActivity.class);
            context.startActivity(intent);
        }
    }
}
