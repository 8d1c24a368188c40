/*
 * Shows a paged list of agriculture experts that can be filtered by keyword, area, speciality and
 * expert type. initData sets up the refresh layout, three filter tabs, the list and a debounced
 * keyword stream, then makes three presenter requests; their replies arrive in showProvinces,
 * showSpecialities and showExpertTypes, which build the tab pickers into pickerViews. Choosing or
 * cancelling in a picker stores its filter in a field, rewrites the tab title and reloads from
 * page 1. Every load goes through fetchExperts, which reads the shared pageNum and filter fields.
 * The reply comes back through showExpertInfo, which replaces or appends rows and tells the
 * adapter whether more pages exist.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.ExpertInfo;
import com.welravia.crops.mvp.model.entity.ExpertTypeBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.SpecialityBean;
import com.welravia.crops.mvp.presenter.AgricultureExpertPresenter;
import com.welravia.crops.mvp.ui.adapter.AgriExpertAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AgricultureExpertModule;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.DaggerAgricultureExpertComponent;
import unnamed.ExpertSearchContract;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.ProgressView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.StringUtils;
import unnamed.TextItem;
import unnamed.ToastUtils;
import unnamed.ViewCallback;

/**
 * Description:农业专家
 */

public class AgricultureExpertActivity extends BaseSupportActivity<AgricultureExpertPresenter> implements ExpertSearchContract.View2 {
    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.keyEdit)
    EditText keyEdit;

    @BindView(R.id.mCommonTabLayout)
    CommonTabLayout mCommonTabLayout;

    @BindView(R.id.eRecyclerView)
    RecyclerView eRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.load_view)
    CommonLoadingView mCommonLoadingView;

    private AgriExpertAdapter expertAdapter;

    /**
     * Array order fixes the mapping: tab 0 is area, tab 1 speciality and tab 2 type, matching the
     * pickerViews slots the three build methods fill.
     */
    private String[] tabTitles = {"地区", "专长", "类型"};
    private int[] tabUnselectedIcons = {R.mipmap.select_down_icon, R.mipmap.select_down_icon, R.mipmap.select_down_icon};
    private int[] tabSelectedIcons = {R.mipmap.select_down_icon, R.mipmap.select_down_icon, R.mipmap.select_down_icon};
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    /**
     * Page numbers start at 1. refreshData resets this field and loadNextPage increments it before
     * fetching, so handleExpertPage reads it as the page just requested.
     */
    private int pageNum = 1;
    /**
     * handleExpertPage treats a reply with fewer rows than this as the last page.
     */
    private int pageSize = 6;
    private int cityId = 0;
    /**
     * areaId, provinceId, specialityId and hireUnit hold the current picker choices and are sent
     * with every fetch. Cancelling a picker resets its ids to 0, or hireUnit to an empty string.
     * hireUnit stays null until the type picker is first used.
     */
    private int areaId = 0;
    private int specialityId;
    private String hireUnit;
    private int provinceId = 0;
    //当前tab
    private int currentTabIndex = 0;

    //省份数据源
    private List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * cityGroups.get(i) holds the children of provinces.get(i). The area picker depends on this
     * shared index to turn its two wheel positions into ids.
     */
    private ArrayList<List<ProvinceBean>> cityGroups = new ArrayList<>();
    private ArrayList<SpecialityBean> specialities = new ArrayList<>();
    private ArrayList<ArrayList<SpecialityBean>> specialityGroups = new ArrayList<>();

    /**
     * Each slot stays null until its picker data arrives, so tapping a tab before then does
     * nothing in showPicker.
     */
    private OptionsPickerView[] pickerViews = new OptionsPickerView[3];

    /**
     * Dagger injects the presenter with this activity as its view. The load methods called from
     * initData use mPresenter, which comes from this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgricultureExpertComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .repositoryModule(new AgricultureExpertModule(this))
                .build()
                .inject(this);
    }


    /**
     * The views and the adapter are set up before the three presenter requests, because the
     * replies build pickers and later list callbacks use expertAdapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化刷新控件
        setupRefresh();
        //初始化界面
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText(getString(R.string.nong_ye_zhuan_jia));
        keyEdit.setHint("输入专家姓名进行搜索");
        //初始化标签
        setupTabs();
        //初始化列表
        setupRecyclerView();
        //初始化搜索
        initSearch();
        //拉取地区Tab下的数据
        loadSpecialities();
        //拉取专长Tab下的数据
        loadExpertTypes();
        //拉取类型Tab下的数据
        loadProvinces();
    }

    private void initSearch() {
        // textChanges emits the box's current text when subscribed, so this stream also triggers
        // the first page load 500 ms after start. After that, a reload happens only once typing
        // has paused for 500 ms.
        addDisposable(RxTextView.textChanges(keyEdit)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(this::onKeywordChanged));
    }

    /**
     * The emitted text is not used here; fetchExperts reads keyEdit again.
     */
    private void onKeywordChanged(String s) throws Exception {
        refreshData();
    }

    /**
     * Requests the expert types from the presenter; the reply arrives in showExpertTypes.
     */
    private void loadProvinces() {
        mPresenter.showExpertTypes();
    }

    private void loadExpertTypes() {
        mPresenter.loadSpecialities();
    }

    /**
     * Requests the area list from the presenter through loadAreas.
     */
    private void loadSpecialities() {
        mPresenter.loadAreas();
    }

    /**
     * Called by pull-to-refresh, keyword changes, picker choices, the adapter callback and the
     * empty-view retry. Resetting pageNum to 1 makes handleExpertPage replace the list instead of
     * appending to it.
     */
    private void refreshData() {
        pageNum = 1;
        fetchExperts();
    }

    /**
     * Called from the adapter's load-more. For example, after page 1 pageNum becomes 2, and that
     * reply is appended to the list.
     */
    private void loadNextPage() {
        pageNum++;
        fetchExperts();
    }

    private void fetchExperts() {
        showLoading();
        // cityId is overwritten with the logged-in user id on every fetch, so no picker ever sets
        // it.
        cityId = MyApplication.getLoginUserId();

        // keyEdit is null after unbind, so a refresh or debounce that fires after the views are
        // torn down sends no request.
        if (keyEdit == null) {
            return;
        }
        mPresenter.loadExperts(pageNum, pageSize, cityId, keyEdit.getText().toString(), provinceId, areaId, specialityId, hireUnit);
    }

    private void setupRecyclerView() {
        expertAdapter = new AgriExpertAdapter(R.layout.agri_expert_item_view, new ArrayList<>());
        // The adapter's callback reloads the list from page 1, and false is the value returned to
        // the adapter.
        expertAdapter.setHost(this, new ViewCallback() {
            @Override
            public boolean onCallback(Object data) {
                refreshData();
                return false;
            }
        });
        expertAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        eRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        eRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        eRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eRecyclerView.setAdapter(expertAdapter);
        // Passing eRecyclerView lets the adapter detect when the user scrolls to the end and call
        // loadNextPage.
        expertAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, eRecyclerView);
    }

    private void setupRefresh() {
        smartRefresh.setRefreshHeader(new MaterialHeader(this));
        smartRefresh.setPrimaryColors(getResources().getColor(R.color.blue_0799ea));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartRefresh.setEnableRefresh(true);
    }

    private void setupTabs() {
        buildTabs();
    }

    private void buildTabs() {
        // Makes one tab per title. The three arrays must have the same length.
        for (int i = 0; i < tabTitles.length; i++) {
            tabs.add(new TextItem(tabTitles[i], tabSelectedIcons[i], tabUnselectedIcons[i]));
        }
        //添加tab
        mCommonTabLayout.setTabData(tabs);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Both select and reselect store currentTabIndex before the picker opens, so
                // updateTabText later renames the tab whose picker was used.
                currentTabIndex = position;
                mCommonTabLayout.setCurrentTab(position);
                showPicker(position);
            }

            @Override
            public void onTabReselect(int position) {
                currentTabIndex = position;
                showPicker(position);
            }
        });
    }

    private void showPicker(int position) {
        if (pickerViews[position] != null) {
            pickerViews[position].show();
        }
    }

    /**
     * An empty value, as sent by every cancel handler, restores the tab's default title from
     * tabTitles. Any change then reloads the list from page 1.
     */
    private void updateTabText(String value) {
        String text = StringUtils.isEmpty(value) ?
                tabTitles[currentTabIndex] : value;
        mCommonTabLayout.getTitleView(currentTabIndex).setText(text);
        refreshData();
    }

    @Override
    public void showLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.show();
        }
    }

    /**
     * Runs when a request ends. It also stops the pull-to-refresh header and the load-more footer;
     * finishLoadMore(false) reports the load-more as unsuccessful.
     */
    @Override
    public void hideLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.hide();
        }
        if (smartRefresh != null) {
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agriculture_expert;
    }

    /**
     * Only img_left is bound to this handler, and tapping it closes the screen.
     */
    @OnClick(R.id.img_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    @Override
    public void showExpertInfo(ResultDataBean<DataBean<ExpertInfo>> data) {
        handleExpertPage(data.getData());
    }

    /**
     * If records are null, completeLoad runs instead, and it shows the empty view only when this
     * was page 1.
     */
    private void handleExpertPage(DataBean<ExpertInfo> page) {

        if (expertAdapter == null) {
            return;
        }

        int size = page.getRecords() == null ? 0 : page.getRecords().size();

        List<ExpertInfo> experts = page.getRecords();

        if (experts == null) {
            completeLoad();
            return;
        }
        // Page 1 replaces the data and turns load-more back on, so a list that previously reached
        // its end can page again. Later pages are appended only when they contain rows.
        if (pageNum == 1) {
            expertAdapter.setNewData(experts);
            expertAdapter.setEnableLoadMore(true);
        } else if (size > 0) {
            expertAdapter.addData(experts);
        }
        // Example with pageSize 6: a reply with queryPage 2 for page 2 holding 4 rows calls
        // loadMoreEnd(true), which ends paging and hides the footer. With 6 rows it calls
        // loadMoreComplete and waits for the next scroll. If queryPage differs from pageNum, more
        // pages are always allowed.
        if (page.getQueryPage() == pageNum) {
            if (size < pageSize) {
                expertAdapter.loadMoreEnd(true);
            } else {
                expertAdapter.loadMoreComplete();
            }
        } else {
            expertAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showProvinces(List<ProvinceBean> data) {
        // Both lists are cleared and refilled together so index i stays aligned between them, and
        // the area picker is then rebuilt from them.
        provinces.clear();
        cityGroups.clear();
        for (ProvinceBean bean : data) {
            provinces.add(bean);
            cityGroups.add(bean.getChildren());
        }
        buildAreaPicker();
    }

    @Override
    public void showSpecialities(List<SpecialityBean> data) {
        for (int i = 0; i < data.size(); i++) {
            SpecialityBean bean = data.get(i);
            // Only level-1 entries become options in the speciality picker.
            if (bean.getLevel() == 1) {
                specialities.add(bean);
            }
        }
        buildSpecialityPicker();
    }

    @Override
    public void showExpertTypes(List<ExpertTypeBean> data) {
        buildExpertTypePicker(data);
    }

    private void buildExpertTypePicker(List<ExpertTypeBean> expertTypes) {

        // The single wheel lists expertTypes, and options1 indexes back into the same list to get
        // hireUnit and the tab text.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                hireUnit = expertTypes.get(options1).getHireUnit();
                updateTabText(expertTypes.get(options1).getName());
            }
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling clears the type filter and restores the tab's default title.
                        hireUnit = "";
                        updateTabText("");
                    }
                }).build();
        pickerView.setPicker(expertTypes);
        pickerViews[2] = pickerView;
    }

    private void buildAreaPicker() {
        // The picker has two linked wheels: options1 selects a province and options2 a city in
        // cityGroups.get(options1).
        OptionsPickerView areaPickerView =
                new OptionsPickerBuilder(this,
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                String provinceText = "";
                                String areaText;
                                boolean hasCity = false;
                                String cityText;

                                if (provinces.size() > 0) {
                                    provinceText = provinces.get(options1).getPickerViewText();
                                }
                                provinceId = provinces.get(options1).getId();

                                // hasCity is true only when the chosen province has children.
                                // Otherwise areaId becomes 0 and only provinceId filters.
                                if (cityGroups.size() > 0
                                        && cityGroups.get(options1).size() > 0) {
                                    hasCity = true;
                                }
                                if (hasCity) {
                                    areaText = cityGroups.get(options1).get(options2)
                                            .getPickerViewText();
                                } else {
                                    areaText = "";
                                }
                                areaId = hasCity ? cityGroups.get(options1).get(options2).getId() : 0;
                                // A child named "全部" is treated like no child. For example,
                                // choosing it sets areaId to 0 and shows the province's name on
                                // the tab, while choosing a real city sets its id and shows the
                                // city's name.
                                areaId = "".equals(areaText) || "全部".equals(areaText) ? 0 : areaId;
                                cityText = provinceText + areaText;
                                cityText = "全部".equals(areaText) || "".equals(areaText) ? provinceText : areaText;
                                updateTabText(cityText);
                            }
                        }).addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling clears both the province and the area filter.
                        provinceId = 0;
                        areaId = 0;
                        updateTabText("");
                    }
                }).setSubmitColor(Color.BLACK)
                        .setCancelColor(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
        // The picker pairs provinces with cityGroups by index, so the two lists must stay in step.
        areaPickerView.setPicker(provinces, cityGroups);
        pickerViews[0] = areaPickerView;
    }

    private void buildSpecialityPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes specialities, which holds only the level-1 entries kept by
                // showSpecialities.
                String name = specialities.size() > 0 ?
                        specialities.get(options1).getPickerViewText() : "";
                specialityId = specialities.get(options1).getId();
                updateTabText(name);
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling clears the speciality filter and restores the default title.
                specialityId = 0;
                updateTabText("");
            }
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pickerView.setPicker(specialities);
        pickerViews[1] = pickerView;
    }

    @Override
    public void completeLoad() {
        // On later pages a null result leaves the list as it is. Only page 1 shows the empty view,
        // and its retry reloads from page 1.
        if (pageNum != 1) {
            return;//只有第一页才显示空view
        }

        showEmptyView("", new ProgressView.Callback() {
            @Override
            public void onDone() {
                refreshData();
            }
        });
    }
}
