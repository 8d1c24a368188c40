/*
 * Shows the user's collections in a three-tab pager, one fragment per tab, with tab titles from
 * string resources. It keeps a reference to the knowledge fragment so that an event from the
 * knowledge detail screen can remove the uncollected item from that list. The adapter refreshes
 * this reference whenever the pager creates or restores the page.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.mvp.presenter.MineCollectPresenter;
import com.welravia.crops.mvp.ui.fragment.AgriKnowCollecctFragment;
import com.welravia.crops.mvp.ui.fragment.ExpertCollectFragment;
import com.welravia.crops.mvp.ui.fragment.QACollectFragment;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.DaggerMineCollectComponent;
import unnamed.FooterContract;

/**
 * My collections: the collected experts, knowledge items and questions, one tab each.
 */
public class MineCollectActivity extends BaseSupportActivity<MineCollectPresenter> implements FooterContract.View2 {

    /**
     * Must point at the fragment actually attached to the pager; an instance created in initData
     * but replaced on restore would receive removals that no one sees.
     */
    private AgriKnowCollecctFragment knowFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The injection supplies mPresenter, with this activity as the view.
        DaggerMineCollectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText(R.string.my_collections);
        View back = findViewById(R.id.img_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> killMyself());
        knowFragment = new AgriKnowCollecctFragment();
        // Tab order is experts, knowledge, questions; the titles must follow the same order, since
        // both arrays are indexed by the same position.
        final Fragment[] fragments = {ExpertCollectFragment.newInstance(), knowFragment, QACollectFragment.newInstance()};
        final String[] titles = {getString(R.string.nong_ye_zhuan_jia), getString(R.string.nong_ye_zhi_shi),
                getString(R.string.nong_ji_wen_da)};
        ViewPager pager = findViewById(R.id.collect_pager);
        // With the limit equal to the page count, all three fragments stay alive while the user
        // switches tabs, so the knowledge list can be updated even when another tab is showing.
        pager.setOffscreenPageLimit(fragments.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After the activity is recreated, the fragment manager hands back the fragment it
                // restored instead of calling getItem, so this is where knowFragment is set to the
                // live instance.
                Object item = super.instantiateItem(container, position);
                if (item instanceof AgriKnowCollecctFragment) {
                    knowFragment = (AgriKnowCollecctFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.collect_tabs)).setupWithViewPager(pager);
    }

    /**
     * AgriKnowDetActivity, opened from the knowledge list with the item's index, cancelled its collect.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "cancle_collect_know")
    public void onKnowCollectCancelled(int index) {
        // index is the item's position in the knowledge list, so it must still match that list
        // when the event arrives.
        knowFragment.removeKnow(index);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
