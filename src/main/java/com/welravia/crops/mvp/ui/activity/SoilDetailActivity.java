/*
 * Shows the details of one soil-test record. initData reads the record from the Serializable
 * "item" extra that SoilActivity puts on its intent. Without that extra, it takes an id from the
 * "soil_id" extra or, failing that, from the "id" query parameter of the intent's data, and asks
 * the presenter to load it. The presenter returns the record through showSoil, and bindSoilData
 * fills the text fields and the measurement list either way.
 */
package com.welravia.crops.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.crops.R;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.SoilBean;
import com.welravia.crops.mvp.presenter.SoilDetailPresenter;
import com.welravia.crops.mvp.ui.adapter.SoilDetailAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;

import unnamed.DateUtils;
import unnamed.DaggerSoilDetailComponent;
import unnamed.SoilDetailContract;
import unnamed.SoilDetailModule;
import unnamed.StringUtils;

public class SoilDetailActivity extends BaseSupportActivity<SoilDetailPresenter> implements SoilDetailContract.View2 {

    @BindView(R.id.img_left)
    TextView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.lat)
    TextView lat;
    @BindView(R.id.lon)
    TextView lon;
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.soilType)
    TextView soilType;
    @BindView(R.id.crop)
    TextView crop;
    @BindView(R.id.operateName)
    TextView operateName;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.eRecyclerView)
    RecyclerView eRecyclerView;
    @BindView(R.id.way)
    TextView way;
    @BindView(R.id.advice)
    TextView advice;

    private SoilDetailAdapter adapter;

    /**
     * 0 means no id is known, and then no detail request is sent.
     */
    private int soilId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSoilDetailComponent.builder()
                .appComponent(appComponent)
                .soilDetailModule(new SoilDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_soil_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("测土配肥详情");

        Intent intent = getIntent();
        SoilBean soilBean = (SoilBean) intent.getSerializableExtra("item");
        // Defaults to 0 when the extra is absent, which lets parseSoilId try the data URI next.
        soilId = intent.getIntExtra("soil_id", 0);

        parseSoilId(intent);

        // A passed-in record is shown at once; otherwise the record is fetched by id.
        if (soilBean != null){
            bindSoilData(soilBean);
        }else{
            loadSoilDetail();
        }
    }

    /**
     * 从链接参数中获取id
     * @param intent
     */
    private void parseSoilId(Intent intent) {
        try{
            // The URI is only consulted when no "soil_id" extra was given. E.g. a query "id=42"
            // sets soilId to 42.
            if(soilId == 0){
                Uri data = intent.getData();
                if(data != null){
                    // A missing or non-numeric parameter makes Integer.valueOf throw; the catch
                    // below swallows it and soilId stays 0.
                    soilId = Integer.valueOf(data.getQueryParameter("id"));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 加载土壤详情
     */
    private void loadSoilDetail() {
        // With soilId 0 nothing is requested and the page keeps its layout defaults.
        if(soilId != 0){
            mPresenter.loadSoilDetail(soilId);
        }
    }

    /**
     * 绑定详情数据
     * @param soilBean
     */
    private void bindSoilData(SoilBean soilBean) {
        // Also guards showSoil, whose response data may be null.
        if(soilBean == null){
            return;
        }

        address.setText(soilBean.getSampling_address());
        // Concatenating with "" turns the numeric coordinates into text for setText.
        lat.setText(""+soilBean.getLat());
        lon.setText(""+soilBean.getLng());

        // The sampling-code row is hidden when the record has no code.
        int visible = StringUtils.isEmpty(soilBean.getSampling_code())?View.GONE:View.VISIBLE;
        codeLayout.setVisibility(visible);

        code.setText(soilBean.getSampling_code());
        area.setText(soilBean.getCrops_area());
        soilType.setText(soilBean.getSoilClassName());
        crop.setText(soilBean.getCrops_name());
        operateName.setText(soilBean.getAdminName());

        // The pattern gives year, month and day with Chinese unit characters, e.g. 2-digit month
        // and day padding such as 03月07日.
        SimpleDateFormat formatConstant = new SimpleDateFormat("yyyy年MM月dd日");

        date.setText(DateUtils.format(soilBean.getDate(), formatConstant));

        initDetailList(soilBean);

        way.setText(soilBean.getWay());
        advice.setText(soilBean.getAdvice());
    }

    /**
     * 初始化详情列表
     * @param soilBean
     */
    private void initDetailList(SoilBean soilBean) {
        // A new adapter is built for each record, using the record's item list as its data.
        adapter = new SoilDetailAdapter(R.layout.soil_detail_item_view, soilBean.getItemsList());
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        eRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        eRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        eRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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


    @OnClick(R.id.img_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * 更新土壤详情
     * @param body
     */
    @Override
    public void showSoil(ResultDataBean<SoilBean> body) {
        // Unwraps the response and reuses the same binding path as a record passed through the
        // intent.
        bindSoilData(body.getData());
    }
}
