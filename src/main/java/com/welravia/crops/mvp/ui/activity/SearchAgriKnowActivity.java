/*
 * Searches agricultural knowledge articles by keyword and shows a grid of popular search words
 * while the search box is empty. Typed text is debounced for 500 ms. An empty box switches back to
 * the hot-word grid; otherwise paging resets to 1 and the presenter is asked for matching
 * articles. The presenter answers through the View2 callbacks showAgriKnow, showHotWords,
 * completeLoad and showNoData, which fill the two adapters and choose which list is visible. The
 * pageIndex field is shared state: refresh sets it to 1, the adapter's load-more hook increments
 * it, and the result handlers read it to choose between replacing and appending rows.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.viewcall.LottieLoadingCallback;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AgriKnowInfo;
import com.welravia.crops.mvp.model.entity.HotWordInfo;
import com.welravia.crops.mvp.presenter.SearchAgriKnowPresenter;
import com.welravia.crops.mvp.ui.adapter.AgriKnowAdapter;
import com.welravia.crops.mvp.ui.adapter.HotWordAdapter;
import com.welravia.crops.widget.RecyclerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DaggerSearchAgriKnowComponent;
import unnamed.KnowledgeHotWordContract;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ProgressView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchAgriKnowModule;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * Description:searchView 农业知识
 */
public class SearchAgriKnowActivity extends BaseSupportActivity<SearchAgriKnowPresenter> implements KnowledgeHotWordContract.View2 {
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.keyEdit)
    EditText keyEdit;
    /**
     * Only one of hotWordView and knowView is meant to be visible at a time; onKeywordChanged,
     * showAgriKnow and showHotWords always flip the two together.
     */
    @BindView(R.id.hotWordView)
    RecyclerView hotWordView;
    @BindView(R.id.knowView)
    RecyclerView knowView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.load_view)
    CommonLoadingView mCommonLoadingView;

    private HotWordAdapter hotWordAdapter;
    private AgriKnowAdapter agriKnowAdapter;

    /**
     * 1-based page sent to the presenter. It is reset to 1 on refresh and on each new keyword,
     * incremented by loadNextPage, and compared with the server's queryPage to detect the last
     * page.
     */
    private int pageIndex = 1;
    /**
     * Records requested per page. A current page holding fewer records than this ends load-more:
     * for example, 7 records on page 1 with queryPage 1 gives 7 < 10, so loadMoreEnd is called.
     */
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around a module holding this view and injects mPresenter,
        // which initData and requestData call into.
        DaggerSearchAgriKnowComponent
                .builder()
                .appComponent(appComponent)
                .searchAgriKnowModule(new SearchAgriKnowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_agri_know;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresh(); //初始化SmartRefreshLayout
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText(getString(R.string.nong_ye_zhi_shi));
        keyEdit.setHint(getString(R.string.shu_ru_guan_jian_zi));
        initHotWordView(); //初始化HotView
        initKonwView(); //初始化农业知识知识View
        // The search box is bound only after both lists and adapters exist, because each keyword
        // emission toggles their visibility and may start a request.
        bindKeywordInput(); //搜索
        mPresenter.loadHotWords(); //初始化加载热门搜索词汇
    }

    private void initRefresh() {
        initLoadService(smartRefresh);
        smartRefresh.setRefreshHeader(new MaterialHeader(this));// 设置 Header 为 MaterialHeader
        // 设置主题颜色
        int color = getResources().getColor(R.color.blue_0799ea);
        smartRefresh.setPrimaryColors(color);
        // 设置下拉刷新监听器
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartRefresh.setEnableRefresh(true);
    }

    /**
     * Starts over from page 1 with the current keyword; used by pull-to-refresh, each non-empty
     * keyword and the empty-view retry.
     */
    private void refreshData() {
        pageIndex = 1;
        requestData();
    }

    /**
     * Reached only from the adapter's load-more hook; since pageIndex is no longer 1, the next
     * result is appended instead of replacing the rows.
     */
    private void loadNextPage() {
        pageIndex++;
        requestData();
    }

    private void requestData() {
        // The keyword is read from the box at call time, so refresh and load-more both use
        // whatever text is present now, not the value that triggered the debounce.
        showLoading();
        mPresenter.loadAgriKnowList(pageIndex, pageSize, keyEdit.getText().toString());
    }

    @Override
    public void showLoading() {
        // ButterKnife's unbind sets this field to null, hence the check.
        if (mCommonLoadingView != null) {
            mCommonLoadingView.show();
        }
        loadService.showSuccess();
    }

    @Override
    public void hideLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.hide();
        }
        // Only leaves the Lottie loading state; if an empty or error page is showing, it stays up.
        if (loadService != null && loadService.getCurrentCallback() == LottieLoadingCallback.class) {
            loadService.showSuccess();
        }
        if (smartRefresh != null) {
            // Stops both the pull-to-refresh and the layout's own load-more indicators; list
            // paging itself is driven by the adapter.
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both the back arrow and the search box are routed here, but only the back arrow has an
     * action.
     */
    @OnClick({R.id.keyEdit, R.id.img_left})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.img_left) {
            finish();
        }
    }

    /**
     * 关键字输入
     */
    private void bindKeywordInput() {
        // Captured for the lambda; onKeywordChanged declares throws Exception, which RxJava 2's
        // Consumer allows.
        SearchAgriKnowActivity activity = this;
        // Debounce acts on a keyword only after 500 ms with no further typing, so typing four
        // letters quickly sends one request instead of four. observeOn is needed because debounce
        // emits on a computation thread and the handler touches views.
        Disposable dp = RxTextView.textChanges(keyEdit) //绑定搜索框
                .debounce(500, TimeUnit.MILLISECONDS) // 一段时间之间的数据驱动
                .observeOn(AndroidSchedulers.mainThread()) //主线程调用
                .map(CharSequence::toString)
                .subscribe(s -> activity.onKeywordChanged(s));
        // The subscription is handed to the base class instead of being kept in a field here.
        addDisposable(dp);
    }

    private void onKeywordChanged(String keyword) throws Exception {
        // An empty box brings the hot-word grid back and clears any loading state instead of
        // querying.
        if (StringUtils.isEmpty(keyword)) {
            hotWordView.setVisibility(View.VISIBLE);
            knowView.setVisibility(View.GONE);
            loadService.showSuccess();
            hideLoading();
            return;
        }
        hotWordView.setVisibility(View.GONE);
        knowView.setVisibility(View.VISIBLE);
        // A non-empty keyword switches to the result list and fetches page 1.
        refreshData();
    }

    /**
     * 初始化热门词汇 view
     */
    private void initHotWordView() {
        //热门词汇适配器
        hotWordAdapter = new HotWordAdapter(R.layout.hot_word_item_view, new ArrayList<>());
        hotWordAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        //设置四个一列显示
        hotWordView.setLayoutManager(new GridLayoutManager(this, 4));
        hotWordView.setItemAnimator(new DefaultItemAnimator());
        addHotWordHeader();
        hotWordView.setAdapter(hotWordAdapter);

        //RecyclerView的item的点击事件
        hotWordView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a word only copies it into the box; the text-change stream then runs the
                // search after the 500 ms debounce.
                HotWordInfo wordInfo = (HotWordInfo) adapter.getItem(position);
                //设置搜索的关键字
                keyEdit.setText(wordInfo.getName());
            }
        });
    }

    /**
     * 初始化农业知识view
     */
    private void initKonwView() {
        agriKnowAdapter = new AgriKnowAdapter(R.layout.agri_know_item_view, new ArrayList<>());
        agriKnowAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        knowView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        knowView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        knowView.setItemAnimator(new DefaultItemAnimator());
        knowView.setAdapter(agriKnowAdapter);

        //RecyclerView的item的点击事件
        knowView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen, passing the tapped item's id under the "konwId" extra.
                Intent intent = new Intent(context, AgriKnowDetActivity.class);
                intent.putExtra("konwId", ((AgriKnowInfo) adapter.getItem(position)).getId());
                ArmsUtils.startActivity(intent);
            }
        });

        //设置监听器
        agriKnowAdapter.setOnLoadMoreListener(
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // The adapter fires this as knowView is scrolled to its end, while
                        // load-more is enabled.
                        loadNextPage();
                    }
                }, knowView);

    }

    /**
     * 添加热门搜索头部
     */
    private void addHotWordHeader() {
        // Inflated without a parent because the adapter attaches it as its header row, ahead of
        // the hot words.
        View view = LayoutInflater.from(context).inflate(R.layout.hot_word_item_head_view, null);
        hotWordAdapter.setHeaderView(view);
        //RecyclerView的item的点击事件
        hotWordView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void completeLoad() {
        // A failure on page 1 clears the list and shows the empty view; on later pages nothing
        // changes, so the rows already loaded stay.
        switch (pageIndex) {
            case 1: {
                agriKnowAdapter.setNewData(null);
                // The retry action restarts from page 1 with the current keyword.
                showEmptyView("", new ProgressView.Callback() {
                    @Override
                    public void onDone() {
                        refreshData();
                    }
                });
            }
            break;
            default:
                return;
        }
    }

    @Override
    public void showAgriKnow(ResultDataBean<DataBean<AgriKnowInfo>> result) {
        // With no result or no data, the rows are left as they are; on page 1 the hot-word grid
        // comes back into view.
        if (StringUtils.isEmpty(result) || result.getData() == null) {
            if (pageIndex == 1) {
                hotWordView.setVisibility(View.VISIBLE);
                knowView.setVisibility(View.GONE);
            }
            return;
        }
        hotWordView.setVisibility(View.GONE);
        knowView.setVisibility(View.VISIBLE);
        showKnowItems(result.getData());
    }

    @Override
    public void showNoData(String message) {
        // The message argument is not used; a fixed toast text is shown.
        ToastUtils.show("暂无相关数据");
    }

    @Override
    public void showHotWords(ResultDataBean<DataBean<HotWordInfo>> result) {

        // Hot-word data shows the grid and hides the result list; without data, the result list is
        // shown instead.
        if (result != null && result.getData() != null) {
            hotWordView.setVisibility(View.VISIBLE);
            knowView.setVisibility(View.GONE);
        } else {
            hotWordView.setVisibility(View.GONE);
            knowView.setVisibility(View.VISIBLE);
        }
        if (result != null && result.getData() != null) {
            showHotWordItems(result.getData());
        }
    }

    private void showHotWordItems(DataBean<HotWordInfo> dataBean) {
        if (hotWordAdapter == null) {
            return;
        }
        int resultCount;
        if (dataBean.getRecords() == null) {
            resultCount = 0;
        } else {
            resultCount = dataBean.getRecords().size();
        }

        List<HotWordInfo> hotWordInfos = dataBean.getRecords();
        if (hotWordInfos == null) {
            completeLoad();
            return;
        }
        // Spacing 20 with a count of the current item count minus one plus the new words; for
        // example, a header-only adapter (1) and 8 words gives 1 - 1 + 8 = 8.
        hotWordView.addItemDecoration(new RecyclerItemDecoration(20, hotWordAdapter.getItemCount() - 1 + hotWordInfos.size()));
        // Hot words reuse the search's pageIndex, so on page 1 the grid is replaced and later
        // pages append.
        if (pageIndex == 1) {
            hotWordAdapter.setNewData(hotWordInfos);
            hotWordAdapter.setEnableLoadMore(true);
        } else if (resultCount > 0) {
            hotWordAdapter.addData(hotWordInfos);
        }
        // Same end-of-list rule as the article list: load-more ends only on a short page that the
        // server reports as the current one.
        if ((dataBean.getQueryPage() == pageIndex && resultCount < pageSize)) {
            //设置是否加载完成
            hotWordAdapter.loadMoreEnd(true);
        } else {
            hotWordAdapter.loadMoreComplete();
        }
    }

    private void showKnowItems(DataBean<AgriKnowInfo> dataBean) {
        if (agriKnowAdapter == null) {
            return;
        }
        int resultCount;
        if (dataBean.getRecords() == null) {
            resultCount = 0;
        } else {
            resultCount = dataBean.getRecords().size();
        }

        List<AgriKnowInfo> agriKnowInfos = dataBean.getRecords();
        // Null records lead to completeLoad, which shows the empty view only on page 1.
        if (agriKnowInfos == null) {
            completeLoad();
            return;
        }

        // Page 1 replaces the rows and turns load-more back on, since it may have been ended for a
        // previous keyword.
        if (pageIndex == 1) {
            agriKnowAdapter.setNewData(agriKnowInfos);
            agriKnowAdapter.setEnableLoadMore(true);
        } else if (resultCount > 0) {
            // A later page with no records appends nothing.
            agriKnowAdapter.addData(agriKnowInfos);
        }
        // For example, queryPage 2, pageIndex 2 and 4 records ends load-more, while a full page of
        // 10 keeps it open for page 3.
        if ((dataBean.getQueryPage() == pageIndex && resultCount < pageSize)) {
            //设置是否加载完成
            agriKnowAdapter.loadMoreEnd(true);
        } else {
            agriKnowAdapter.loadMoreComplete();
        }

    }
}
