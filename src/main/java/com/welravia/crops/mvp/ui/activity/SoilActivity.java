/*
 * Shows a paged, searchable list of soil-test records for the user's area. Presenter callbacks
 * (showProvinces, showSoil, completeLoad, showEmpty) feed results back into the list and the
 * region picker. pageNum, provinceId, cityId, latitude, longitude and the search text are shared
 * state that every request reads. refreshData restarts at page 1, and load-more steps the page
 * forward. The region picker, the location event and search typing all change the filters and then
 * call refreshData. The first tab opens the province/city picker, the second opens
 * SelectAddressActivity, and the apply button opens ApplySoilActivity once the user is logged in.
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
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.loading.CommonLoadingView;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.mvp.model.entity.ProvinceBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.welravia.crops.mvp.presenter.SoilPresenter;
import com.welravia.crops.mvp.ui.adapter.SoilAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.LoginHelper;
import unnamed.LoginResult;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.ProgressView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.DaggerSoilComponent;
import unnamed.SoilModule;
import unnamed.SoilProvinceContract;
import unnamed.StringUtils;
import unnamed.TextItem;

public class SoilActivity extends BaseSupportActivity<SoilPresenter> implements SoilProvinceContract.View2 {

    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.keyEdit)
    EditText keyEdit;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.load_view)
    CommonLoadingView mCommonLoadingView;
    @BindView(R.id.mCommonTabLayout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.eRecyclerView)
    RecyclerView eRecyclerView;

    private SoilAdapter adapter;
    /**
     * Default titles for the two tabs; updateAddress puts one back when it is given an empty
     * label.
     */
    private String[] tabTitles = {"地区", "当前地块信息"};
    private int[] tabIcons = {R.mipmap.select_down_icon, R.mipmap.select_down_icon};
    private int[] tabSelectedIcons = {R.mipmap.select_down_icon, R.mipmap.select_down_icon};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * provinces and cities are parallel lists: cities at index i holds the children of the
     * province at index i, and they form the picker's two linked columns.
     */
    private List<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<List<ProvinceBean>> cities = new ArrayList<>();

    /**
     * Index of the last selected tab; updateAddress writes its label into this tab's title.
     */
    private int currentTab = 0;

    /**
     * All of these are sent with every list request; provinceId and cityId return to 0 when the
     * picker is cancelled. pageNum stays 0 until refreshData sets it to 1.
     */
    private int provinceId = 0, cityId = 0, pageNum = 0, pageSize = 10;

    /**
     * Indexed by tab position; only slot 0 is ever filled, by initPicker, and it stays null until
     * the provinces arrive.
     */
    private OptionsPickerView[] pickerViews = new OptionsPickerView[1];

    /**
     * Stay 0 until a LOCATION_MSG event arrives, and are sent with each request from then on.
     */
    private double latitude = 0,longitude = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the view and injects its fields,
        // including the mPresenter that the request methods call.
        DaggerSoilComponent.builder()
                .appComponent(appComponent)
                .soilModule(new SoilModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_soil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The refresh layout is configured before it is passed to initLoadService.
        initRefresh();
        initLoadService(smartRefresh);

        imgLeft.setVisibility(View.VISIBLE);
        keyEdit.setHint("输入种植作物进行搜索");

        commonToolbarTitleTv.setText("测土配肥");

        // The province request is asynchronous, so the picker only exists once showProvinces has
        // run.
        loadProvinces();
        initTabLayout();
        // textChanges emits the current text when subscribed, so about 500 ms after start-up a
        // second page-1 request follows the one made by refreshData below.
        bindSearchInput();
        // The adapter must exist before responses arrive; renderSoilList drops any response that
        // comes while it is null.
        initRecyclerView();
        refreshData();
    }

    /**
     * 搜索输入监听
     */
    private void bindSearchInput() {
        addDisposable(RxTextView.textChanges(keyEdit)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(this::onSearchTextChanged));
    }

    /**
     * 搜索条件变化
     * @param s
     * @throws Exception
     */
    private void onSearchTextChanged(String s) throws Exception {
        // The text itself is not used here; requestSoilList reads it straight from keyEdit.
        refreshData();
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        MaterialHeader header = new MaterialHeader(this);
        smartRefresh.setRefreshHeader(header);
        int color = getResources().getColor(R.color.blue_0799ea);
        smartRefresh.setPrimaryColors(new int[]{color});
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        smartRefresh.setEnableRefresh(true);
    }

    /**
     * 刷新页面数据
     */
    private void refreshData(){
        showLoading();
        // Resetting to page 1 tells renderSoilList to replace the list instead of appending to it.
        pageNum = 1;
        requestSoilList();
    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        // If this page fails or comes back null, completeLoad steps pageNum back so that the next
        // load-more asks for the same page again.
        pageNum ++;
        requestSoilList();
    }

    /**
     * 请求土壤记录接口
     */
    private void requestSoilList() {
        // Sends the current page plus every filter in one call; the result comes back through
        // showSoil, or through completeLoad and showEmpty.
        mPresenter.queryLocalSoil(pageNum, pageSize, provinceId, cityId, latitude, longitude, keyEdit.getText().toString());
    }

    /**
     * 加载省份数据
     */
    private void loadProvinces() {
        mPresenter.queryArea();
    }

    /**
     * 初始化数据列表
     */
    private void initRecyclerView() {
        adapter = new SoilAdapter(R.layout.soil_item_view, new ArrayList<>());
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        eRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        eRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        eRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eRecyclerView.setAdapter(adapter);

        eRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole record as a Serializable "item" extra, so SoilDetailActivity
                // can show it without another request.
                Intent intent = new Intent(getApplicationContext(), SoilDetailActivity.class);
                intent.putExtra("item", (Serializable)adapter.getItem(position));
                startActivity(intent);
            }
        });

        // Fires as the list nears its end while load-more is enabled; it is enabled again on each
        // first page in renderSoilList.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, eRecyclerView);

    }

    /**
     * 初始化tab
     */
    private void initTabLayout() {
        for (int i = 0; i < tabTitles.length; i++) {
            // TextItem takes the selected icon before the unselected one.
            tabEntities.add(new TextItem(tabTitles[i], tabSelectedIcons[i], tabIcons[i]));
        }
        mCommonTabLayout.setTabData(tabEntities);

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                mCommonTabLayout.setCurrentTab(position);
                showPicker(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the same tab opens its picker again without changing the current
                // tab.
                currentTab = position;
                showPicker(position);
            }
        });
    }

    /**
     * 展示选择器
     * @param position
     */
    private void showPicker(int position) {
        // Tab 1 opens another screen; tab 0 shows the region picker only if it has been built.
        if (position == 1) {
            ArmsUtils.startActivity(SelectAddressActivity.class);
        } else if (pickerViews[position] != null) {
            pickerViews[position].show();
        }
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
            // Ends both the pull-to-refresh and any load-more spinner, whichever of them is
            // running.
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


    @OnClick({R.id.img_left, R.id.applyLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.applyLayout:
                // 已登录则直接进入，否则在登录成功后进入
                if (LoginHelper.ensureLoggedIn(this, new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Exception {
                        if (loginResult.getSuccess()) {
                            ArmsUtils.startActivity(ApplySoilActivity.class);
                        }
                    }
                })) {
                    ArmsUtils.startActivity(ApplySoilActivity.class);
                }

                break;
        }
    }

    /**
     * 选中地区标签更改
     * @param address
     */
    private void updateAddress(String address) {
        // An empty label restores the default title, e.g. after cancelling on tab 0 the tab reads
        // "地区" again.
        address = StringUtils.isEmpty(address)?tabTitles[currentTab]:address;
        mCommonTabLayout.getTitleView(currentTab).setText(address);

        refreshData();
    }

    /**
     * 展示省列表
     * @param provinceList
     */
    @Override
    public void showProvinces(List<ProvinceBean> provinceList) {
        // Both lists are cleared first, so a repeated response replaces the data instead of adding
        // to it.
        provinces.clear();
        cities.clear();
        for (ProvinceBean provinceBean : provinceList){
            provinces.add(provinceBean);
            // Each province's children become its city column, which keeps both lists the same
            // length.
            cities.add(provinceBean.getChildren());
        }

        // Rebuilt on every response, so the picker always uses the latest lists.
        initPicker();
    }

    /**
     * 展示土壤列表
     * @param soilBeanDataBean
     */
    @Override
    public void showSoil(DataBean<SoilBean> soilBeanDataBean) {
        renderSoilList(soilBeanDataBean);
    }

    /**
     * 渲染土壤列表
     * @param soilBeanDataBean
     */
    private void renderSoilList(DataBean<SoilBean> soilBeanDataBean) {
        if (adapter == null) {
            return;
        }

        // size is 0 when records are null; that case leaves through completeLoad below.
        int size = soilBeanDataBean.getRecords() == null ? 0 : soilBeanDataBean.getRecords().size();
        List<SoilBean> beans = soilBeanDataBean.getRecords();

        if (beans == null) {
            completeLoad();
            return;
        }

        // Page 1 replaces all rows and turns load-more back on; later pages only append non-empty
        // results.
        if (pageNum == 1) {//如果是加载的第一页数据，用setNewData()
            adapter.setNewData(beans);
            adapter.setEnableLoadMore(true);
        } else {
            if (size > 0) {
                adapter.addData(beans);//不是第一页，则用add（）添加数据

            }
        }
        //返回的是当前页且不足一页时，就显示没有更多数据了
        if(soilBeanDataBean.getQueryPage() == pageNum && size < pageSize){
            adapter.loadMoreEnd(true);
        }else{
            adapter.loadMoreComplete();
        }

    }

    /**
     * 初始化选择器
     */
    private void initPicker() {
        // options1 is the province index and option2 is the city index within
        // cities.get(options1).
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String text = "";
                if (provinces.size() > 0)
                    // 返回的分别是三个级别的选中位置
                    text = provinces.get(options1).getPickerViewText();

                //省份Id
                provinceId = provinces.get(options1).getId();

                // The city column is used only when the chosen province has children; otherwise
                // city is "" and cityId is 0.
                boolean b = cities.size() > 0 && cities.get(options1) != null && cities.get(options1).size() > 0;
                String city = b ? cities.get(options1)
                        .get(option2).getPickerViewText() : "";
                cityId = b ? cities.get(options1).get(option2).getId() : 0;
                // The "全部" entry, or no city at all, filters by province alone.
                if("".equals(city) || "全部".equals(city)){
                    cityId = 0;
                }

                String fullText = text + city;

                // The tab shows the city name, or the province name when the city is "全部" or
                // empty.
                String pickerText = !"全部".equals(city) && !"".equals(city) ? city : text;
                updateAddress(pickerText);
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling clears both region filters and restores the default tab title, which
                // also reloads page 1.
                provinceId = 0;
                cityId = 0;
                updateAddress("");
            }
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The two lists are passed as linked levels, so the second column follows the chosen
        // province.
        pvOptions.setPicker(provinces, cities);

        pickerViews[0] = pvOptions;
    }

    /**
     * 数据加载完毕
     */
    @Override
    public void completeLoad() {
        // A failed or empty later page rolls pageNum back and marks load-more as failed; only page
        // 1 shows the empty view, whose retry callback reloads from page 1.
        if (pageNum != 1) {
            pageNum--;
            adapter.loadMoreFail();
            return;
        }

        showEmptyView("", new ProgressView.Callback() {
            @Override
            public void onDone() {
                refreshData();
            }
        });
    }

    /**
     * 请求失败时展示空页面
     */
    @Override
    public void showEmpty() {
        // Both the empty and the failed case go through completeLoad, so they behave the same.
        completeLoad();
    }

    /**
     * 更新定位信息
     * @param resultMsg
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "LOCATION_MSG")
    void updateLocation(ReverseGeoCodeResult resultMsg){
        // Events with an empty address are ignored and change neither the coordinates nor the tab
        // title.
        String resource = resultMsg.getAddress();
        if(StringUtils.isEmpty(resource)){
            return;
        }
        // Drops everything up to and including the first "省", leaving the rest of the address.
        resource = resource.contains("省") ? resource.substring(resource.indexOf("省") + 1, resource.length()):resource;
        // Labels longer than 6 characters are cut to their first 6 plus "...", so a 9-character
        // remainder becomes 6 characters and "...".
        String asLabel = resource.length() > 6?resource.substring(0, 6)+"...":resource;

        // The coordinates are stored before updateAddress, because the refresh it triggers sends
        // them with the request.
        latitude = resultMsg.getLocation().latitude;
        longitude = resultMsg.getLocation().longitude;
        updateAddress(asLabel);
    }
}
