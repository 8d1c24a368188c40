/*
 * Shows a two-pane knowledge browser. A category list sits on the left and one AgriKnowFragment
 * per category sits on the right, with only the selected fragment visible. initData sizes both
 * panes and loads the categories. An "全部" entry with id 0 goes first, then the server's records,
 * and that list fills the adapter and rebuilds the fragment array in the same order. Because the
 * rows and the fragments come from the same menuClasses list, a tapped row position is used
 * directly as the fragment index.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravia.baselibrary.classify.bean.MenuClass;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.presenter.AgriKnowledgePresenter;
import com.welravia.crops.mvp.ui.adapter.DiscoverLeve1Adapter;
import com.welravia.crops.mvp.ui.fragment.AgriKnowFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import unnamed.DaggerAgriKnowledgeComponent;
import unnamed.AgriKnowledgeModule;
import unnamed.TemplateContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.StringUtils;
import unnamed.ScreenUtils;
import unnamed.FrescoConfig;
import unnamed.OnItemViewClickListener;

/**
 * <h1>农业知识</h1>
 */
public class AgriKnowledgeActivity extends BaseActivity<AgriKnowledgePresenter> implements TemplateContract.View2 {

    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.load_view)
    CommonLoadingView mCommonLoadingView;
    @BindView(R.id.ervLevel1)
    RecyclerView mErvLevel1;
    @BindView(R.id.ervLevel2)
    RecyclerView mErvLevel2;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.keyEdit)
    EditText keyEdit;
    public LinearLayoutManager layoutManager;
    public DiscoverLeve1Adapter adapter;
    /**
     * One fragment per menu entry, in the same order as the adapter rows. It stays null until the
     * first successful menu load.
     */
    private Fragment[] fragments;
    private float offset = -1;
    private final int noSelection = -1024;
    private int selectedPosition = noSelection;
    private List<MenuClass> menuClasses = new ArrayList<MenuClass>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgriKnowledgeComponent
                .builder()
                .appComponent(appComponent)
                .agriKnowledgeModule(new AgriKnowledgeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agri_knowledge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText(getString(R.string.nong_ye_zhi_shi));
        keyEdit.setHint(getString(R.string.shu_ru_guan_jian_zi));
        // The field is not focusable, so a tap opens the search screen through onClick and no text
        // is typed here.
        keyEdit.setFocusable(false);

        FrescoConfig.initFresco();

        initLevel1();
        setContainerWidth();

        loadMenus();
    }


    private void initLevel1() {
        setupLevel1List();
    }

    private void setContainerWidth() {
        // With the category list at 25%, the two panes fill the screen width. On a 1080 px screen
        // the list gets 270 px and the container 810 px.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // 设置为75%
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
    }

    /**
     * Replaces every fragment now in the container with a new one for each menu entry, then shows
     * the first.
     */
    private void addFragments(List<MenuClass> titles) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Old fragments are removed in the same transaction, so a repeated load does not leave
            // a second set under the new one.
            for (Fragment old : getSupportFragmentManager().getFragments()) {
                if (old != null && old.getId() == R.id.container) {
                    transaction.remove(old);
                }
            }
            fragments = new Fragment[titles.size()];
            for (int i = 0; i < titles.size(); i++) {
                fragments[i] = AgriKnowFragment.newInstance(titles.get(i).getId());
                Fragment current = fragments[i];
                // Each fragment is added under its own tag and stays visible until showFragment
                // hides the others.
                transaction.add(R.id.container, current, ((AgriKnowFragment) current).getFragmentTag());
            }
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Transactions run in the order they are committed, so the hide and show queued here run
        // after the adds above.
        showFragment(0);
    }

    public void showFragment(int position) {
        switchFragment(position);
    }

    /**
     * Hides every fragment except the one at position, and a position outside the array hides them
     * all. Before the first menu load it does nothing.
     */
    public void switchFragment(int position) {
        if (fragments == null || fragments.length == 0) return;
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        for (int i = 0; i < fragments.length; i++) {
            if (i != position) {
                transaction.hide(fragments[i]);
            } else {
                transaction.show(fragments[i]);
            }
        }

        // Allowing state loss lets a switch made after onSaveInstanceState go through instead of
        // throwing, but that change may then not be restored.
        transaction.commitAllowingStateLoss();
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
    }

    /**
     * The list is cleared and seeded with the 全部 entry before the request, so that entry always
     * sits at position 0, ahead of the server's records.
     */
    private void loadMenus() {
        showLoading();
        menuClasses.clear();
        MenuClass all = new MenuClass("全部", 0, "", "");
        menuClasses.add(all);
        mPresenter.loadKnowledgeClasses(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                switch (id) {
                    case 0:
                        Type type = new TypeToken<ResultDataBean<DataBean<MenuClass>>>() {
                        }.getType();
                        ResultDataBean<DataBean<MenuClass>> body = new Gson().fromJson(response, type);
                        // When the body is reported empty, the method returns with only the seeded
                        // entry in menuClasses. Neither the adapter nor the fragments are updated.
                        boolean status = StringUtils.isEmpty(body);
                        if (status) return;
                        List<MenuClass> records = body.getData().getRecords();
                        // With no records, the menu still shows the single 全部 entry and builds one
                        // fragment for it.
                        if (records != null) {
                            menuClasses.addAll(records);
                        }
                        updateMenu(menuClasses);
                        // Each call replaces any fragments from an earlier load with a new set.
                        addFragments(menuClasses);
                        break;
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
            }
        });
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

    @OnClick({R.id.img_left, R.id.keyEdit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                this.finish();
                break;
            case R.id.keyEdit:
                // The search screen is opened through ArmsUtils, not through launchActivity.
                Intent intent = new Intent(this, SearchAgriKnowActivity.class);
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    private void setupLevel1List() {
        adapter = new DiscoverLeve1Adapter();
        adapter.setOnExRvItemViewClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view, int position) {

                onLevel1Selected(position);

            }

        });
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mErvLevel1.setLayoutManager(layoutManager);
        mErvLevel1.setAdapter(adapter);
        // 设置为25%
        mErvLevel1.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() * 0.25);
    }

    private void updateMenu(List<MenuClass> menu) {
        adapter.setData(menu);
        adapter.notifyDataSetChanged();
    }


    /**
     * The row position is passed straight to switchFragment because rows and fragments share one
     * order.
     */
    private void onLevel1Selected(int position) {
        scrollToLevel1Item(position);
        switchFragment(position);
    }


    /**
     * Scrolls the tapped row toward the middle of the list. The row is marked selected in every
     * case, even when it is off screen or the scroll throws.
     */
    private void scrollToLevel1Item(int position) {
        try {
            // getChildAt counts only the attached rows, so the adapter position is shifted by the
            // first visible position. A row outside that range gives null and there is no scroll.
            View child = mErvLevel1.getChildAt(position - layoutManager.findFirstVisibleItemPosition());
            if (child != null) {
                // Scrolling by the row's top minus half the list height puts its top edge at the
                // centre. For example, a row at top 600 in an 800 px list scrolls by 200.
                int y = child.getTop() - mErvLevel1.getHeight() / 2;
                mErvLevel1.smoothScrollBy(0, y);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            adapter.setSelectedPosition(position);
        }


    }

}
