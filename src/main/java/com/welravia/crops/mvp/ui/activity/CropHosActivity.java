/*
 * Shows a paged list of hospitals that can be filtered by an area picker, a category picker and a
 * debounced keyword field, with pull-to-refresh and load-more. The filter state is held in
 * provinceId, cityId, classifyId and the keyword text. A filter change goes through setTabText or
 * the search stream into refreshData, which resets pageNo to 1 and asks the presenter for that
 * page. The presenter answers through the View2 callbacks: showProvinces and showHospitalClasses
 * build the two pickers kept in pickerViews, which the tab listener opens, and showHospital merges
 * each page into the adapter. The area list from showComPosList is only stored, so it can be
 * handed to the map screen.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.ComPosBean;
import com.welravia.crops.mvp.model.entity.HospitalBean;
import com.welravia.crops.mvp.model.entity.HospitalClassfiyBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.presenter.CropHosPresenter;
import com.welravia.crops.mvp.ui.adapter.HospitalAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityModule;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.DaggerCropHosComponent;
import unnamed.HospitalContract;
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

public class CropHosActivity extends BaseSupportActivity<CropHosPresenter> implements HospitalContract.View2 {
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

    /**
     * Index 0 is the area tab and index 1 the category tab, which matches the pickerViews slots
     * and the fallback title that setTabText uses.
     */
    private String[] tabTitles = {"地区", "类型"};
    private int[] tabSelectedIcons = {R.mipmap.select_down_icon, R.mipmap.select_down_icon};
    private int[] tabUnselectedIcons = {R.mipmap.select_down_icon, R.mipmap.select_down_icon};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * These filter ids are sent with every hospital request, and 0 means no filter. The cancel
     * button of either picker puts its ids back to 0.
     */
    private int provinceId = 0;
    private int cityId = 0;
    private int classifyId = 0;

    /**
     * refreshData sets this to 1 and loadMore increments it. handleHospitalResult and completeLoad
     * compare it with 1 to tell a first page from an appended one.
     */
    private int pageNo = 0;
    private int pageSize = 10;

    private HospitalAdapter hospitalAdapter;
    private List<ComPosBean> comPosList;

    private List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * Each entry holds the city list of the province at the same index in provinces.
     */
    private ArrayList<List<ProvinceBean>> cities = new ArrayList<>();

    private OptionsPickerView[] pickerViews = new OptionsPickerView[2]; // 地区、类型

    /**
     * This is the tab whose title setTabText rewrites. The tab listener sets it before opening a
     * picker, so it always points at the tab of the picker being confirmed.
     */
    private int selectedTab = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCropHosComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_crop_hos;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefreshLayout();
        initLoadService(smartRefresh);

        imgLeft.setVisibility(View.VISIBLE);

        commonToolbarTitleTv.setText("庄稼医院");
        keyEdit.setHint("输入关键词进行搜索");

        initTabs();

        // These presenter requests return later through showProvinces, showHospitalClasses and
        // showComPosList. The adapter is built before setupSearch because the search stream
        // triggers the first hospital load.
        loadProvinces();
        initRecyclerView();
        setupSearch();
        loadClassifies();
        loadComPosList();
    }

    private void loadProvinces() {
        mPresenter.loadHospitalPositions();
    }

    /**
     * Requests page 1 with the current filters, so handleHospitalResult replaces the list instead
     * of appending to it.
     */
    private void refreshData() {
        showLoading();
        pageNo = 1;
        loadHospitals();
    }

    /**
     * Keeps the same filters and asks for the next page, whose results get appended.
     */
    private void loadMore() {
        pageNo++;
        loadHospitals();
    }

    private void loadHospitals() {
        // The keyword is read when the request is made, so every page uses whatever text is
        // currently in the field.
        mPresenter.loadHospitals(provinceId, cityId, classifyId, keyEdit.getText().toString(), pageNo, pageSize);
    }

    private void loadClassifies() {
        mPresenter.loadSpecialityClasses();
    }

    private void loadComPosList() {
        mPresenter.loadAreas();
    }

    /**
     * Retitles the selected tab and reloads. Empty text puts back the default title, so cancelling
     * the category picker while tab 1 is selected restores tabTitles[1].
     */
    private void setTabText(String text) {
        if (StringUtils.isEmpty(text)) {
            text = tabTitles[selectedTab];
        }
        mCommonTabLayout.getTitleView(selectedTab).setText(text);
        refreshData();
    }

    private void setupSearch() {
        // RxTextView emits the current text when subscribed and then after each edit. debounce
        // passes a value on only after 500 ms with no newer text, so typing a word causes one
        // refreshData, and the initial emission gives the screen its first hospital load.
        addDisposable(RxTextView.textChanges(keyEdit)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence charSequence) throws Exception {
                        return charSequence.toString();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        onSearchTextChanged(s);
                    }
                }));
    }

    private void onSearchTextChanged(String s) throws Exception {
        refreshData();
    }

    private void initRecyclerView() {
        // The adapter starts empty and is filled by handleHospitalResult.
        hospitalAdapter = new HospitalAdapter(R.layout.agri_company_item_view, new ArrayList<HospitalBean>());
        hospitalAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        eRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        eRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        eRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eRecyclerView.setAdapter(hospitalAdapter);

        // A tap opens the detail screen and passes the id of the hospital at that adapter
        // position.
        eRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                HospitalBean hospitalBean = (HospitalBean) adapter.getItem(position);
                Intent intent = new Intent(context, HosDetailActivity.class);
                intent.putExtra("hospitalId", hospitalBean.getId());
                ArmsUtils.startActivity(intent);
            }
        });
        // 加载更多
        hospitalAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, eRecyclerView);
    }

    private void initRefreshLayout() {
        smartRefresh.setRefreshHeader(new MaterialHeader(this));
        int color = getResources().getColor(R.color.blue_0799ea);
        smartRefresh.setPrimaryColors(new int[]{color}); // 刷新时spinner的颜色
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        smartRefresh.setEnableRefresh(true);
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

    @OnClick({R.id.img_left, R.id.mapLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;

            case R.id.mapLayout:
                Intent intent = new Intent(this, MapDotActivity.class);
                // Passes whatever list showComPosList last stored. If the areas have not arrived
                // yet, this extra is null.
                intent.putExtra("list", (Serializable) comPosList);
                intent.putExtra("title", "庄稼医院");
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    private void initTabs() {
        initTabLayout();
    }

    private void initTabLayout() {
        // The three arrays have the same length, so each title gets one TextItem with its two
        // icons.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TextItem(tabTitles[i], tabUnselectedIcons[i], tabSelectedIcons[i]));
        }
        mCommonTabLayout.setTabData(tabEntities);
        // Selecting and reselecting a tab both record it and call dismissPicker, which shows that
        // tab's picker once it exists.
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectedTab = position;
                mCommonTabLayout.setCurrentTab(position);
                dismissPicker(position);
            }

            @Override
            public void onTabReselect(int position) {
                selectedTab = position;
                dismissPicker(position);
            }
        });
    }

    private void dismissPicker(int position) {
        // This slot stays null until showAreaPicker or showClassifyPicker has stored a picker in
        // it, so tapping a tab earlier does nothing.
        if (pickerViews[position] != null) {
            pickerViews[position].show();
        }
    }

    @Override
    public void completeLoad() {
        if (pageNo != 1) {
            return;
        }

        showEmptyView("", new ProgressView.Callback() {
            @Override
            public void onDone() {
                refreshData(); // 刷新请求
            }
        });
    }

    @Override
    public void showHospitalClasses(List<HospitalClassfiyBean> classfiyBeans) {
        showClassifyPicker(classfiyBeans);
    }

    /**
     * Builds a one-column picker and stores it in slot 1. Confirming takes classifyId from the
     * chosen row, cancelling resets it to 0, and both paths reload through setTabText.
     */
    private void showClassifyPicker(List<HospitalClassfiyBean> classifies) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                classifyId = classifies.get(options1).getId();
                setTabText(classifies.get(options1).getClassName());
            }
        })
                .setSubmitColor(0xFF000000)
                .setCancelColor(0xFF000000)
                .setContentTextSize(20)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        classifyId = 0;
                        setTabText("");
                    }
                })
                .build();
        pvOptions.setPicker(classifies);
        pickerViews[1] = pvOptions;
    }

    @Override
    public void showProvinces(List<ProvinceBean> provinces) {
        // provinces and cities are filled in parallel, so cities.get(i) is always the child list
        // of provinces.get(i), as setPicker requires.
        this.provinces.clear();
        this.cities.clear();

        for (ProvinceBean provinceBean: provinces) {
            this.provinces.add(provinceBean);
            this.cities.add(provinceBean.getChildren());
        }

        // The area picker is rebuilt and replaces slot 0 every time provinces arrive.
        showAreaPicker();
    }

    private void showAreaPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceStr = "";
                if (provinces.size() > 0) {
                    provinceStr = provinces.get(options1).getPickerViewText();
                }
                // options1 indexes both provinces and cities, because the two lists are filled in
                // parallel.
                provinceId = provinces.get(options1).getId();
                boolean hasCity = false;
                if (cities.size() > 0) {
                    // If the chosen province has no cities, hasCity stays false, options2 is not
                    // used and cityId becomes 0.
                    if (cities.get(options1).size() > 0) {
                        hasCity = true;
                    }
                }
                String cityStr = hasCity ? cities.get(options1).get(options2).getPickerViewText() : "";

                cityId = hasCity ? cities.get(options1).get(options2).getId() : 0;

                String areaText = cityStr;
                // An empty city name or the literal "全部" entry means the whole province. cityId
                // goes back to 0 and the tab shows the province name; otherwise the request uses
                // both ids and the tab shows the city name.
                if ("".equals(cityStr) || "全部".equals(cityStr)) {
                    cityId = 0;
                    areaText = provinceStr;
                }
                setTabText(areaText);
            }
        })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears both area ids, so the next request is not limited by area.
                        provinceId = 0;
                        cityId = 0;
                        setTabText("");
                    }
                })
                .setSubmitColor(0xFF000000)
                .setCancelColor(0xFF000000)
                .setContentTextSize(20)
                .build();
        // The picker has two linked columns: the second shows cities.get(i) for the province i
        // selected in the first.
        pvOptions.setPicker(provinces, cities);
        pickerViews[0] = pvOptions;
    }

    @Override
    public void showHospital(DataBean<HospitalBean> hospitalBeenPageList) {
        handleHospitalResult(hospitalBeenPageList);
    }

    @Override
    public void showComPosList(List<ComPosBean> comPosList) {
        // Only the reference is kept; it is read when the map button is tapped.
        this.comPosList = comPosList;
    }

    private void handleHospitalResult(DataBean<HospitalBean> hospitalBeenPageList) {
        // Guards against a result that arrives before initRecyclerView has created the adapter.
        if (hospitalAdapter == null) {
            return;
        }

        // Counts the records on this page, with 0 when getRecords returns null.
        int itemNums = hospitalBeenPageList.getRecords() == null ? 0 : hospitalBeenPageList.getRecords().size();
        List<HospitalBean> beanList = hospitalBeenPageList.getRecords();
        if (beanList == null) {
            // Null records end the handling here: completeLoad shows the empty view only for page
            // 1, and the load-more state is left unchanged.
            completeLoad();
            return;
        }

        if (pageNo == 1) {
            // A first page replaces the list and turns load-more back on, since the last page of a
            // previous query may have switched it off.
            hospitalAdapter.setNewData(beanList);
            hospitalAdapter.setEnableLoadMore(true);
        } else {
            if (itemNums > 0) {
                hospitalAdapter.addData(beanList);
            }
        }

        // Treats this as the last page when getQueryPage equals pageNo and fewer than pageSize
        // records came back. For example, with pageSize 10, a page 3 holding 4 records calls
        // loadMoreEnd(true), which stops further requests and hides the footer. A full page of 10
        // calls loadMoreComplete instead, so the next scroll requests page 4.
        if (hospitalBeenPageList.getQueryPage() == pageNo && itemNums < pageSize) {
            hospitalAdapter.loadMoreEnd(true);
        } else {
            hospitalAdapter.loadMoreComplete();
        }
    }
}
