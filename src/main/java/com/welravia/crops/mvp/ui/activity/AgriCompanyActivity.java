/*
 * Shows a paged, searchable list of agricultural-supply companies that can be filtered by area and
 * company class. The filter state is held in provinceId, cityId, companyClassId and the search box
 * text. Every change to it (a debounced keystroke, pull-to-refresh, or a picker confirm or cancel)
 * goes through refreshData, which resets to page 1 and asks the presenter for companies. The
 * presenter answers through the contract callbacks: showCompanyInfo fills or extends the adapter,
 * showProvinces and showCompanyClasses build the two tab pickers, and showComPosList stores map
 * positions for the map screen. Scrolling to the end of the list requests the next page with the
 * same filters.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.welravia.crops.mvp.model.entity.CompanyClassBean;
import com.welravia.crops.mvp.model.entity.CompanyInfo;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.presenter.AgriCompanyPresenter;
import com.welravia.crops.mvp.ui.adapter.AgriCompanyAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AgriCompanyModule;
import unnamed.CompanyClassContract;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.DaggerAgriCompanyComponent;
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

/**
 * 农资企业
 */
public class AgriCompanyActivity extends BaseSupportActivity<AgriCompanyPresenter> implements CompanyClassContract.View {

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
    @BindView(R.id.mapLayout)
    TextView mapLayout;
    @BindView(R.id.img_left)
    TextView imgLeft;

    private AgriCompanyAdapter adapter;

    /**
     * Index 0 is the area tab and index 1 the class tab; pickerViews uses the same indices, and
     * updateTabText falls back to these titles when a selection is cleared.
     */
    private String[] tabTitles = {"地区", "类型"};
    private int[] unselectedIcons = {R.mipmap.select_down_icon, R.mipmap.select_down_icon};
    private int[] selectedIcons = {R.mipmap.select_down_icon, R.mipmap.select_down_icon};

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * A zero id means that filter is unset; the picker cancel handlers reset to zero.
     */
    private int provinceId = 0, cityId = 0;
    private int companyClassId = 0;
    /**
     * pageNum stays 0 until the first refreshData sets it to 1; handleCompanyData and completeLoad
     * compare it against 1 to decide between replacing the list and appending to it.
     */
    private int pageNum = 0, pageSize = 10;
    private List<ComPosBean> positions;//企业下发商品地图分布

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this activity as the view, then
        // injects mPresenter, which every request method below uses.
        DaggerAgriCompanyComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new AgriCompanyModule(this))
                .build().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresh();
        initLoadService(smartRefresh);
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText(getString(R.string.nong_zi_qi_ye));
        keyEdit.setHint("输入关键词进行搜索");
        initTabs();
        // No explicit first company request is made here: RxTextView.textChanges emits the current
        // text on subscribe, so after the 500 ms debounce onSearchKeywordChanged triggers the
        // first refreshData.
        bindSearchInput();
        // Must run before any response arrives, because handleCompanyData drops results while
        // adapter is still null.
        initRecyclerView();
        // These three requests are independent; their answers arrive through showProvinces,
        // showComPosList and showCompanyClasses.
        requestProvinces();//请求省份
        requestPositions();//请求企业经度
        requestCompanyClasses();//请求企业分类
        //1.防抖
        //2.edittext 输入内容进行搜索，并有加载动画
        //3.请求数据成功，列表页面有对应的数据显示出来
    }

    /**
     * 绑定EditText搜索框
     */
    private void bindSearchInput() {
        // debounce runs its timer on RxJava's computation scheduler, so observeOn is needed before
        // anything touches the views.
        addDisposable(RxTextView.textChanges(keyEdit)
                .debounce(500, TimeUnit.MILLISECONDS) //--防抖操作500毫秒--
                .observeOn(AndroidSchedulers.mainThread())  //--在主线程订阅---
                .map(CharSequence::toString)
                .subscribe(this::onSearchKeywordChanged)); //--内容订阅者--
    }

    /**
     * The emitted text is ignored; requestCompanies reads keyEdit directly, so the request always
     * uses the box's current contents.
     */
    private void onSearchKeywordChanged(String characters) throws Exception {
        //重置分页
        refreshData();
    }

    /**
     * 请求省市
     */
    private void requestProvinces() {
        mPresenter.loadAreas();
    }

    /**
     * 请求企业分类
     */
    private void requestCompanyClasses() {
        mPresenter.loadCompanyClasses();
    }

    private void requestPositions() {
        mPresenter.loadMallPositions();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Every filter change and pull-to-refresh funnels through here, so results always restart
        // at page 1 with the current filters.
        showLoading();
        pageNum = 1;
        requestCompanies();
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // Called from the adapter's load-more listener; pageNum advances before the request (for
        // example from 2 to 3), and handleCompanyData then appends the answer.
        pageNum += 1;
        requestCompanies();
    }

    /**
     * 请求企业数据
     */
    private void requestCompanies() {
        // Filter values are read at call time, so a later page is fetched with whatever filters
        // are current at that moment.
        mPresenter.searchCompanies(provinceId, cityId, companyClassId, keyEdit.getText().toString(), pageNum, pageSize);
    }

    private void initRecyclerView() {
        adapter = new AgriCompanyAdapter(R.layout.agri_company_item_view, new ArrayList<>());
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        eRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        eRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        eRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eRecyclerView.setAdapter(adapter);
        eRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are CompanyInfo; the detail screen receives the company's name as its
                // title, along with its id.
                CompanyInfo info = (CompanyInfo) adapter.getItem(position);
                Intent intent = new Intent(getApplicationContext(), AgriComDetailActivity.class);
                intent.putExtra("title", info.getName());
                intent.putExtra("companyId", info.getId());
                ArmsUtils.startActivity(intent);
            }
        });
        // Fires when the list scrolls to its end while load-more is enabled; handleCompanyData
        // later settles it with loadMoreComplete or loadMoreEnd.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, eRecyclerView);
    }

    /**
     * 初始化刷新布局
     */
    private void initRefresh() {
        MaterialHeader header = new MaterialHeader(this);
        smartRefresh.setRefreshHeader(header);
        int color = getResources().getColor(R.color.blue_0799ea);
        smartRefresh.setPrimaryColors(color);
        // Pulling down reloads page 1 with the filters unchanged.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartRefresh.setEnableRefresh(true);
    }

    /**
     * 初始化tabs
     */
    private void initTabs() {
        setupTabLayout();
    }

    /**
     * 设置Tab布局
     */
    private void setupTabLayout() {
        // Both icon arrays must have at least as many entries as tabTitles.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TextItem(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        mCommonTabLayout.setTabData(tabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // selectedTab is recorded before the picker opens, because updateTabText, called
                // from the picker listeners, writes to the title of this tab.
                selectedTab = position;
                mCommonTabLayout.setCurrentTab(position);
                showPicker(position);
            }

            @Override
            public void onTabReselect(int position) {
                selectedTab = position;
                // Tapping the current tab again reopens its picker too.
                showPicker(position);
            }
        });
    }


    private void showPicker(int position) {
        // 选择器在数据加载完成后才创建
        if (pickerViews[position] != null) {
            // Until the matching data has loaded, a tap on the tab does nothing.
            pickerViews[position].show();
        }
    }


    /**
     * 更新Tab Text
     *
     * @param text
     */
    private void updateTabText(String text) {
        // An empty selection, as sent by a cancel, restores the default title, for example 类型 for
        // tab 1.
        if (StringUtils.isEmpty(text)) {
            text = tabTitles[selectedTab];
        }
        mCommonTabLayout.getTitleView(selectedTab).setText(text);
        // Every title change also reloads page 1 with the new filter applied.
        refreshData();
    }

    @Override
    public void showLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mCommonLoadingView != null) {
            mCommonLoadingView.hideLoading();
        }
        if (smartRefresh != null) {
            // Ends both the pull-to-refresh header and any load-more animation, whichever kind of
            // request just finished.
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
        return R.layout.activity_agri_company;
    }

    @OnClick({R.id.img_left, R.id.mapLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.mapLayout:
                Intent intent = new Intent(this, MapDotActivity.class);
                // Before showComPosList has run this passes null; otherwise the cast requires the
                // list delivered by the presenter to be Serializable.
                intent.putExtra("list", (Serializable) positions);
                intent.putExtra("title", "农资企业");
                ArmsUtils.startActivity(intent);
                break;
        }
    }


    /**
     * 加载完成
     */
    @Override
    public void completeLoad() {
        // Only an empty first page shows the empty view; an empty later page leaves the current
        // list as it is.
        if (pageNum != 1) {
            return;
        }
        // The empty view's callback retries by reloading page 1.
        showEmptyView("", new ProgressView.Callback() {
            @Override
            public void onDone() {
                refreshData();
            }
        });
    }

    @Override
    public void showCompanyInfo(DataBean<CompanyInfo> data) {
        handleCompanyData(data);
    }

    private void handleCompanyData(DataBean<CompanyInfo> data) {
        if (adapter == null) {
            return;
        }
        int size = data.getRecords() == null ? 0 : data.getRecords().size();
        List<CompanyInfo> list = data.getRecords();
        // A null record list is treated as no data.
        if (list == null) {
            completeLoad();
            return;
        }
        // Page 1 replaces the contents and re-enables load-more, which a previous query may have
        // ended.
        if (pageNum == 1) {
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // Paging ends when the server's page matches ours and the page came back short. With
        // pageSize 10, page 3 returning 4 records ends it, while 10 records leave load-more open
        // for page 4; loadMoreEnd(true) hides the end footer.
        if (data.getQueryPage() == pageNum && size < pageSize) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /****================根据地区选择条件的选择器=====================================================**/

    private List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds the children of provinces.get(i); the province picker relies on this
     * pairing by index.
     */
    private ArrayList<List<ProvinceBean>> cities = new ArrayList<>();
    private int selectedTab = 0;
    /**
     * Index 0 holds the area picker and index 1 the class picker; each is null until its data
     * arrives.
     */
    private OptionsPickerView[] pickerViews = new OptionsPickerView[2];

    @Override
    public void showProvinces(List<ProvinceBean> data) {
        // Clearing first keeps the lists from growing if areas are delivered again; the picker is
        // rebuilt on each delivery.
        provinces.clear();
        cities.clear();
        for (ProvinceBean provinceBean : data) {
            provinces.add(provinceBean);
            cities.add(provinceBean.getChildren());
        }
        showProvincePicker();
    }

    @Override
    public void showCompanyClasses(List<CompanyClassBean> data) {
        // Each delivery replaces pickerViews[1] with a new picker.
        showCompanyClassPicker(data);
    }

    @Override
    public void showComPosList(List<ComPosBean> list) {
        positions = list;
    }

    /**
     * 创建企业分类选择器
     *
     * @param companyClasses 分类数据
     */
    private void showCompanyClassPicker(List<CompanyClassBean> companyClasses) {
        OptionsPickerView optionsPickerView;
        optionsPickerView = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        companyClassId = companyClasses.get(options1).getId();
                        String result = companyClasses.get(options1).getName();
                        updateTabText(result);
                    }
                })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel clears the class filter and restores the tab title, which also
                        // reloads the list.
                        companyClassId = 0;
                        updateTabText("");//清空
                    }
                })
                .build();
        optionsPickerView.setPicker(companyClasses);
        pickerViews[1] = optionsPickerView;
    }

    private void showProvincePicker() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String result = "";
                        if (provinces.size() > 0) {
                            result = provinces.get(options1).getPickerViewText();
                        }
                        // options1 is the province index, and options2 is the city index within
                        // cities.get(options1).
                        provinceId = provinces.get(options1).getId();
                        // A province with no children gets cityId 0 and no city text.
                        boolean isCity = cities.size() > 0 && cities.get(options1).size() > 0;
                        String city = "";
                        if (isCity) {
                            city = cities.get(options1).get(options2).getPickerViewText();
                        }
                        cityId = isCity ? cities.get(options1).get(options2).getId() : 0;
                        // A 全部 city entry means the whole province: cityId is sent as 0 and the
                        // tab shows the province name, so choosing a province and its 全部 entry
                        // filters by province only.
                        if ("".equals(city) || "全部".equals(city)) {
                            cityId = 0;
                        }
                        String text = result + city;
                        updateTabText("全部".equals(city) || "".equals(city) ? result : city);
                    }
                })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel clears both area ids, restoring the unfiltered list.
                        provinceId = 0;
                        cityId = 0;
                        updateTabText("");
                    }
                })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Builds a two-level picker: the first column lists provinces, the second the entries of
        // cities for the chosen province.
        optionsPickerView.setPicker(provinces, cities);
        pickerViews[0] = optionsPickerView;
    }

}
