/*
 * Shows the specialities as tabs over a pager, with one page per speciality listing its answers.
 * Control runs in order: setupFragmentComponent injects through QuestionAndAnswerModule with this
 * fragment as the view, initData puts the pager under a loading view, lazyLoad asks the presenter
 * for the specialities, and showSpecialities builds the pages. hideLoading then replaces the
 * loading view with the pager. The remaining view methods either forward to ArmsUtils or do
 * nothing.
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
import com.welravia.crops.mvp.model.entity.SpecialityBean;
import com.welravia.crops.mvp.presenter.QuestionAndAnswerPresenter;
import com.welravia.crops.mvp.ui.fragment.answers.AnswersListFragment;

import java.util.List;

import unnamed.DaggerQuestionAndAnswerComponent;
import unnamed.QuestionAndAnswerContract;
import unnamed.QuestionAndAnswerModule;

/**
 * Q&A tab: one tab per speciality, each page the AnswersListFragment of that speciality's
 * questions.
 */
public class QuestionAndAnswerFragment extends BaseSupportFragment<QuestionAndAnswerPresenter> implements QuestionAndAnswerContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Assigned in initData; hideLoading depends on that assignment having happened.
     */
    private LoadService loadService;

    public static QuestionAndAnswerFragment newInstance() {
        return new QuestionAndAnswerFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment's members, with QuestionAndAnswerModule holding the fragment as
        // the contract's view.
        DaggerQuestionAndAnswerComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new QuestionAndAnswerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same tab layout as the news tab, inflated without attaching it to container.
        return inflater.inflate(R.layout.fragment_tabs, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pager shows the loading view until the specialities arrive.
        loadService = LoadSir.getDefault().register(viewPager);
        loadService.showCallback(ViewPagerLoadingCallback.class);
    }

    /**
     * The specialities are loaded the first time the Q&A tab is shown.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mPresenter.loadSpecialityClasses();
    }

    @Override
    public void showSpecialities(final List<SpecialityBean> result) {
        // The pager's adapter is replaced on every call. Pages are created lazily and may be
        // destroyed and recreated while off screen, each time from result, so the page for a given
        // position always reflects result at that moment.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets a fresh AnswersListFragment whose arguments carry the speciality
                // id under the key channel_id. For example, position 1 gets result.get(1).getId().
                // The arguments are set before the fragment is returned, so they are in place
                // before the pager adds it.
                AnswersListFragment fragment = new AnswersListFragment();
                Bundle args = new Bundle();
                args.putInt("channel_id", result.get(position).getId());
                fragment.setArguments(args);
                return fragment;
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
        // One tab per speciality, titled from getName; an empty list gives no tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Intentionally empty: the loading callback shown in initData already covers the wait.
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
        // A null message fails here with a NullPointerException instead of reaching the snackbar.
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
}
