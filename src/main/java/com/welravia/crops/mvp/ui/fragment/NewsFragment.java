/*
 * Shows news classes as tabs over a pager. The page starts under a loading view, the presenter's
 * tab list arrives through showNewsTabs, and each tab's page is a NewsListFragment for that class
 * id. The steps must run in order: setupFragmentComponent injects the fragment, initData registers
 * loadService on the pager, lazyLoad asks the presenter for the tabs, and hideLoading swaps the
 * loading view for the pager. Messages go to a snackbar, and intents are started through
 * ArmsUtils.
 */
package com.welravia.crops.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.viewcall.ViewPagerLoadingCallback;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.NewsTabInfo;
import com.welravia.crops.mvp.presenter.NewsPresenter;
import com.welravia.crops.mvp.ui.fragment.news.NewsListFragment;

import java.util.List;

import unnamed.DaggerNewsComponent;
import unnamed.NewsContract;
import unnamed.NewsModule;

/**
 * News tab: one tab per news class, each page the NewsListFragment of that class.
 */
public class NewsFragment extends BaseSupportFragment<NewsPresenter> implements NewsContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Set in initData and read by hideLoading, so hideLoading relies on initData having run first.
     */
    private LoadService loadService;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view held by NewsModule, then injects
        // this fragment's members.
        DaggerNewsComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so that the inflater does not attach the view to container; the fragment
        // system adds it itself.
        return inflater.inflate(R.layout.fragment_tabs, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pager shows the loading view until the tabs arrive.
        loadService = LoadSir.getDefault().register(viewPager);
        loadService.showCallback(ViewPagerLoadingCallback.class);
    }

    /**
     * The tabs are loaded the first time the news tab is shown.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mPresenter.loadNewsTabs();
    }

    @Override
    public void showNewsTabs(final List<NewsTabInfo> result) {
        // Each call replaces any earlier adapter. The state adapter creates a page's fragment only
        // when the pager needs it, and may drop off-screen pages and rebuild them later from this
        // same result list. For example, with three classes getCount is 3, and tab 2 builds
        // NewsListFragment for result.get(2).getId().
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return NewsListFragment.newInstance(result.get(position).getId());
            }

            @Override
            public int getCount() {
                return result.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return result.get(position).getName();
            }
        });
        // Creates one tab per page, titled by getPageTitle, and keeps the tab bar and the pager in
        // step. An empty list leaves both without pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Left empty because the loading view is already shown by the callback set in initData.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        loadService.showSuccess();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws before anything is started.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
